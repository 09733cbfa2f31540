/*
 * Describes one recommendation block for Moshi, mapping the JSON keys display_title and list onto
 * displayTitle and items.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InsightsRecommendation(
  val title: String?,
  @Json(name = "display_title") val displayTitle: String,
  @Json(name = "list") val items: List<PlaylistItem>?
)
