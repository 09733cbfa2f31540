package com.brarelix.appsvcs.graphql

import com.apollographql.apollo3.api.Query

/**
 * Each nested model is a data class whose fields are all nullable, so any value may be null and
 * callers need a fallback for it.
 */
class GetConfigQuery : Query<GetConfigQuery.Data> {

    data class Carousel(
        val id: String?,
        val timerSeconds: Int?,
        val wrap: Boolean?,
        val maxTiles: Int?,
        val maxDynamicTiles: Int?,
        val linkEpisodeBGToSeries: String?,
        val rulesModel: String?,
        val locationId: String?,
    )

    /**
     * backupCDN is nullable too; check it before reading its nested values.
     */
    data class CdnDecision(
        val switchKey: String?,
        val url: String?,
        val assetTypesKey: String?,
        val apiKey: String?,
        val backupCDN: BackupCDN?,
    )

    data class CheckEmail(
        val header: String?,
        val details: String?,
        val button1Text: String?,
        val button2Text: String?,
    )

    data class ChooseAPlan(
        val monthlyPlanHeaderText: String?,
        val monthlyPlanPriceText: String?,
        val monthlyPlanSubText: String?,
        val yearlyPlanHeaderText: String?,
        val yearlyPlanHeaderText2: String?,
        val yearlyPlanPriceText: String?,
    )

    data class Colors(
        val dark: String?,
        val accent: String?,
    )

}
