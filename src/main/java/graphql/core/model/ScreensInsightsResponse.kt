/*
 * Top-level insights response holding an optional data object.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreensInsightsResponse(
  val data: ScreensInsightsHolder?
)
