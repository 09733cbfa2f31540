/*
 * Moshi-parsed wrapper for a brand's nullable TV background placeholder string.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandImages(
  val tvBGPlaceholder: String?
)
