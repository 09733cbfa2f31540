/*
 * Wraps an optional list whose individual screen items may also be null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreensInsightsItems(
  val screenItems: List<ScreenItem?>?
)
