/*
 * Converts a GraphQL list feature item into a StreamingBanner list item. It returns null when the
 * item is missing, is not a FeatureStreamingBanner, or is a FAST banner that config turns off.
 * invoke runs the FAST check first and then builds the title, call to action, label, background
 * images, title logo, short description and MetaInfo. Each helper switches on the doc subtype
 * (channel, episode, movie, screen, series or special) to pick its fields. The config use case is
 * called through runBlocking from both the FAST check and getMetaInfo, so mapping blocks the
 * calling thread until config resolves.
 */
package com.prinoza.android.tveapps.core.domain.mapper.common

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.provider.Platform
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty

import graphql.core.model.DocFeatureStreaming
import graphql.core.model.DocFeatureStreaming.DocFeatureStreamingChannel
import graphql.core.model.DocFeatureStreaming.DocFeatureStreamingEpisode
import graphql.core.model.DocFeatureStreaming.DocFeatureStreamingMovie
import graphql.core.model.DocFeatureStreaming.DocFeatureStreamingScreen
import graphql.core.model.DocFeatureStreaming.DocFeatureStreamingSeries
import graphql.core.model.DocFeatureStreaming.DocFeatureStreamingSpecial
import graphql.core.model.FeatureStreamingBanner
import graphql.core.model.ListFeatureItem
import kotlinx.coroutines.runBlocking

/**
 * Map Feature response to domain StreamingBanner model class
 */
