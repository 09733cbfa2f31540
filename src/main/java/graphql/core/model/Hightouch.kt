/*
 * Moshi-parsed Hightouch settings: write key, enable flag, API and CDN hosts, all optional.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Hightouch(
    val writeKey: String? = null,
    val enabled: Boolean? = null,
    val apiHost: String? = null,
    val cdnHost: String? = null
)
