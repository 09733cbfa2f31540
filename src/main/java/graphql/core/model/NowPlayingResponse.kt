/*
 * Pairs the current and next listings; Moshi leaves either null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NowPlayingResponse(
    val nowPlaying: NowPlayingListing?,
    val upNext: NowPlayingListing?
)
