/*
 * A ScreenItem with a required id read from the JSON key recommendationId, and display_title
 * mapped to displayTitle; the other fields are optional and default to null.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationScreenItem(
    @Json(name = "recommendationId") val id: String,
    val slug: String? = null,
    @Json(name = "display_title") val displayTitle: String? = null,
    val subtitle: String? = null,
    val type: String? = null,
    val genre: String? = null,
    val doc: RecommendationDoc? = null,
) : ScreenItem()
