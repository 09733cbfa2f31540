/*
 * Converts a VideoPreview fragment into the Video model. The fragment wraps a VideoPreviewBase
 * plus an optional progress block. Every field except progress is read from videoPreviewBase under
 * the same rules VideoPreviewBaseFragmentMapper applies, so both mappings must be edited together
 * to keep producing the same Video. Images go through ImagesPreviewFragmentMapper and progress
 * through ProgressFragmentMapper. Neither sub-mapper is called when its input block is null.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.VideoPreview
import graphql.core.mapper.Mapper
import graphql.core.model.Episode
import graphql.core.model.EpisodeDisplayMetadata
import graphql.core.model.Movie
import graphql.core.model.Series
import graphql.core.model.Special
import graphql.core.model.SponsorLogo
import graphql.core.model.Video
import graphql.core.model.VideoDisplayMetadata

/**
 * Holds only the two injected sub-mappers and keeps no per-call state.
 */
class VideoPreviewFragmentMapper(
    private val imagesPreviewFragmentMapper: ImagesPreviewFragmentMapper,
    private val progressFragmentMapper: ProgressFragmentMapper,
) : Mapper<VideoPreview, Video> {

    /**
     * Silences warnings about Java-annotated fragment values whose declared nullability differs
     * from the Video constructor's parameters.
     */
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun invoke(model: VideoPreview): Video {
        // Lists are stripped of null entries, so ["a", null] becomes ["a"], while an absent list
        // stays null. Duration and endCreditsStartTime are converted to Long only when present.
        return Video(
            id = model.videoPreviewBase.id,
            videoType = model.videoPreviewBase.videoType,
            title = model.videoPreviewBase.title,
            description = model.videoPreviewBase.description,
            secondaryProgramId = model.videoPreviewBase.secondaryProgramId?.filterNotNull(),
            isBehindWall = model.videoPreviewBase.isBehindWall,
            network = model.videoPreviewBase.network,
            duration = model.videoPreviewBase.duration?.toLong(),
            endCreditsStartTime = model.videoPreviewBase.endCreditsStartTime?.toLong(),
            tvSeasonNumber = model.videoPreviewBase.tvSeasonNumber,
            tvSeasonEpisodeNumber = model.videoPreviewBase.tvSeasonEpisodeNumber,
            genres = model.videoPreviewBase.genres?.filterNotNull(),
            images = model.videoPreviewBase.images?.imagesPreview?.let { imagesPreviewFragmentMapper(it) },
            series = if (model.videoPreviewBase.series?.id != null) {
                // Series is produced only when the base fragment's series id is non-null;
                // otherwise the field is null.
                Series(
                    id = model.videoPreviewBase.series.id,
                    title = model.videoPreviewBase.series.title,
                )
            } else null,
            movie = if (model.videoPreviewBase.movie?.id != null) {
                // Movie follows the same id check, and its images are mapped only when an
                // imagesPreview block exists.
                Movie(
                    id = model.videoPreviewBase.movie.id,
                    images = model.videoPreviewBase.movie.images?.imagesPreview?.let { imagesPreviewFragmentMapper(it) }
                )
            } else null,
            special = if (model.videoPreviewBase.special?.id != null) {
                // Special follows the same id check. The progress field after it is the only value
                // not taken from videoPreviewBase, and it is set only when both the progress block
                // and its nested progress fragment are non-null.
                Special(
                    id = model.videoPreviewBase.special.id,
                    images = model.videoPreviewBase.special.images?.imagesPreview?.let { imagesPreviewFragmentMapper(it) }
                )
            } else null,
            progress = model.progress?.progress?.let { progressFragmentMapper(it) },
            episode = if (model.videoPreviewBase.episode != null) {
                // Episode needs only a non-null episode object, not an id. Its description is the
                // video's own description. SponsorLogo is always created, holding null img and
                // text when no logo is sent.
                Episode(
                    id = model.videoPreviewBase.episode.id,
                    title = model.videoPreviewBase.episode.title,
                    displayMetadata = if (model.videoPreviewBase.episode.displayMetadata != null){
                        // Episode display metadata keeps only seasonEpisode.
                        EpisodeDisplayMetadata(
                            seasonEpisode = model.videoPreviewBase.episode.displayMetadata.seasonEpisode
                        )
                    } else null,
                    images = model.videoPreviewBase.episode.images?.imagesPreview?.let { imagesPreviewFragmentMapper(it) },
                    description = model.videoPreviewBase.description,
                    sponsorLogo = SponsorLogo(
                        img = model.videoPreviewBase.episode.sponsorLogo?.img,
                        text = model.videoPreviewBase.episode.sponsorLogo?.text,
                    )
                )
            } else null,
            displayMetadata = if (model.videoPreviewBase.displayMetadata != null){
                // Copies the three display-metadata fields as they are. The final isClosedCaption
                // falls back to false when the fragment omits it.
                VideoDisplayMetadata(
                    seasonEpisode = model.videoPreviewBase.displayMetadata.seasonEpisode,
                    durationSkipSecs = model.videoPreviewBase.displayMetadata.durationSkipSecs,
                    callToAction = model.videoPreviewBase.displayMetadata.callToAction,
                )
            } else null,
            isClosedCaption = model.videoPreviewBase.isClosedCaption ?: false,
        )
    }
}
