/*
 * Converts the FeatureSpecial fragment into the app's FeatureSpecial model, and also carries
 * style. The header fields are copied from featureSpecialBase, and any nested special preview is
 * delegated to the injected SpecialPreviewFragmentMapper.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.FeatureSpecial

import graphql.core.mapper.Mapper
import graphql.core.model.FeatureImageURL

class FeatureSpecialFragmentMapper(private val specialPreviewFragmentMapper: SpecialPreviewFragmentMapper): Mapper<FeatureSpecial, graphql.core.model.FeatureSpecial> {

    override fun invoke(model: FeatureSpecial): graphql.core.model.FeatureSpecial =
        with(model.featureSpecialBase) {
            graphql.core.model.FeatureSpecial(
                style = style,
                imageUrl =  featureImage?.let { FeatureImageURL(it.url) },
                mobileImageUrl = mobileImage?.let { FeatureImageURL(it.url) },
                callToAction = callToAction,
                callToActionOverrideLong = callToActionOverrideLong,
                description = description,
                doc = model.doc?.specialPreview?.let(specialPreviewFragmentMapper::invoke),
                subheading = subheading
            )
        }
}
