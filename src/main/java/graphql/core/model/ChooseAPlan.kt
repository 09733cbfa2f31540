/*
 * Plan-choice texts for a monthly plan and a yearly plan, where the yearly plan has a second
 * header; Moshi leaves any absent key null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChooseAPlan(
    val monthlyPlanHeaderText: String? = null,
    val monthlyPlanPriceText: String? = null,
    val monthlyPlanSubText: String? = null,
    val yearlyPlanHeaderText: String? = null,
    val yearlyPlanHeaderText2: String? = null,
    val yearlyPlanPriceText: String? = null
)
