package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.FeatureMVPDMessaging

import graphql.core.mapper.Mapper
import graphql.core.model.FeatureImageURL

class FeatureMVPDMessagingFragmentMapper :
    Mapper<FeatureMVPDMessaging, graphql.core.model.FeatureMVPDMessaging> {

    // The fragment's href is the feature's external url; the model has no mobile image.
    override fun invoke(model: FeatureMVPDMessaging): graphql.core.model.FeatureMVPDMessaging =
        graphql.core.model.FeatureMVPDMessaging(
            title = model.title,
            mvpdProviderId = model.mvpdProviderId,
            imageUrl = model.featureImage?.let { FeatureImageURL(it.url) },
            externalUrl = model.href
        )
}
