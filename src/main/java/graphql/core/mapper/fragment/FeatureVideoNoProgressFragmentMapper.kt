/*
 * Builds the core FeatureVideo model from a feature-video fragment that carries no watch progress.
 * The nested video preview is mapped field by field here rather than through a separate video
 * mapper. Image groups on the video, movie, special and episode all go through the shared
 * ImagesPreviewFragmentMapper, so every nested level yields the same Images shape. Top-level
 * feature fields are copied the same way as in FeatureVideoFragmentMapper.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.FeatureVideoNoProgress

import graphql.core.mapper.Mapper
import graphql.core.model.Episode
import graphql.core.model.EpisodeDisplayMetadata
import graphql.core.model.FeatureImageURL
import graphql.core.model.FeatureVideo
import graphql.core.model.Movie
import graphql.core.model.Series
import graphql.core.model.Special
import graphql.core.model.SponsorLogo
import graphql.core.model.Video
import graphql.core.model.VideoDisplayMetadata

/**
 * The only dependency; it is invoked once for each non-null imagesPreview found anywhere in the
 * tree.
 */
class FeatureVideoNoProgressFragmentMapper(
    private val imagesPreviewFragmentMapper: ImagesPreviewFragmentMapper
) : Mapper<FeatureVideoNoProgress, FeatureVideo> {

    override fun invoke(model: FeatureVideoNoProgress): FeatureVideo {
        val featureVideoBase = model.featureVideoBase
        // Null when doc is missing or lacks its videoPreviewBase fragment, and in that case the
        // resulting doc is null too.
        val videoPreviewBase =
            model.doc?.videoPreviewBase
        // Episode, unlike series, movie and special, is mapped without an id check. Its
        // SponsorLogo is always created, holding null img and text when the fragment has no
        // sponsor logo.
        return FeatureVideo(
            callToAction = featureVideoBase.callToAction,
            imageUrl = featureVideoBase.featureImage?.let { FeatureImageURL(it.url) },
            mobileImageUrl = featureVideoBase.mobileImage?.let { FeatureImageURL(it.url) },
            callToActionOverrideLong = featureVideoBase.callToActionOverrideLong,
            doc = videoPreviewBase?.let {
                // Numeric duration and endCreditsStartTime are widened to Long. Null lists pass
                // through as null, while null entries inside genres and secondaryProgramId are
                // dropped. A missing closed-caption flag becomes false.
                Video(
                    id = it.id,
                    videoType = it.videoType,
                    title = it.title,
                    description = it.description,
                    isBehindWall = it.isBehindWall,
                    network = it.network,
                    duration = it.duration?.toLong(),
                    endCreditsStartTime = it.endCreditsStartTime?.toLong(),
                    tvSeasonNumber = it.tvSeasonNumber,
                    tvSeasonEpisodeNumber = it.tvSeasonEpisodeNumber,
                    genres = it.genres?.filterNotNull(),
                    images = it.images?.imagesPreview?.let { imagesPreviewFragmentMapper.invoke(it) },
                    series = it.series?.let { seriesBase ->
                        if (seriesBase.id != null) {
                            // A series without an id is discarded rather than mapped, so a present
                            // series object with a null id still yields series = null.
                            Series(
                                id = seriesBase.id,
                                title = seriesBase.title
                            )
                        } else {
                            null
                        }
                    },
                    movie = it.movie?.let { movie ->
                        if (movie.id != null) {
                            // Movie and special follow the same rule: with no id there is no
                            // object, even when images are present.
                            Movie(
                                id = movie.id,
                                images = movie.images?.imagesPreview?.let { imagesPreviewFragmentMapper(it) }
                            )
                        } else {
                            null
                        }
                    },
                    special = it.special?.let { special ->
                        if (special.id != null) {
                            Special(
                                id = special.id,
                                images = special.images?.imagesPreview?.let { imagesPreviewFragmentMapper(it) }
                            )
                        } else {
                            null
                        }
                    },
                    episode = it.episode?.let { episode ->
                        Episode(
                            id = episode.id,
                            title = episode.title,
                            displayMetadata = episode.displayMetadata?.let { displayMetadata ->
                                EpisodeDisplayMetadata(
                                    seasonEpisode = displayMetadata.seasonEpisode
                                )
                            },
                            images = episode.images?.imagesPreview?.let { imagesPreviewFragmentMapper(it) },
                            description = it.description,
                            sponsorLogo = SponsorLogo(
                                img = episode.sponsorLogo?.img,
                                text = episode.sponsorLogo?.text
                            )
                        )
                    },
                    displayMetadata = it.displayMetadata?.let { displayMetadata ->
                        VideoDisplayMetadata(
                            seasonEpisode = displayMetadata.seasonEpisode,
                            durationSkipSecs = displayMetadata.durationSkipSecs,
                            callToAction = displayMetadata.callToAction
                        )
                    },
                    isClosedCaption = it.isClosedCaption ?: false,
                    secondaryProgramId = it.secondaryProgramId?.filterNotNull()
                )
            }
        )
    }
}
