/*
 * Holds three required strings; any missing or null key fails parsing.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Zendesk(
    val appID: String,
    val url: String,
    val clientID: String,
)
