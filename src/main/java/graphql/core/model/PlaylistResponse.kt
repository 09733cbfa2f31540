/*
 * Wraps the playlist found under the JSON key list, null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistResponse(
    val list: PlaylistData?
)
