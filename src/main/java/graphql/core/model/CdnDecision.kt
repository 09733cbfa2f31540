/*
 * Carries five optional fields that default to null, so Moshi accepts missing JSON keys.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CdnDecision(
    val switchKey: String? = null,
    val assetTypesKey: String? = null,
    val apiKey: String? = null,
    val backupCDN: BackupCDN? = null,
    val url: String? = null
)
