/*
 * Converts the MoviePreview GraphQL fragment into the app's Movie model. Base fields are copied
 * from moviePreviewBase, and the nested image and preview-video fragments are handed to the
 * injected mappers. The primary video is built inline from movieVideoBase plus the sibling
 * progress node. Absent optional nodes become null fields, except the closed-caption flag and the
 * sponsor logo.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.MoviePreview
import graphql.core.mapper.Mapper
import graphql.core.model.ImageSizes
import graphql.core.model.Images
import graphql.core.model.Movie
import graphql.core.model.MovieDisplayMetadata
import graphql.core.model.Progress
import graphql.core.model.SponsorLogo
import graphql.core.model.Video

/**
 * The two collaborators are injected, so the image and preview-video conversions come from the
 * same mapper types the special mapper uses.
 */
class MoviePreviewFragmentMapper(
    private val imagesPreviewFragmentMapper: ImagesPreviewFragmentMapper,
    private val programVideoPreviewMapper: ProgramVideoPreviewFragmentMapper
) : Mapper<MoviePreview, Movie> {
    /**
     * A Video is produced only when primaryVideo and its movieVideoBase are both present. Progress
     * is read inside that branch, so a fragment with progress but no movieVideoBase still yields a
     * null primaryVideo. A missing closed-caption flag becomes false.
     */
    override fun invoke(model: MoviePreview): Movie =
        Movie(
            id = model.moviePreviewBase.id,
            title = model.moviePreviewBase.title,
            programType = model.moviePreviewBase.programType?.rawValue,
            images = model.moviePreviewBase.images
                ?.imagesPreview?.let { imagesPreviewFragmentMapper(it) },
            primaryVideo = model.primaryVideo?.movieVideoBase?.let { movieVideoBase ->
                Video(
                    id = movieVideoBase.id,
                    videoType = movieVideoBase.videoType,
                    isBehindWall = movieVideoBase.isBehindWall,
                    isLongForm = movieVideoBase.isLongForm,
                    network = movieVideoBase.network,
                    duration = movieVideoBase.duration?.toLong(),
                    endCreditsStartTime = movieVideoBase.endCreditsStartTime?.toLong(),
                    genres = movieVideoBase.genres?.filterNotNull(),
                    images = movieVideoBase.images?.let {
                        // Only the 1188x904 box art size is carried over
                        Images(
                            ImageSizes(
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
                    progress = model.primaryVideo?.progress?.let {
                        // Percentage is not computed here. Position and runtime are only widened
                        // to Float, so 30 and 120 are stored as 30.0 and 120.0.
                        Progress(
                            id = it.id,
                            position = it.position?.toFloat(),
                            runtime = it.runtime?.toFloat(),
                            percentage = null
                        )
                    },
                    isClosedCaption = movieVideoBase.isClosedCaption ?: false
                )
            },
            previewVideo = model.previewVideo?.programVideoPreview?.let { programVideoPreviewMapper(it) },
            longDescription = model.moviePreviewBase.longDescription,
            shortDescription = model.moviePreviewBase.shortDescription,
            description = model.moviePreviewBase.description,
            runtime = model.moviePreviewBase.runtime?.toLong(),
            displayMetadata = model.moviePreviewBase.displayMetadata?.let {
                // Only callToAction is carried into the display metadata. The sponsorLogo step
                // after this uses plain let, so a SponsorLogo is always created; with no logo in
                // the fragment, its img and text are null.
                MovieDisplayMetadata(
                    callToAction = it.callToAction
                )
            },
            sponsorLogo = model.moviePreviewBase.sponsorLogo.let { t ->
                SponsorLogo(
                    img = t?.img,
                    text = t?.text
                )
            }
        )
}
