/*
 * Model whose required displayTitle maps to JSON display_title; title and variant may be null.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsightsVariations(
    val title: String?,
    @Json(name = "display_title") val displayTitle: String,
    val variant: Variant?
)