class FeatureStreamingBannerDomainMapper(
    private val platformProvider: PlatformProvider,
    private val configUseCase: GetConfigUseCase,
) : DomainMapper<ListFeatureItem?, ListItem.StreamingBanner?> {
    /**
     * Returns null for a null item, for a feature of any other type and for a filtered FAST
     * banner, so callers must handle null in all three cases. The analytics target title reuses
     * the same HTML-decoded title shown on the banner.
     */
    override fun invoke(model: ListFeatureItem?): ListItem.StreamingBanner? {
        val featureModel = model ?: return null
        val feature = featureModel.doc?.featureDetail

        return if (feature is FeatureStreamingBanner) {

            // This check must run before any field is built, so a hidden FAST banner never reaches
            // getMetaInfo or its config read.
            if (shouldFilterOutFastBanner(feature.doc)) {
                return null
            }

            /**
             * Check if doc has series model and then get doc.series.title instead of doc.title.
             * This is required to improve title hierarchy of feature banner if doc is [DocFeatureStreaming.DocFeatureStreamingEpisode]
             */
            val label = getTitle(feature)?.fromHtml() ?: ""

            // A missing call to action becomes an empty string, never null.
            val promo = feature.callToAction?.fromHtml() ?: ""

            // takeIf turns the decoded label into null for episode docs, and the elvis then turns
            // that null into "". Every other doc type keeps its own label.
            val callOut = feature.label?.fromHtml().takeIf {
                // if doc is episode then callout will be null
                feature.doc !is DocFeatureStreamingEpisode
            } ?: ""

            val backgroundUrl = getBackgroundUrl(feature)

            // Tablets reuse the 16x9 background for the mobile slot. Every other platform gets the
            // 1x1 artwork from getMobileBackgroundUrl.
            val backgroundUrlMobile = when (platformProvider.platform) {
                Platform.TABLET -> getBackgroundUrl(feature)
                else -> getMobileBackgroundUrl(feature)
            }

            val featureBannerUrl = getTitleUrl(feature)

            val metaInfo = getMetaInfo(feature)

            ListItem.StreamingBanner(
                title = label,
                titleUrl = featureBannerUrl,
                callToAction = promo,
                label = callOut,
                backgroundImageUrl = backgroundUrl,
                mobileBackgroundImageUrl = backgroundUrlMobile,
                metaInfo = metaInfo,
                analyticInfo = AnalyticInfo.EMPTY.copy(
                    targetTitle = label,
                ),
                shortDescription = getShortDescription(feature),
            )
        } else {
            null
        }
    }

    /**
     * A banner is hidden only when its doc is a channel, or a screen whose slug matches the on-now
     * slug ignoring case, and livetv.enableFast is explicitly false. A null config or a null
     * enableFast keeps the banner. When the configured slug and the doc slug are both null, the
     * stdlib ignore-case equals counts them as equal.
     */
    private fun shouldFilterOutFastBanner(doc: DocFeatureStreaming?): Boolean {
        val configTvScreens = runBlocking { configUseCase(Unit) }.getSafeData()?.brand?.screens
        val isOnNowScreenId = configTvScreens?.onNowScreenSlug
        return if (doc is DocFeatureStreamingChannel ||
            (doc is DocFeatureStreamingScreen && isOnNowScreenId.equals(doc.slug, true))
        ) {
            // Config is fetched a second time here instead of reusing configTvScreens, so this
            // branch makes a second blocking call to the use case.
            val config = runBlocking { configUseCase(Unit) }.getSafeData()?.brand?.screens?.livetv
            config?.enableFast == false
        } else {
            false
        }
    }

    private fun getShortDescription(
        model: FeatureStreamingBanner
    ): String {
        // Channel and screen docs take the banner's own description. The other four types take the
        // doc's shortDescription. An unknown doc or a missing value yields "".
        return when (val doc = model.doc) {
            is DocFeatureStreamingChannel -> model.description?.fromHtml() ?: ""
            is DocFeatureStreamingEpisode -> doc.shortDescription?.fromHtml() ?: ""
            is DocFeatureStreamingMovie -> doc.shortDescription?.fromHtml() ?: ""
            is DocFeatureStreamingScreen -> model.description?.fromHtml() ?: ""
            is DocFeatureStreamingSeries -> doc.shortDescription?.fromHtml() ?: ""
            is DocFeatureStreamingSpecial -> doc.shortDescription?.fromHtml() ?: ""
            else -> ""
        }
    }

    private fun getTitleUrl(
        featureModel: FeatureStreamingBanner
    ): String {
        // Channel and screen docs use the banner's titleUrl. Episodes use their series' title logo
        // rather than the episode's own. The trailing elvis turns any null in the chain into "".
        return when (val doc = featureModel.doc) {
            is DocFeatureStreamingChannel -> featureModel.titleUrl?.url
            is DocFeatureStreamingEpisode -> doc.series?.images?.sizes?.priorityFeatureTitleLogo
            is DocFeatureStreamingMovie -> doc.images?.sizes?.priorityFeatureTitleLogo
            is DocFeatureStreamingScreen -> featureModel.titleUrl?.url
            is DocFeatureStreamingSeries -> doc.images?.sizes?.priorityFeatureTitleLogo
            is DocFeatureStreamingSpecial -> doc.images?.sizes?.priorityFeatureTitleLogo
            else -> ""
        } ?: ""
    }

    private fun getBackgroundUrl(
        model: FeatureStreamingBanner?
    ): String? {
        // The doc-specific image is only a default, because a non-empty banner backgroundImage
        // replaces it below. For a movie whose priorityFeature16x9 is "" and noTitle16x9 is
        // "a.jpg", takeIfNotEmpty yields null, so "a.jpg" is used. Channel and screen docs start
        // from "".
        var backgroundImage = when (val doc = model?.doc) {
            is DocFeatureStreamingEpisode -> doc.images?.sizes?.video16x9
            is DocFeatureStreamingMovie -> doc.images?.sizes?.let {
                it.priorityFeature16x9?.takeIfNotEmpty()
                    ?: it.noTitle16x9
            }

            is DocFeatureStreamingSeries -> doc.images?.sizes?.noTitle16x9?.takeIfNotEmpty()
            is DocFeatureStreamingSpecial -> doc.images?.sizes?.let {
                it.priorityFeature16x9?.takeIfNotEmpty()
                    ?: it.noTitle16x9
            }

            else -> ""
        }

        // The banner-level image wins over every doc-derived value whenever takeIfNotEmpty passes
        // it through.
        model?.backgroundImage?.url?.takeIfNotEmpty()?.let {
            backgroundImage = it
        }

        return backgroundImage
    }

    private fun getMobileBackgroundUrl(
        model: FeatureStreamingBanner?
    ): String? {
        // This mirrors getBackgroundUrl with square artwork. Episodes read their series'
        // noTitle1x1, while movies and specials prefer hero1x1 and fall back to primary1x1.
        var backgroundImage: String? = when (val doc = model?.doc) {
            is DocFeatureStreamingEpisode -> doc.series?.images?.sizes?.noTitle1x1
            is DocFeatureStreamingMovie -> doc.images?.sizes?.let {
                it.hero1x1?.takeIfNotEmpty()
                    ?: it.primary1x1
            }

            is DocFeatureStreamingSeries -> doc.images?.sizes?.noTitle1x1
            is DocFeatureStreamingSpecial -> doc.images?.sizes?.let {
                it.hero1x1?.takeIfNotEmpty()
                    ?: it.primary1x1
            }

            else -> ""
        }
        // As with the 16x9 image, a non-empty banner mobileBackgroundImage overrides the doc
        // choice.
        model?.mobileBackgroundImage?.url?.takeIfNotEmpty()?.let {
            backgroundImage = it
        }
        return backgroundImage
    }

    /**
     * The fields start at defaults that the when below overwrites per doc type. An unknown or null
     * doc keeps id "", the banner title, no screen type and a contentType of null from
     * getContentType.
     */
    private fun getMetaInfo(featureModel: FeatureStreamingBanner): MetaInfo {
        val config = runBlocking { configUseCase(Unit) }.getSafeData()
        val brandScreen = config?.brand?.screens
        val onNowScreenId = brandScreen?.onNowScreenSlug

        val doc = featureModel.doc
        // id starts as "" rather than null, so a doc type that never sets it still produces "" in
        // MetaInfo.
        var id: String? = ""
        var mediaId: String? = null
        var subTitle: String? = null
        var seasonNum: String? = null
        var episodeNum: String? = null
        var isPlayable = false
        var screenTitle: String? = featureModel.title
        var isBehindWall = false
        var network: String? = null

        var contentType: ContentType? = getContentType(featureModel)
        var screenType: ContentType? = null

        when (doc) {
            is DocFeatureStreamingEpisode -> {
                // Episodes store the HTML-decoded title as screenTitle but the raw title as
                // subTitle. No other doc type sets subTitle.
                screenTitle = doc.title?.fromHtml()
                subTitle = doc.title
                // Playback ids prefer the primary video and fall back to the preview video. The
                // same order applies to isBehindWall and network.
                id = doc.primaryVideo?.id
                    ?: doc.previewVideo?.id
                mediaId = doc.id
                screenType = ContentType.EPISODE
                seasonNum = doc.tvSeasonEpisodeNumber?.toString()
                episodeNum = doc.tvSeasonNumber?.toString()
                isBehindWall = doc.primaryVideo?.isBehindWall
                    ?: doc.previewVideo?.isBehindWall
                            ?: false
                network = doc.primaryVideo?.network
                    ?: doc.previewVideo?.network
                // An episode counts as playable only with a primary video. A preview alone leaves
                // isPlayable false even though id may come from the preview.
                isPlayable = doc.primaryVideo != null
            }

            is DocFeatureStreamingMovie -> {
                screenTitle = doc.title?.fromHtml()
                mediaId = doc.id
                id = doc.primaryVideo?.id
                    ?: doc.previewVideo?.id

                screenType = ContentType.MOVIE
                isBehindWall = doc.primaryVideo?.isBehindWall
                    ?: doc.previewVideo?.isBehindWall ?: false
                network = doc.primaryVideo?.network
                    ?: doc.previewVideo?.network
                isPlayable = doc.primaryVideo != null
            }

            is DocFeatureStreamingScreen -> {
                screenTitle = doc.title?.fromHtml()
                id = doc.id
                mediaId = doc.id
                // This slug match ignores case, like the check in shouldFilterOutFastBanner. On a
                // match the screen becomes a channel guide and id is cleared, so MetaInfo gets ""
                // for both id arguments.
                if (doc.slug.equals(onNowScreenId, true)) {
                    contentType = ContentType.CHANNEL_GUIDE
                    screenType = ContentType.CHANNEL_GUIDE
                    id = null
                } else {
                    screenType = ContentType.HUB
                }
            }

            is DocFeatureStreamingSeries -> {
                screenTitle = doc.title?.fromHtml()
                id = doc.id
                mediaId = doc.id
                screenType = ContentType.SHOW
                // Series take isBehindWall from the doc itself, not from a video, and set neither
                // network nor playability.
                isBehindWall = doc.isBehindWall ?: false
            }

            is DocFeatureStreamingSpecial -> {
                screenTitle = doc.title?.fromHtml()
                mediaId = doc.id
                id = doc.primaryVideo?.id
                    ?: doc.previewVideo?.id
                screenType = ContentType.SPECIAL
                isBehindWall = doc.primaryVideo?.isBehindWall
                    ?: doc.previewVideo?.isBehindWall ?: false
                network = doc.primaryVideo?.network
                    ?: doc.previewVideo?.network
                isPlayable = doc.primaryVideo != null
            }

            is DocFeatureStreamingChannel -> {
                screenTitle = doc.metadata?.title?.fromHtml()
                screenType = ContentType.CHANNEL
                // Channels are always playable. mediaId and id come from the channel metadata's
                // slug and id.
                isPlayable = true
                mediaId = doc.metadata?.slug
                id = doc.metadata?.id
                isBehindWall = doc.metadata?.let {
                    // The channel counts as behind the wall only when the metadata type equals
                    // "linear" exactly, with case mattering. Missing metadata gives false.
                    it.type.equals("linear")
                } ?: false
            }

            // Unknown and null docs leave every default in place.
            DocFeatureStreaming.UnknownDocFeatureStreaming -> null
            null -> null
        }

        // The sponsor logo is built from banner fields for every doc type and is never themed.
        val sponsorLogo = SponsorLogo(
            img = featureModel.sponsorLogoUrl,
            text = featureModel.sponsorLogoText,
            isThemed = false
        )

        // Only episodes carry a show name, taken from their series. Every other type passes "".
        val showName = when (val doc = featureModel.doc) {
            is DocFeatureStreamingEpisode -> doc.series?.title
            else -> ""
        }

        // The same id is passed in two positional slots, and isBehindWall also fills extraBehindWall.
        return MetaInfo(
            id ?: "",
            screenTitle ?: "",
            showName ?: "",
            subTitle ?: "",
            "",
            "",
            contentType,
            screenType,
            id ?: "",
            mediaId,
            emptyList(),
            null,
            isBehindWall,
            null,
            seasonNum,
            episodeNum,
            null,
            null,
            sponsorLogo,
            isPlayable,
            null,
            null,
            extraTitle = null,
            network = network,
            extraBehindWall = isBehindWall
        )
    }

    /**
     * Episodes show their series title instead of their own. Channels and screens use the banner's
     * title, and the remaining types use the doc title.
     */
    private fun getTitle(featureModel: FeatureStreamingBanner): String? {
        val doc = featureModel.doc

        return when (doc) {
            is DocFeatureStreamingChannel -> featureModel.title
            is DocFeatureStreamingEpisode -> doc.series?.title
            is DocFeatureStreamingMovie -> doc.title
            is DocFeatureStreamingScreen -> featureModel.title
            is DocFeatureStreamingSeries -> doc.title
            is DocFeatureStreamingSpecial -> doc.title
            DocFeatureStreaming.UnknownDocFeatureStreaming -> null
            null -> null
        }
    }

    /**
     * For episodes, movies and specials, a primary video gives the specific type, a preview only
     * gives PREVIEW, and neither gives null. getMetaInfo may later replace a screen's HUB with
     * CHANNEL_GUIDE.
     */
    private fun getContentType(featureModel: FeatureStreamingBanner): ContentType? {
        val doc = featureModel.doc

        return when (doc) {
            is DocFeatureStreamingChannel -> ContentType.CHANNEL
            is DocFeatureStreamingEpisode -> if (doc.primaryVideo != null) ContentType.EPISODE else if (doc.previewVideo != null) ContentType.PREVIEW else null
            is DocFeatureStreamingMovie -> if (doc.primaryVideo != null) ContentType.MOVIE else if (doc.previewVideo != null) ContentType.PREVIEW else null
            is DocFeatureStreamingScreen -> ContentType.HUB
            is DocFeatureStreamingSeries -> ContentType.SHOW
            is DocFeatureStreamingSpecial -> if (doc.primaryVideo != null) ContentType.SPECIAL else if (doc.previewVideo != null) ContentType.PREVIEW else null
            DocFeatureStreaming.UnknownDocFeatureStreaming -> null
            null -> null
        }
    }

}
