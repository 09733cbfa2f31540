/*
 * Maps the series node of a FeatureStreamingBanner fragment to a Series carrying only id, title
 * and images.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner
import graphql.core.mapper.Mapper
import graphql.core.model.Series

class SeriesFragmentMapper(
    private val imagesPreviewFragmentMapper: ImagesPreviewFragmentMapper
) :
    Mapper<FeatureStreamingBanner.Series, Series> {
    override fun invoke(model: FeatureStreamingBanner.Series): Series =
        Series(
            id = model.id,
            title = model.title,
            images = model.images
                ?.imagesPreview?.let {
                    // Images stay null unless both images and its imagesPreview fragment are
                    // present.
                    imagesPreviewFragmentMapper(it)
                },
        )
}
