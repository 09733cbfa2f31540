/*
 * Converts a feature-movie fragment into the core FeatureMovie, taking presentation fields from
 * featureMovieBase and delegating the nested movie preview to the injected
 * MoviePreviewFragmentMapper. doc is null whenever the fragment's doc or its moviePreview is
 * absent, and each image URL is wrapped only when present.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.FeatureMovie

import graphql.core.mapper.Mapper
import graphql.core.model.FeatureImageURL

class FeatureMovieFragmentMapper(
    private val moviePreviewFragmentMapper: MoviePreviewFragmentMapper,
) : Mapper<FeatureMovie, graphql.core.model.FeatureMovie> {
    override fun invoke(model: FeatureMovie): graphql.core.model.FeatureMovie =
        with(model.featureMovieBase) {
            graphql.core.model.FeatureMovie(
                imageUrl = featureImage?.let { FeatureImageURL(it.url) },
                mobileImageUrl = mobileImage?.let { FeatureImageURL(it.url) },
                callToAction = callToAction,
                callToActionOverrideLong = callToActionOverrideLong,
                description = description,
                style = style,
                doc = model.doc?.moviePreview?.let { moviePreviewFragmentMapper(it) },
                subheading = subheading,
            )
        }
}
