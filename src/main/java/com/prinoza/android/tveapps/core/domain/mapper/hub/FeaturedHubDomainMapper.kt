/*
 * Maps a feature list item to a FeatureHub only when its feature detail is a hub-priority feature,
 * and a null model or any other detail gives null. invoke handles the null model and
 * mapFeatureItem does the type check. The text fields are passed through fromHtml, the mobile
 * image is chosen by platform, and metaInfo is always MetaInfo.EMPTY.
 */
package com.prinoza.android.tveapps.core.domain.mapper.hub

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.FeatureHub
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.provider.Platform
import com.prinoza.android.tveapps.provider.PlatformProvider

import graphql.core.model.FeatureHubPriority
import graphql.core.model.ListFeatureItem

class FeaturedHubDomainMapper(
    private val platformProvider: PlatformProvider,
) : DomainMapper<ListFeatureItem?, FeatureHub?> {

    override fun invoke(model: ListFeatureItem?): FeatureHub? {
        return model?.let {
            mapFeatureItem(it)
        }
    }

    private fun mapFeatureItem(model: ListFeatureItem): FeatureHub? {
        val data = model.doc?.featureDetail
        // The smart cast works here because data is a local val.
        return if (data is FeatureHubPriority) {
            FeatureHub(
                title = data.title?.fromHtml() ?: "",
                label = data.callToActionText?.fromHtml() ?: "",
                logoUrl = data.sponsorLogoUrl,
                hubLogoUrl = data.hubLogoUrl,
                imageUrl = data.mainImageUrl,
                mobileImageUrl = when (platformProvider.platform) {
                    // Tablets reuse the main image in the mobile slot, while phones and any other
                    // platform get the mobile-specific image.
                    Platform.TABLET -> data.mainImageUrl
                    else -> data.mobileMainImageUrl
                },
                footerOrDisclaimer = data.description?.fromHtml() ?: "",
                episodeMetaInfo = data.contentStatusText?.fromHtml(),
                tagLine = data.customText?.fromHtml(),
                metaInfo = MetaInfo.EMPTY
            )
        } else {
            null
        }
    }

}
