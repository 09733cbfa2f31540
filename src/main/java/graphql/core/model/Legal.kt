/*
 * Holds optional terms text; the JSON key terms_bold fills termsBold, and both default to null.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Legal(
    val terms: String? = null,
    @Json(name = "terms_bold") val termsBold: String? = null,
)
