/*
 * Turns a fetched feature-video fragment into the core FeatureVideo model. Call-to-action fields
 * are copied, each present image is wrapped in a FeatureImageURL, and the nested video preview
 * goes to the injected preview mapper.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.FeatureVideo

import graphql.core.mapper.Mapper
import graphql.core.model.FeatureImageURL

class FeatureVideoFragmentMapper(
    private val videoPreviewFragmentMapper: VideoPreviewFragmentMapper
) : Mapper<FeatureVideo, graphql.core.model.FeatureVideo> {

    override fun invoke(model: FeatureVideo): graphql.core.model.FeatureVideo {
        val featureVideoBase = model.featureVideoBase

        // Doc stays null unless both doc and its videoPreview fragment are present.
        return graphql.core.model.FeatureVideo(
            imageUrl = featureVideoBase.featureImage?.let { FeatureImageURL(it.url) },
            mobileImageUrl = featureVideoBase.mobileImage?.let { FeatureImageURL(it.url) },
            callToAction = featureVideoBase.callToAction,
            callToActionOverrideLong = featureVideoBase.callToActionOverrideLong,
            doc = model.doc?.videoPreview?.let { videoPreviewFragmentMapper(it) }

        )
    }
}
