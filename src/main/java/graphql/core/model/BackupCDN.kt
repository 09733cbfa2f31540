package graphql.core.model

import com.squareup.moshi.JsonClass

/**
 * CDN backup.
 */
@JsonClass(generateAdapter = true)
data class BackupCDN(val rendition: Rendition? = null, val host: String? = null, val provider: String? = null)
