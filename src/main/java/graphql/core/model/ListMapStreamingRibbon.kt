/*
 * A ListMap variant wrapping one nullable Playlist for streaming ribbons.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListMapStreamingRibbon(val doc: Playlist?) : ListMap()
