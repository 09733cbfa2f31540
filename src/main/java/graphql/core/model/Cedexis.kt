/*
 * Three required strings and an optional BackupCDN, parsed by Moshi's generated adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cedexis(
    val url: String,
    val assetTypesKey: String,
    val switchKey: String,
    val backupCDN: BackupCDN? = null,
)
