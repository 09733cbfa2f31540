/*
 * Converts a generated VideoDetails fragment into the app's Video model, reading almost every
 * field from the nested videoDetailsBase fragment and only progress from the outer fragment.
 * Scalar fields are copied, timestamps become strings, numeric values become Long, and nullable
 * lists lose their null entries. Related series, movie, special and episode objects are built
 * inline as partial models. They fill only identifiers and a few display fields positionally and
 * leave the rest null. Progress is delegated to the injected ProgressFragmentMapper.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.VideoDetails

import graphql.core.mapper.Mapper
import graphql.core.model.Chapter
import graphql.core.model.ContentType
import graphql.core.model.Episode
import graphql.core.model.EpisodeDisplayMetadata
import graphql.core.model.ImageSizes
import graphql.core.model.Images
import graphql.core.model.Movie
import graphql.core.model.Series
import graphql.core.model.Special
import graphql.core.model.SponsorLogo
import graphql.core.model.Video
import graphql.core.model.VideoDisplayMetadata

/**
 * The progress mapper is the only dependency; every other nested type is constructed inline.
 */
class VideoDetailsFragmentMapper(
    private val progressFragmentMapper: ProgressFragmentMapper
) : Mapper<VideoDetails, Video> {
    /**
     * Every result has contentType set to ContentType.VOD, and a missing isClosedCaption becomes
     * false.
     */
    override fun invoke(model: VideoDetails): Video {
        // details feeds every field except progress, which is read from model.progress.
        val details = model.videoDetailsBase
        // Image sizes are filled positionally: the third slot receives noTitle16x9 and the fifth
        // receives video16x9, and all other slots are null. Each chapter keeps only its startTime
        // as a Float. A null chapter entry therefore still yields a Chapter with all fields null,
        // and the list length matches the response. An episode always gets a SponsorLogo object,
        // which has null img and text when the fragment has no sponsor logo.
        return Video(
            id = details.id,
            videoType = details.videoType,
            title = details.title,
            description = details.description,
            createdAt = details.createdAt?.toString(),
            updatedAt = details.updatedAt?.toString(),
            availableDate = details.availableDate?.toLong(),
            expirationDate = details.expirationDate?.toLong(),
            rating = details.rating,
            secondaryProgramId = details.secondaryProgramId?.filterNotNull(),
            analyticsMediaTitle = details.analyticsMediaTitle,
            analyticsVideoCategory = details.analyticsVideoCategory,
            seriesId = details.seriesId,
            programId = details.programId,
            isAudioOnly = details.isAudioOnly,
            isBehindWall = details.isBehindWall,
            isEmbeddable = details.isEmbeddable,
            isFastFollow = details.isFastFollow,
            isHD = details.isHD,
            isLongForm = details.isLongForm,
            mrssLengthType = details.mrssLengthType,
            network = details.network,
            originalAirDate = details.originalAirDate?.toLong(),
            tvNtvMix = details.tvNtvMix,
            clipType = details.clipType,
            omnitureTag = details.omnitureTag,
            publicUrl = details.publicUrl,
            duration = details.duration?.toLong(),
            endCreditsStartTime = details.endCreditsStartTime?.toLong(),
            subRatings = details.subRatings?.filterNotNull(),
            authenticationStartDate = details.authenticationStartDate?.toLong(),
            authenticationEndDate = details.authenticationEndDate?.toLong(),
            canonical = details.canonical,
            tvSeasonNumber = details.tvSeasonNumber,
            tvSeasonEpisodeNumber = details.tvSeasonEpisodeNumber,
            supplierName = details.supplierName,
            categories = details.categories?.filterNotNull(),
            genres = details.genres?.filterNotNull(),
            images = details.images?.sizes?.let { sizes ->
                Images(
                    sizes = ImageSizes(
                        null, null, sizes.noTitle16x9, null, sizes.video16x9, null, null, null, null, null,
                        null, null
                    )
                )
            },
            chapters = details.chapters?.map { chapter ->
                Chapter(chapter?.startTime?.toFloat(), null, null, null, null, null)
            },
            series = details.series?.let {
                // Only id and title are known for the series here; the remaining positional
                // arguments are null.
                Series(
                    it.id, it.title, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null
                )
            },
            movie = details.movie?.let {
                // Movie, like special below, carries only its id.
                Movie(
                    it.id, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null
                )
            },
            special = details.special?.let {
                Special(
                    it.id, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null
                )
            },
            progress = model.progress?.progress?.let { progressFragmentMapper.invoke(it) },
            episode = details.episode?.let { episode ->
                Episode(
                    episode.id, episode.title, null, null, null, null, null, null, null, null, null, null, null,
                    episode.displayMetadata?.let {
                        // The publish date message and season-episode text are copied, and the
                        // third field is left null.
                        EpisodeDisplayMetadata(it.pubDateMsg, it.seasonEpisode, null)
                    },
                    null, null, null, null,
                    SponsorLogo(
                        img = episode.sponsorLogo?.img,
                        text = episode.sponsorLogo?.text
                    ),
                    null
                )
            },
            restrictionId = details.restrictionId,
            displayMetadata = details.displayMetadata?.let {
                // Only originalAirDateMsg and detailedDesc are taken, in the third and fifth
                // positions; the other display fields are null.
                VideoDisplayMetadata(null, null, it.originalAirDateMsg, null, it.detailedDesc)
            },
            contentType = ContentType.VOD,
            isClosedCaption = details.isClosedCaption ?: false,
            amazonA9Genres = details.amazonA9Genres?.filterNotNull()
        )
    }
}
