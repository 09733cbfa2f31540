/*
 * Moshi response envelope holding the next Video to play, possibly null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CPlayNextVideoDirectPlayResponse(
  val cPlayNextVideoDirectPlay: Video?
)
