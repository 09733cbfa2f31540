/*
 * Builds the core FeatureMovie from the no-progress feature-movie fragment, assembling the nested
 * Movie inline instead of through a movie preview mapper. The movie's images go through the
 * injected ImagesPreviewFragmentMapper, while the primary video carries genres and a single boxart
 * size copied by hand. Nested objects appear only when their source is non-null, except the
 * sponsor logo, which is always built.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.FeatureMovieNoProgress

import graphql.core.mapper.Mapper
import graphql.core.model.FeatureImageURL
import graphql.core.model.FeatureMovie
import graphql.core.model.ImageSizes
import graphql.core.model.Images
import graphql.core.model.Movie
import graphql.core.model.MovieDisplayMetadata
import graphql.core.model.SponsorLogo
import graphql.core.model.Video

class FeatureMovieNoProgressFragmentMapper(
    private val imagesPreviewFragmentMapper: ImagesPreviewFragmentMapper,
) : Mapper<FeatureMovieNoProgress, FeatureMovie> {
    /**
     * The outer with exposes doc from the fragment, and the inner one supplies the
     * featureMovieBase fields used for the feature's own images, call to action and style.
     */
    override fun invoke(model: FeatureMovieNoProgress): FeatureMovie {
        return with(model) {
            with(featureMovieBase) {
                FeatureMovie(
                    imageUrl = featureImage?.let { FeatureImageURL(it.url) },
                    mobileImageUrl = mobileImage?.let { FeatureImageURL(it.url) },
                    callToAction = callToAction,
                    callToActionOverrideLong = callToActionOverrideLong,
                    description = description,
                    style = style,
                    doc = doc?.moviePreviewNoProgress?.let {
                        // In this scope bare names read from moviePreviewBase first, while it
                        // remains the moviePreviewNoProgress wrapper that holds primaryVideo and
                        // previewVideo.
                        with(it.moviePreviewBase) {
                            Movie(
                                id = id,
                                title = title,
                                programType = programType?.rawValue,
                                images = images?.imagesPreview?.let { imagesPreviewFragmentMapper(it) },
                                primaryVideo = it.primaryVideo?.movieVideoBase?.let {
                                    Video(
                                        id = it.id,
                                        videoType = it.videoType,
                                        isBehindWall = it.isBehindWall,
                                        isLongForm = it.isLongForm,
                                        network = it.network,
                                        duration = it.duration?.toLong(),
                                        endCreditsStartTime = it.endCreditsStartTime?.toLong(),
                                        genres = it.genres?.filterNotNull(),
                                        images = it.images?.let {
                                            // Images is created only when the video has images,
                                            // and its sizes hold nothing but the boxart value.
                                            Images(
                                                sizes = ImageSizes(
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    it.sizes?.boxart1188x904,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null
                                                )
                                            )
                                        },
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
                                shortDescription = shortDescription,
                                longDescription = longDescription,
                                runtime = runtime?.toLong(),
                                displayMetadata = displayMetadata?.let {
                                    // Display metadata keeps only callToAction, which is passed
                                    // positionally.
                                    MovieDisplayMetadata(
                                        it.callToAction
                                    )
                                },
                                sponsorLogo = SponsorLogo(
                                    sponsorLogo?.img,
                                    sponsorLogo?.text,
                                ),
                            )
                        }
                    },
                    subheading = subheading,
                )
            }
        }
    }
}
