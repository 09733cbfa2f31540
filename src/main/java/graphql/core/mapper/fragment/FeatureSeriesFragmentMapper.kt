/*
 * Converts a generated GraphQL FeatureSeries fragment into the app's FeatureSeries model. The
 * display fields come from the fragment's featureSeriesBase part, and any nested series preview is
 * handed to the injected SeriesPreviewFragmentMapper.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.FeatureSeries

import graphql.core.mapper.Mapper
import graphql.core.model.FeatureImageURL

class FeatureSeriesFragmentMapper(private val seriesPreviewFragmentMapper: SeriesPreviewFragmentMapper): Mapper<FeatureSeries, graphql.core.model.FeatureSeries> {

    override fun invoke(model: FeatureSeries): graphql.core.model.FeatureSeries =
        with(model.featureSeriesBase) {
            graphql.core.model.FeatureSeries(
                imageUrl =  featureImage?.let { FeatureImageURL(it.url) },
                mobileImageUrl = mobileImage?.let { FeatureImageURL(it.url) },
                callToAction = callToAction,
                callToActionOverrideLong = callToActionOverrideLong,
                description = description,
                doc = model.doc?.seriesPreview?.let(seriesPreviewFragmentMapper::invoke),
                subheading = subheading
            )
        }
}
