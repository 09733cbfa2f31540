/*
 * Turns a feature list item into an event-banner list item when its feature detail is an event
 * banner, and returns null for every other item. invoke copies the banner's own fields, picks the
 * mobile image by platform, and fills metadata through getMetaInfo and getVideoMetaInfo, which
 * both branch on the concrete type of the banner's doc. getMetaInfo starts from video defaults and
 * overwrites them for each doc type. For video docs it branches again on the parsed video type,
 * and the clip, preview and scene-lift branch uses the getExtra helpers and getContentType to find
 * the parent in series, movie, special order. The only state held is the injected platform
 * provider.
 */
package com.prinoza.android.tveapps.core.domain.mapper.hub

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.provider.Platform
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.utils.extentions.let2

import graphql.core.model.EpisodeDocHubEventBanner
import graphql.core.model.FeatureEventBanner
import graphql.core.model.ListFeatureItem
import graphql.core.model.MovieDocHubEventBanner
import graphql.core.model.ScreensDocHubEventBanner
import graphql.core.model.SeriesDocHubEventBanner
import graphql.core.model.SpecialDocHubEventBanner
import graphql.core.model.UnknownDocHubEventBanner
import graphql.core.model.VideoDocHubEventBanner
import graphql.core.model.VideoType

class EventBannerDomainMapper(
    private val platformProvider: PlatformProvider,
) : DomainMapper<ListFeatureItem?, ListItem.EventBanner?> {

    override fun invoke(model: ListFeatureItem?): ListItem.EventBanner? {
        // The explicit cast on the next line is needed because the smart cast does not reach
        // through the chained nullable properties; a null model, doc or detail fails the check and
        // falls through to null.
        if (model?.doc?.featureDetail is FeatureEventBanner) {
            val mItem = model.doc?.featureDetail as FeatureEventBanner
            return ListItem.EventBanner(
                title = mItem.title?.fromHtml() ?: "",
                metaInfo = getMetaInfo(mItem),
                actionType = mItem.eventBannerActionType,
                backgroundImageUrl = mItem.backgroundImageUrl,
                mobileBackgroundImageUrl = when (platformProvider.platform) {
                    // Tablets reuse the full background image in the mobile slot, while phones and
                    // any other platform get the mobile-specific url.
                    Platform.TABLET -> mItem.backgroundImageUrl
                    else -> mItem.mobileBackgroundImageUrl
                },
                sponsorLogoUrl = mItem.sponsorLogoUrl,
                videoMetaInfo = getVideoMetaInfo(mItem)
            )
        }
        return null
    }

    /**
     * The defaults are VIDEO for type and subtype, the banner's own title, and not behind a wall.
     * An unknown or null doc keeps these defaults with no id, so videoId and assetId come out as
     * empty strings.
     */
    private fun getMetaInfo(featureModel: FeatureEventBanner): MetaInfo {
        var id: String? = null
        var seriesId: String? = null
        var seriesTitle: String? = null
        var contentType: ContentType? = ContentType.VIDEO
        var contentSubType: ContentType? = ContentType.VIDEO
        var title: String? = featureModel.title
        var inMPAA: Boolean? = false
        var network: String? = null
        var theSeasonEpisodeNumber: String? = null
        var theSeasonNumber: String? = null
        val doc = featureModel.doc
        when (doc) {
            is EpisodeDocHubEventBanner -> {
                // The preview video is used whenever the primary video or its id is null. The same
                // fallback applies separately to isBehindWall and network, so the two values can
                // come from different videos.
                id = doc.primaryVideo?.id ?: doc.previewVideo?.id
                title = doc.title?.fromHtml()
                seriesId = doc.seriesId
                seriesTitle = doc.series?.title?.fromHtml()
                contentType = ContentType.EPISODE
                contentSubType = ContentType.EPISODE
                inMPAA = doc.primaryVideo?.isBehindWall ?: doc.previewVideo?.isBehindWall
                network = doc.primaryVideo?.network ?: doc.previewVideo?.network
            }
            is MovieDocHubEventBanner -> {
                id = doc.primaryVideo?.id ?: doc.previewVideo?.id
                title = doc.title?.fromHtml()
                // For movies and specials the doc's own id becomes the parent id, passed on as
                // extraAssetId.
                seriesId = doc.id
                contentType = ContentType.MOVIE
                contentSubType = ContentType.MOVIE
                inMPAA = doc.primaryVideo?.isBehindWall ?: doc.previewVideo?.isBehindWall
                network = doc.primaryVideo?.network ?: doc.previewVideo?.network
            }
            is SpecialDocHubEventBanner -> {
                id = doc.primaryVideo?.id ?: doc.previewVideo?.id
                title = doc.title?.fromHtml()
                seriesId = doc.id
                contentType = ContentType.SPECIAL
                contentSubType = ContentType.SPECIAL
                inMPAA = doc.primaryVideo?.isBehindWall ?: doc.previewVideo?.isBehindWall
                network = doc.primaryVideo?.network ?: doc.previewVideo?.network
            }
            is SeriesDocHubEventBanner -> {
                // A series carries no video, so its own id serves as both the asset id and the
                // parent id, and the behind-wall flag keeps its false default.
                id = doc.id
                title = doc.title?.fromHtml()
                seriesId = doc.id
                contentType = ContentType.SHOW
                contentSubType = ContentType.SHOW
                network = doc.network
            }
            is VideoDocHubEventBanner -> {
                id = doc.id
                title = doc.title?.fromHtml()
                inMPAA = doc.isBehindWall
                // The behind-wall flag comes from the video itself in every branch, and the parsed
                // video type decides where the parent id, type and network come from.
                when (VideoType.getByType(doc.videoType)) {
                    VideoType.EPISODE -> {
                        seriesId = doc.series?.id
                        contentType = ContentType.EPISODE
                        contentSubType = ContentType.EPISODE
                        theSeasonNumber = doc.tvSeasonNumber
                        theSeasonEpisodeNumber = doc.tvSeasonEpisodeNumber
                        network = doc.series?.network
                        seriesTitle = doc.series?.title?.fromHtml()
                    }
                    VideoType.MOVIE -> {
                        seriesId = doc.movie?.id
                        contentType = ContentType.MOVIE
                        contentSubType = ContentType.MOVIE
                        network = doc.movie?.network
                    }
                    VideoType.SPECIAL -> {
                        seriesId = doc.special?.id
                        contentType = ContentType.SPECIAL
                        contentSubType = ContentType.SPECIAL
                        network = doc.special?.network
                    }
                    // For extras the subtype names the parent kind and the type names the extra
                    // kind. For example, a clip with a series set gets contentType CLIP,
                    // extraContentType SERIES and the series title as extraTitle. The network
                    // stays null in this branch.
                    VideoType.CLIP, VideoType.PREVIEW, VideoType.SCENE_LIFT -> {
                        seriesId = getExtraAssetId(doc)
                        contentSubType = getExtraContentType(doc)
                        contentType = getContentType(doc)
                        seriesTitle = getExtraTitle(doc)
                    }
                    else -> {
                        // For an unrecognised video type the id and both content types are
                        // cleared, so videoId and assetId become empty while the title is kept.
                        id = null
                        contentType = null
                        contentSubType = null
                    }
                }
            }
            is ScreensDocHubEventBanner -> {
                id = doc.id
                title = doc.title?.fromHtml()
                // A hub screen points its parent id at itself, as a series does.
                seriesId = id
                contentType = ContentType.HUB
                contentSubType = ContentType.HUB
            }
            UnknownDocHubEventBanner, null -> {
                id = null
            }
        }

        // videoId and assetId both take the resolved id, which is empty when none was found. The
        // parent id and title go to extraAssetId and extraTitle while showName stays empty.
        return MetaInfo(
            videoId = id ?: "",
            title = title.orEmpty(),
            showName = "",
            episode = "",
            info = "",
            genres = "",
            contentType = contentType,
            extraContentType = contentSubType,
            assetId = id ?: "",
            extraAssetId = seriesId,
            genresList = emptyList(),
            topic = null,
            isBehindWall = inMPAA ?: false,
            playListName = null,
            episodeNumber = theSeasonEpisodeNumber,
            seasonNumber = theSeasonNumber,
            videoDuration = null,
            slug = null,
            sponsoredLogo = SponsorLogo(img = featureModel.sponsorLogoUrl, isThemed = false),
            isLongForm = false,
            featuredMvpdProviderId = null,
            seriesId = null,
            extraTitle = seriesTitle,
            network = network
        )
    }

    /**
     * Only the three extra kinds map to a content type, and any other video type gives null.
     */
    private fun getContentType(doc: VideoDocHubEventBanner): ContentType? {
        return when (VideoType.getByType(doc.videoType)) {
            VideoType.PREVIEW -> ContentType.PREVIEW
            VideoType.SCENE_LIFT -> ContentType.SCENE_LIFT
            VideoType.CLIP -> ContentType.CLIP
            else -> null
        }
    }

    /**
     * The checks run in the order series, movie, special, so a video that has both a series and a
     * movie reports SERIES.
     */
    private fun getExtraContentType(doc: VideoDocHubEventBanner): ContentType? {
        return when {
            doc.series != null -> ContentType.SERIES
            doc.movie != null -> ContentType.MOVIE
            doc.special != null -> ContentType.SPECIAL
            else -> null
        }
    }

    private fun getExtraTitle(doc: VideoDocHubEventBanner): String? {
        return when {
            doc.series != null -> doc.series?.title?.fromHtml()
            doc.movie != null -> doc.movie?.title?.fromHtml()
            doc.special != null -> doc.special?.title?.fromHtml()
            else -> null
        }
    }

    /**
     * The first check tests series?.id rather than series. A series whose id is null therefore
     * falls through to the movie check here, while getExtraContentType and getExtraTitle still
     * choose the series.
     */
    private fun getExtraAssetId(doc: VideoDocHubEventBanner): String? {
        return when {
            doc.series?.id != null -> doc.series?.id
            doc.movie != null -> doc.movie?.id
            doc.special != null -> doc.special?.id
            else -> null
        }
    }

    /**
     * Only episode and video docs get a label, and all other doc types get null. A server-provided
     * seasonEpisode takes precedence, otherwise the label is built from the season and episode
     * numbers.
     */
    private fun getVideoMetaInfo(featureModel: FeatureEventBanner): String? {
        return when (val doc = featureModel.doc) {
            is EpisodeDocHubEventBanner -> {
                doc.displayMetadata?.seasonEpisode ?: formatSeasonAndEpisode(doc.tvSeasonNumber, doc.tvSeasonEpisodeNumber)
            }
            is VideoDocHubEventBanner -> {
                doc.displayMetadata?.seasonEpisode ?: formatSeasonAndEpisode(doc.tvSeasonNumber, doc.tvSeasonEpisodeNumber)
            }
            else -> null
        }
    }

    /**
     * With season "2" and episode "5" this gives "S2 E5". When let2 yields null the result is an
     * empty string, so episode and video docs never get a null label from this path.
     */
    private fun formatSeasonAndEpisode(season: String?, episode: String?): String {
        return let2(season, episode) { seasonNumber, episodeNumber ->
            "S$seasonNumber E$episodeNumber"
        } ?: ""
    }
}
