/*
 * Turns a GraphQL feature-carousel item into the app's Feature model. It returns null when the
 * item is null or is a FAST target that the config disables. invoke runs the FAST filter first,
 * then builds MetaInfo once and shares it with the analytics block. The other private getters each
 * resolve the click-through target type again and read type-specific fields from the item's doc,
 * falling back to the item's own fields. Config is fetched through GetConfigUseCase inside
 * runBlocking, so mapping blocks the calling thread in the filter and again for screen docs in
 * getMetaInfo.
 */
package com.prinoza.android.tveapps.core.domain.mapper.common

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.getSeasonAndEpisode
import com.prinoza.android.tveapps.core.domain.mapper.toDurationString
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.Feature
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.core.utils.toMillis
import com.prinoza.android.tveapps.provider.Platform
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.provider.isPortable
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty
import com.prinoza.android.tveapps.utils.model.Millisecond
import kotlinx.coroutines.runBlocking
import graphql.core.model.ClickThroughTargetType
import graphql.core.model.DocFeatureStreaming
import graphql.core.model.FeatureCarousel

/**
 * Keeps no state of its own between calls; platform and config are read again on every invoke, so
 * the same item can map differently after the config changes.
 */
class FeatureCarouselDomainMapper(
    private val platformProvider: PlatformProvider,
    private val configUseCase: GetConfigUseCase
) : DomainMapper<FeatureCarousel?, Feature?> {
    /**
     * The null checks come before anything else so that no config fetch or field mapping happens
     * for items that yield no Feature.
     */
    override fun invoke(model: FeatureCarousel?): Feature? {
        if (model == null) return null

        if (shouldFilterOutFastFeature(model)) {
            return null
        }

        // MetaInfo is built once and passed to getAnalyticsInfo, so the analytics tile value and
        // sponsor data agree with the metaInfo stored on the Feature.
        val metaInfo = getMetaInfo(model)
        return Feature(
            label = model.label.orEmpty(),
            title = getTitle(model),
            cta = model.callToAction?.fromHtml().orEmpty(),
            logo = getTitleUrl(model),
            programInfo = "",
            genres = "",
            description = getDescription(model),
            posterUrl = when (platformProvider.platform) {
                // Only Platform.MOBILE takes the mobile artwork chain (imageMobileUrl, then square
                // primary1x1 images); every other platform takes the imageUrl / 16x9 chain.
                Platform.MOBILE -> getMobileBackgroundImageUrl(model)
                else -> getBackgroundImageUrl(model)
            },
            progress = PercentProgress(),
            isBehindWall = getIsBehindWall(model),
            metaInfo = metaInfo,
            contentDescription = model.title?.fromHtml().orEmpty(),
            externalUrl = model.url,
            clickThroughTargetType = ClickThroughTargetType.fromType(model.clickThroughTargetType),
            analyticInfo = getAnalyticsInfo(getTitle(model), model, metaInfo),
            shortDescription = getShortDescription(model)
        )
    }

    // Channel features and features pointing to the on-now screen are dropped
    // when FAST is explicitly disabled in the config.
    private fun shouldFilterOutFastFeature(item: FeatureCarousel): Boolean {
        val targetType = ClickThroughTargetType.fromType(item.clickThroughTargetType)
        // runBlocking blocks the current thread until the config use case finishes; getSafeData
        // yields null config on failure, and then hubSlug is null.
        val config = runBlocking { configUseCase(Unit) }.getSafeData()
        val hubSlug = config?.brand?.screens?.onNowScreenSlug
        val isFastTarget = when(targetType) {
            ClickThroughTargetType.CHANNEL -> true
            // A screen counts as FAST when its slug matches the on-now slug, ignoring case;
            // Kotlin's nullable equals also treats two nulls as equal, so a missing slug with a
            // missing config slug matches too.
            ClickThroughTargetType.SCREEN -> hubSlug.equals((item.doc as? DocFeatureStreaming.DocFeatureStreamingScreen)?.slug, true)
            else -> false
        }

        // Config is read a second time here only for FAST targets; non-FAST items return false
        // without this second fetch.
        if (isFastTarget) {
            val configShortCircuit = runBlocking { configUseCase(Unit) }.getSafeData()
            val fastEnabled = configShortCircuit?.brand?.screens?.livetv?.enableFast
            // Only an explicit false drops the item; a null flag or a missing config keeps the
            // feature.
            return fastEnabled == false
        }

        return false
    }

    private fun getAnalyticsInfo(
        title: String,
        item: FeatureCarousel,
        metaInfo: MetaInfo
    ): AnalyticInfo {
        // sponsorName is null for both a null and an empty logo text, while isSponsored depends
        // only on whether the logo image is present, so a sponsor can be named without being
        // flagged as sponsored, and the reverse.
        return AnalyticInfo(
            targetTitle = title,
            tileValue = getTileValue(
                metaInfo = metaInfo,
                noOfEpisodes = getNumberOfEpisodes(item)
            ),
            sponsorName = if (metaInfo.sponsoredLogo?.text.isNullOrEmpty()) null else metaInfo.sponsoredLogo?.text,
            isSponsored = !metaInfo.sponsoredLogo?.img.isNullOrEmpty(),
        )
    }

    /**
     * Picks the short analytics label by content type, for example HUB gives "hub" and
     * CHANNEL_GUIDE gives "channel guide"; URL and a null content type give null.
     */
    private fun getTileValue(metaInfo: MetaInfo, noOfEpisodes: Int?): String? {
        return when (metaInfo.contentType) {
            ContentType.MOVIE, ContentType.SPECIAL, ContentType.PREVIEW, ContentType.VIDEO, ContentType.EXTRA, ContentType.CLIP -> {
                metaInfo.videoDuration?.toDurationString()
            }

            ContentType.SERIES, ContentType.SHOW -> {
                // noOfEpisodes is non-null only for SERIES click targets, so a SHOW reached
                // another way yields null here.
                noOfEpisodes?.toString()
            }

            ContentType.EPISODE -> {
                metaInfo.getSeasonAndEpisode()
            }

            ContentType.HUB, ContentType.CHANNEL -> {
                metaInfo.contentType.name.lowercase()
            }

            ContentType.CHANNEL_GUIDE -> {
                metaInfo.contentType.name.lowercase().replace("_", " ")
            }

            else -> null
        }
    }

    /**
     * For a SERIES target whose doc is not a series doc, this returns 0 rather than null, so the
     * tile shows "0"; other targets return null.
     */
    private fun getNumberOfEpisodes(item: FeatureCarousel): Int? {
        val target = ClickThroughTargetType.fromType(item.clickThroughTargetType)
        return when (target) {
            ClickThroughTargetType.SERIES -> {
                val doc: DocFeatureStreaming? = item.doc
                return (doc as? DocFeatureStreaming.DocFeatureStreamingSeries)?.episodeCount ?: 0
            }

            else -> null
        }
    }

    /**
     * Series, special and movie targets read the doc's short description, while channel, screen
     * and URL targets use the carousel item's own field; every result is HTML-decoded, and null
     * becomes an empty string.
     */
    private fun getShortDescription(item: FeatureCarousel): String {
        val targetType = ClickThroughTargetType.fromType(item.clickThroughTargetType)
        return when(targetType) {
            ClickThroughTargetType.SERIES -> (item.doc as? DocFeatureStreaming.DocFeatureStreamingSeries)?.shortDescription
            ClickThroughTargetType.SPECIAL -> (item.doc as? DocFeatureStreaming.DocFeatureStreamingSpecial)?.shortDescription
            ClickThroughTargetType.MOVIE -> (item.doc as? DocFeatureStreaming.DocFeatureStreamingMovie)?.shortDescription
            ClickThroughTargetType.CHANNEL,
            ClickThroughTargetType.SCREEN,
            ClickThroughTargetType.URL -> item.shortDescription
            else -> null
        }?.fromHtml().orEmpty()
    }

    /**
     * Each doc type prefers description, and falls back to longDescription only when description
     * is null or empty; targets other than series, special and movie give an empty string.
     */
    private fun getDescription(item: FeatureCarousel): String {
        val targetType = ClickThroughTargetType.fromType(item.clickThroughTargetType)
        return when(targetType) {
            ClickThroughTargetType.SERIES ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingSeries)?.let { series ->
                    series.description?.takeIfNotEmpty() ?: series.longDescription
                }

            ClickThroughTargetType.SPECIAL ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingSpecial)?.let { special ->
                    special.description?.takeIfNotEmpty() ?: special.longDescription
                }

            ClickThroughTargetType.MOVIE ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingMovie)?.let { movie ->
                    movie.description?.takeIfNotEmpty() ?: movie.longDescription
                }

            else -> null
        }?.fromHtml().orEmpty()
    }

    /**
     * A non-empty logoUrl on the item wins and is returned unchanged; only the doc fallback is
     * HTML-decoded. Episodes borrow their series' title logo.
     */
    private fun getTitleUrl(item: FeatureCarousel): String {
        item.logoUrl?.takeIfNotEmpty()?.let { return it }
        val targetType = ClickThroughTargetType.fromType(item.clickThroughTargetType)
        return when(targetType) {
            ClickThroughTargetType.SERIES ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingSeries)?.images?.sizes?.priorityFeatureTitleLogo
            ClickThroughTargetType.SPECIAL ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingSpecial)?.images?.sizes?.priorityFeatureTitleLogo
            ClickThroughTargetType.MOVIE ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingMovie)?.images?.sizes?.priorityFeatureTitleLogo
            ClickThroughTargetType.EPISODE ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingEpisode)?.series?.images?.sizes?.priorityFeatureTitleLogo
            else -> null
        }?.fromHtml().orEmpty()
    }

    /**
     * Episode targets show the series title rather than the episode's own title, and unknown
     * targets fall back to the item title.
     */
    private fun getTitle(item: FeatureCarousel): String {
        val targetType = ClickThroughTargetType.fromType(item.clickThroughTargetType)
        return when (targetType) {
            ClickThroughTargetType.SERIES ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingSeries)?.title
            ClickThroughTargetType.SPECIAL ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingSpecial)?.title
            ClickThroughTargetType.MOVIE ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingMovie)?.title
            ClickThroughTargetType.EPISODE ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingEpisode)?.series?.title
            else -> item.title
        }?.fromHtml().orEmpty()
    }

    /**
     * A null doc gives false; the return inside let exits the whole function, and any null along
     * the cast chain also becomes false.
     */
    private fun getIsBehindWall(item: FeatureCarousel): Boolean {
        val targetType = ClickThroughTargetType.fromType(item.clickThroughTargetType)
        return item.doc?.let {
            return when (targetType) {
                    ClickThroughTargetType.SERIES ->
                        (it as? DocFeatureStreaming.DocFeatureStreamingSeries)?.isBehindWall
                    ClickThroughTargetType.SPECIAL ->
                        (it as? DocFeatureStreaming.DocFeatureStreamingSpecial)?.primaryVideo?.isBehindWall
                    ClickThroughTargetType.MOVIE ->
                        (it as? DocFeatureStreaming.DocFeatureStreamingMovie)?.primaryVideo?.isBehindWall
                    // Channels have no wall flag; a channel counts as behind the wall exactly when
                    // its metadata type is "linear".
                    ClickThroughTargetType.CHANNEL -> {
                        (it as? DocFeatureStreaming.DocFeatureStreamingChannel)?.let { channel ->
                            channel.metadata?.type == "linear"
                        }
                    }
                    ClickThroughTargetType.EPISODE ->
                        (it as? DocFeatureStreaming.DocFeatureStreamingEpisode)?.primaryVideo?.isBehindWall
                    else -> false
                } ?: false
        } ?: false
    }

    /**
     * Used for every non-mobile platform; episodes use their own video16x9 image here, unlike the
     * mobile chain, which uses the series artwork.
     */
    private fun getBackgroundImageUrl(item: FeatureCarousel): String {
        item.imageUrl?.takeIfNotEmpty()?.let { return it }
        val targetType = ClickThroughTargetType.fromType(item.clickThroughTargetType)
        return when (targetType) {
            ClickThroughTargetType.SERIES ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingSeries)?.images?.sizes?.priorityFeature16x9
            ClickThroughTargetType.SPECIAL ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingSpecial)?.images?.sizes?.priorityFeature16x9
            ClickThroughTargetType.MOVIE ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingMovie)?.images?.sizes?.priorityFeature16x9
            ClickThroughTargetType.EPISODE ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingEpisode)?.images?.sizes?.video16x9
            else -> null
        }.orEmpty()
    }

    /**
     * Same precedence as getBackgroundImageUrl, but with imageMobileUrl first and square
     * primary1x1 images as the fallback.
     */
    private fun getMobileBackgroundImageUrl(item: FeatureCarousel): String {
        item.imageMobileUrl?.takeIfNotEmpty()?.let { return it }
        val targetType = ClickThroughTargetType.fromType(item.clickThroughTargetType)
        return when (targetType) {
            ClickThroughTargetType.SERIES ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingSeries)?.images?.sizes?.primary1x1
            ClickThroughTargetType.SPECIAL ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingSpecial)?.images?.sizes?.primary1x1
            ClickThroughTargetType.MOVIE ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingMovie)?.images?.sizes?.primary1x1
            ClickThroughTargetType.EPISODE ->
                (item.doc as? DocFeatureStreaming.DocFeatureStreamingEpisode)?.series?.images?.sizes?.primary1x1
            else -> null
        }.orEmpty()
    }

    /**
     * Collects fields in a mutable anonymous object because each doc branch fills a different
     * subset. Unset fields keep their defaults: null, false or empty.
     */
    private fun getMetaInfo(model: FeatureCarousel): MetaInfo {
        val metaInfo = object {
            var id: String? = null
            var title: String? = null
            var showId: String? = null
            var contentType: ContentType? = null
            var coreAnalyticsContentType: ContentType? = null
            var durationMs: Long? = null
            var isBehindWall = false
            var hasVideo = false
            var episode: String = ""
            var season: String? = null
            var episodeNumber: String? = null
            // Declared as a val that holds an empty string, so showName in the result is always
            // empty.
            val seasonEpisodeNumber = ""
            var network: String? = null
            var sponsoredLogo: SponsorLogo? = null
        }
        val doc: DocFeatureStreaming? = model.doc
        // contentType comes from the click-through target, while coreAnalyticsContentType comes
        // from the doc's actual type below; the two can differ when target and doc disagree.
        metaInfo.contentType = getContentType(model)
        // Raw item title is the default; each doc branch replaces it with the doc's HTML-decoded
        // title, so only docless items keep this undecoded value.
        metaInfo.title = model.title
        // The item-level sponsor logo is the default; only the episode branch can replace it with
        // the doc's own logo.
        metaInfo.sponsoredLogo = SponsorLogo(model.sponsorLogoUrl, model.sponsorLogoText, false)
        when (doc) {
            is DocFeatureStreaming.DocFeatureStreamingMovie -> {
                metaInfo.title = doc.title?.fromHtml()
                metaInfo.showId = doc.id
                // The id prefers the primary video and falls back to the preview; hasVideo is
                // still false when only a preview exists.
                metaInfo.id = doc.primaryVideo?.id ?: doc.previewVideo?.id
                metaInfo.coreAnalyticsContentType = ContentType.MOVIE
                metaInfo.isBehindWall = doc.primaryVideo?.isBehindWall ?: doc.previewVideo?.isBehindWall ?: false
                metaInfo.network = doc.primaryVideo?.network ?: doc.previewVideo?.network
                metaInfo.hasVideo = doc.primaryVideo != null
                metaInfo.durationMs = doc.primaryVideo?.duration ?: doc.previewVideo?.duration
            }

            is DocFeatureStreaming.DocFeatureStreamingScreen -> {
                metaInfo.title = doc.title?.fromHtml()
                metaInfo.id = doc.id
                metaInfo.showId = doc.id
                // A second blocking config read, needed to tell the on-now screen apart from an
                // ordinary hub.
                val config = runBlocking { configUseCase(Unit) }.getSafeData()
                val onNowSlug = config?.brand?.screens?.onNowScreenSlug
                // This comparison ignores case, like the one in shouldFilterOutFastFeature,
                // so a slug that differs only in case is treated as the on-now screen here.
                if (doc.slug.equals(onNowSlug, true)) {
                    // The on-now screen overrides the HUB type from getContentType and clears the
                    // id, so videoId and assetId become empty strings.
                    metaInfo.contentType = ContentType.CHANNEL_GUIDE
                    metaInfo.coreAnalyticsContentType = ContentType.CHANNEL_GUIDE
                    metaInfo.id = null
                } else {
                    metaInfo.coreAnalyticsContentType = ContentType.HUB
                }
            }

            is DocFeatureStreaming.DocFeatureStreamingSeries -> {
                metaInfo.title = doc.title?.fromHtml()
                metaInfo.id = doc.id
                metaInfo.showId = doc.id
                metaInfo.coreAnalyticsContentType = ContentType.SHOW
                metaInfo.isBehindWall = doc.isBehindWall ?: false
            }

            is DocFeatureStreaming.DocFeatureStreamingSpecial -> {
                metaInfo.title = doc.title?.fromHtml()
                metaInfo.showId = doc.id
                metaInfo.id = doc.primaryVideo?.id ?: doc.previewVideo?.id
                metaInfo.coreAnalyticsContentType = ContentType.SPECIAL
                metaInfo.isBehindWall = doc.primaryVideo?.isBehindWall ?: doc.previewVideo?.isBehindWall ?: false
                metaInfo.network = doc.primaryVideo?.network ?: doc.previewVideo?.network
                metaInfo.hasVideo = doc.primaryVideo != null
                metaInfo.durationMs = doc.primaryVideo?.duration ?: doc.previewVideo?.duration
            }

            is DocFeatureStreaming.DocFeatureStreamingChannel -> {
                // Channels keep title, slug and id under metadata; the slug becomes extraAssetId,
                // and hasVideo is always true for channels.
                metaInfo.title = doc.metadata?.title?.fromHtml()
                metaInfo.showId = doc.metadata?.slug
                metaInfo.id = doc.metadata?.id
                metaInfo.coreAnalyticsContentType = ContentType.CHANNEL
                metaInfo.isBehindWall = doc.metadata?.type == "linear"
                metaInfo.hasVideo = true
            }

            is DocFeatureStreaming.DocFeatureStreamingEpisode -> {
                metaInfo.title = doc.title?.fromHtml()
                // Portable platforms record the episode's own id as extraAssetId; other platforms
                // record the parent series id, which may be null.
                metaInfo.showId = if(platformProvider.isPortable()) {
                    doc.id
                } else {
                    doc.series?.id
                }
                metaInfo.id = doc.id
                metaInfo.coreAnalyticsContentType = ContentType.EPISODE
                metaInfo.isBehindWall = doc.primaryVideo?.isBehindWall ?: doc.previewVideo?.isBehindWall ?: false
                metaInfo.network = doc.primaryVideo?.network ?: doc.previewVideo?.network
                metaInfo.episodeNumber = doc.tvSeasonEpisodeNumber?.toString()
                metaInfo.season = doc.tvSeasonNumber?.toString()
                // episode holds the raw title without HTML decoding, while title above is decoded.
                metaInfo.episode = doc.title.orEmpty()
                metaInfo.hasVideo = doc.primaryVideo != null
                metaInfo.sponsoredLogo = doc.sponsorLogo?.let {
                    SponsorLogo(it.img, it.text, false)
                } ?: metaInfo.sponsoredLogo
            }

            // Docless or unrecognized items keep only the target-based content type, the item
            // title and the item sponsor logo.
            null, DocFeatureStreaming.UnknownDocFeatureStreaming -> {

            }
        }

        // videoId and assetId receive the same id, and isLongForm mirrors hasVideo: true for
        // channels and for docs with a primary video.
        return MetaInfo(
            videoId = metaInfo.id.orEmpty(),
            title = metaInfo.title.orEmpty(),
            showName = metaInfo.seasonEpisodeNumber,
            episode = metaInfo.episode,
            info = "",
            genres = "",
            contentType = metaInfo.contentType,
            extraContentType = metaInfo.coreAnalyticsContentType,
            assetId = metaInfo.id.orEmpty(),
            extraAssetId = metaInfo.showId,
            genresList = emptyList(),
            network = metaInfo.network,
            isBehindWall = metaInfo.isBehindWall,
            episodeNumber = metaInfo.episodeNumber,
            seasonNumber = metaInfo.season,
            videoDuration = metaInfo.durationMs.toMillis(),
            slug = null,
            sponsoredLogo = metaInfo.sponsoredLogo,
            isLongForm = metaInfo.hasVideo,
            featuredMvpdProviderId = null,
            seriesId = null,
            extraTitle = null
        )
    }

    /**
     * Maps click targets onto content types. SERIES maps to SHOW rather than SERIES, which routes
     * its tile value through the episode count, and unmapped targets give null.
     */
    private fun getContentType(item: FeatureCarousel): ContentType? {
        val targetType = ClickThroughTargetType.fromType(item.clickThroughTargetType)
        return when (targetType) {
            ClickThroughTargetType.SERIES -> ContentType.SHOW
            ClickThroughTargetType.SPECIAL -> ContentType.SPECIAL
            ClickThroughTargetType.MOVIE -> ContentType.MOVIE
            ClickThroughTargetType.SCREEN -> ContentType.HUB
            ClickThroughTargetType.CHANNEL -> ContentType.CHANNEL
            ClickThroughTargetType.URL -> ContentType.URL
            ClickThroughTargetType.EPISODE -> ContentType.EPISODE
            else -> null
        }
    }
}
