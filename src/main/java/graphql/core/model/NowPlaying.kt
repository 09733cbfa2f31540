/*
 * Holds optional current and next NowPlayingListing entries, each null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NowPlaying(
    val nowPlaying: NowPlayingListing? = null,
    val upNext: NowPlayingListing? = null,
)
