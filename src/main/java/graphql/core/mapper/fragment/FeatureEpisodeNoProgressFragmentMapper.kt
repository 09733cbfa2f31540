/*
 * Builds the core FeatureEpisode from the no-progress feature-episode fragment, assembling the
 * nested Episode inline instead of through a preview mapper. Only image collections go through the
 * injected ImagesPreviewFragmentMapper, for the episode and its series alike. Series, display
 * metadata and both videos are copied field by field. Each nested object is built only when its
 * source is non-null, except the sponsor logo, which is always built.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.FeatureEpisodeNoProgress

import graphql.core.mapper.Mapper
import graphql.core.model.Episode
import graphql.core.model.EpisodeDisplayMetadata
import graphql.core.model.FeatureEpisode
import graphql.core.model.FeatureImageURL
import graphql.core.model.Series
import graphql.core.model.SponsorLogo
import graphql.core.model.Video

class FeatureEpisodeNoProgressFragmentMapper(
    private val imagesPreviewFragmentMapper: ImagesPreviewFragmentMapper,
) : Mapper<FeatureEpisodeNoProgress, FeatureEpisode> {
    /**
     * The two nested with scopes expose the fragment, for doc, and its featureEpisodeBase, for the
     * presentation fields, without qualifying either.
     */
    override fun invoke(model: FeatureEpisodeNoProgress): FeatureEpisode {
        return with(model) {
            with(featureEpisodeBase) {
                FeatureEpisode(
                    imageUrl = featureImage?.let { FeatureImageURL(it.url) },
                    mobileImageUrl = mobileImage?.let { FeatureImageURL(it.url) },
                    callToAction = callToAction,
                    callToActionOverrideLong = callToActionOverrideLong,
                    suppresSeasonNumberEpisodeNumber = suppressSeasonNumberEpisodeNumber,
                    description = description,
                    doc = doc?.episodePreviewNoProgress?.let {
                        // In this scope bare names resolve to episodePreviewBase first, while it
                        // still refers to the episodePreviewNoProgress wrapper, which is where
                        // primaryVideo and previewVideo are read below.
                        with(it.episodePreviewBase) {
                            Episode(
                                id = id,
                                title = title,
                                genres = genres?.filterNotNull(),
                                shortDescription = shortDescription,
                                longDescription = longDescription,
                                tvSeasonNumber = tvSeasonNumber?.toString(),
                                tvSeasonEpisodeNumber = tvSeasonEpisodeNumber?.toString(),
                                programType = programType?.rawValue,
                                series = series?.let {
                                    // Here it is the series object, and its images go through the
                                    // shared images mapper only when both images and imagesPreview
                                    // are present.
                                    Series(
                                        id = it.id,
                                        title = it.title,
                                        images = it.images?.imagesPreview?.let { imagesPreview ->
                                            imagesPreviewFragmentMapper(
                                                imagesPreview
                                            )
                                        },
                                    )
                                },
                                displayMetadata = displayMetadata?.let {
                                    EpisodeDisplayMetadata(
                                        pubDateMsg = it.pubDateMsg,
                                        seasonEpisode = it.seasonEpisode,
                                        callToAction = it.callToAction,
                                    )
                                },
                                images = images?.imagesPreview?.let { imagesPreviewFragmentMapper(it) },
                                primaryVideo = it.primaryVideo?.programVideoPreviewBase?.let {
                                    Video(
                                        id = it.id,
                                        videoType = it.videoType,
                                        isBehindWall = it.isBehindWall,
                                        isLongForm = it.isLongForm,
                                        network = it.network,
                                        duration = it.duration?.toLong(),
                                        endCreditsStartTime = it.endCreditsStartTime?.toLong(),
                                        isClosedCaption = it.isClosedCaption ?: false
                                    )
                                },
                                previewVideo = it.previewVideo?.programVideoPreviewBase?.let {
                                    Video(
                                        id = it.id,
                                        videoType = it.videoType,
                                        isBehindWall = it.isBehindWall,
                                        isLongForm = it.isLongForm,
                                        network = it.network,
                                        duration = it.duration?.toLong(),
                                        endCreditsStartTime = it.endCreditsStartTime?.toLong(),
                                        isClosedCaption = it.isClosedCaption ?: false
                                    )
                                },
                                description = description,
                                sponsorLogo = SponsorLogo(
                                    sponsorLogo?.img,
                                    sponsorLogo?.text,
                                ),
                            )
                        }
                    },
                    subheading = subheading,
                    style = style,
                )
            }
        }
    }
}
