/*
 * Converts a VideoPreviewBase GraphQL fragment into the app's Video model. It copies the scalar
 * fields and builds the nested Series, Movie, Special, Episode and display-metadata objects. Every
 * nested images block is passed to the injected ImagesPreviewFragmentMapper, so the image
 * conversion rules live there. The only state the mapper holds is that dependency, so a single
 * instance can be reused across calls.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.VideoPreviewBase
import graphql.core.mapper.Mapper
import graphql.core.model.Episode
import graphql.core.model.EpisodeDisplayMetadata
import graphql.core.model.Movie
import graphql.core.model.Series
import graphql.core.model.Special
import graphql.core.model.SponsorLogo
import graphql.core.model.Video
import graphql.core.model.VideoDisplayMetadata

class VideoPreviewBaseFragmentMapper(
    private val imagesPreviewFragmentMapper: ImagesPreviewFragmentMapper
) : Mapper<VideoPreviewBase, Video> {

    /**
     * Silences warnings about passing fragment values whose Java nullability annotations do not
     * match the Video constructor's parameter types.
     */
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun invoke(model: VideoPreviewBase): Video {
        // Nullable lists go through filterNotNull, so ["drama", null] becomes ["drama"], and a
        // missing list stays null. Durations are converted to Long, and a null duration stays
        // null.
        return Video(
            id = model.id,
            videoType = model.videoType,
            title = model.title,
            description = model.description,
            secondaryProgramId = model.secondaryProgramId?.filterNotNull(),
            isBehindWall = model.isBehindWall,
            network = model.network,
            duration = model.duration?.toLong(),
            endCreditsStartTime = model.endCreditsStartTime?.toLong(),
            tvSeasonNumber = model.tvSeasonNumber,
            tvSeasonEpisodeNumber = model.tvSeasonEpisodeNumber,
            genres = model.genres?.filterNotNull(),
            images = model.images?.imagesPreview?.let { imagesPreviewFragmentMapper(it) },
            series = if (model.series?.id != null) {
                // Series, Movie and Special are created only when their id is present. If the
                // object exists but its id is null, the field maps to null instead of a partly
                // filled model.
                Series(
                    id = model.series.id,
                    title = model.series.title,
                )
            } else null,
            movie = if (model.movie?.id != null) {
                Movie(
                    id = model.movie.id,
                    images = model.movie.images?.imagesPreview?.let { imagesPreviewFragmentMapper(it) }
                )
            } else null,
            special = if (model.special?.id != null) {
                Special(
                    id = model.special.id,
                    images = model.special.images?.imagesPreview?.let { imagesPreviewFragmentMapper(it) }
                )
            } else null,
            episode = if (model.episode != null) {
                // Episode is built whenever the episode object exists, even if its id is null. Its
                // description comes from the top-level video description. SponsorLogo is always
                // created, with null img and text when the fragment has no logo.
                Episode(
                    id = model.episode.id,
                    title = model.episode.title,
                    displayMetadata = if (model.episode.displayMetadata != null){
                        // Only seasonEpisode is carried over into the episode's display metadata.
                        EpisodeDisplayMetadata(
                            seasonEpisode = model.episode.displayMetadata.seasonEpisode
                        )
                    } else null,
                    images = model.episode.images?.imagesPreview?.let { imagesPreviewFragmentMapper(it) },
                    description = model.description,
                    sponsorLogo = SponsorLogo(
                        img = model.episode.sponsorLogo?.img,
                        text = model.episode.sponsorLogo?.text,
                    )
                )
            } else null,
            displayMetadata = if (model.displayMetadata != null){
                // The three display-metadata fields are copied one-to-one. After this block, a
                // missing isClosedCaption becomes false, so the result is never null.
                VideoDisplayMetadata(
                    seasonEpisode = model.displayMetadata.seasonEpisode,
                    durationSkipSecs = model.displayMetadata.durationSkipSecs,
                    callToAction = model.displayMetadata.callToAction,
                )
            } else null,
            isClosedCaption = model.isClosedCaption ?: false,
        )
    }
}
