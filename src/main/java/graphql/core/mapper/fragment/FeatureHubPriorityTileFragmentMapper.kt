/*
 * Flattens a hub priority tile fragment into the core FeatureHubPriorityTile. Image URLs, logo,
 * title, description and the CTA override are copied, and the hub document's screen id, title and
 * slug are packed into a ScreensHolder whose fourth argument is always null.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.FeatureHubPriorityTile

import graphql.core.mapper.Mapper
import graphql.core.model.ScreensHolder

class FeatureHubPriorityTileFragmentMapper :
    Mapper<FeatureHubPriorityTile, graphql.core.model.FeatureHubPriorityTile> {
    override fun invoke(model: FeatureHubPriorityTile): graphql.core.model.FeatureHubPriorityTile =
        graphql.core.model.FeatureHubPriorityTile(
            mediaId = model.tvImageUrl,
            mobileImage = model.mobileImageUrl,
            logoUrl = model.logoUrl,
            sponsorLogoText = model.sponsorLogo,
            contentFeedContentTitle = model.hubTitle,
            contentFeedContentDescription = model.description,
            doc = ScreensHolder(
                model.hubDoc.onScreens.id,
                model.hubDoc.onScreens.title,
                model.hubDoc.onScreens.slug,
                null
            ),
            overrideCTA = model.callToActionOverride
        )
}
