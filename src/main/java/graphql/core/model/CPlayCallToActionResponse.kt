/*
 * Moshi response envelope whose cPlayCallToAction field may be null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CPlayCallToActionResponse(
  val cPlayCallToAction: CPlayCallToAction?
)
