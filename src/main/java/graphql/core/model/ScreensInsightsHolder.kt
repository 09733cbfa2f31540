/*
 * Wraps an optional ScreensInsightsItems under the JSON key "screens".
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreensInsightsHolder(
  val screens: ScreensInsightsItems?
)
