package nowplaying

import graphql.core.model.ContentType
import graphql.core.model.NowPlayingListing
import graphql.core.model.Video

/** Makes the live stream's video from a now-playing listing, on the brand's live channel. */
class NowPlayingTransformer(private val liveTVBrand: String?) {
    fun transform(listing: NowPlayingListing): Video = Video(
        id = ContentType.LIVE.type,
        title = listing.program.title,
        network = liveTVBrand,
        programId = listing.id,
        contentType = ContentType.LIVE,
        startTime = listing.startTime
    )
}
