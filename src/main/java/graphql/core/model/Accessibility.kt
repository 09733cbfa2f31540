/*
 * Moshi reads this from the keys title, link_prefix and link_bold, and absent keys become null.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Accessibility(
    val title: String? = null,
    @Json(name = "link_prefix") val linkPrefix: String? = null,
    @Json(name = "link_bold") val linkBold: String? = null,
)
