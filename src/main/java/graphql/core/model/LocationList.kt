/*
 * Playlist-style list read from JSON; the keys directPlay and continuouslyPlay fill the
 * is-prefixed Boolean properties.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi treats id as required and rejects JSON without it.
 */
@JsonClass(generateAdapter = true)
public data class LocationList(
  val id: String,
  @Json(name = "displayTitle") val displayTitle: String?,
  val title: String?,
  @Json(name = "directPlay") val isDirectPlayEnabled: Boolean?,
  @Json(name = "continuouslyPlay") val isContinuouslyPlayEnabled: Boolean?,
  val listType: String?,
  val items: List<PlaylistItem>?,
)
