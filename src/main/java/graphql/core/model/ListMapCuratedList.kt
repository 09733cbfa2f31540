/*
 * A ListMap variant holding one nullable Playlist, decoded through Moshi.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListMapCuratedList(val doc: Playlist?) : ListMap()
