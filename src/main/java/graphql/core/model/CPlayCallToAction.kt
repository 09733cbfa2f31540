/*
 * Moshi-parsed call to action carrying an optional SeriesWithRunPattern value.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CPlayCallToAction(
  val seriesWithRunPattern: SeriesWithRunPattern?
)
