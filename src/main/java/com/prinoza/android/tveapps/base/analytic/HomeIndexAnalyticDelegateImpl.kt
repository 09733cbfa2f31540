/*
 * Turns home-screen tile clicks into analytics TileSelect events and sends them through
 * AnalyticsManager. Continue-watching clicks build the event inline from MetaInfo and then send a
 * ContinueWatchingClicked event. Feature-carousel play and info clicks share one builder whose
 * only difference between the two is the click action type. Screen name and screen type come from
 * string resources, and list positions are reported as the AnalyticInfo index plus one.
 */
package com.prinoza.android.tveapps.base.analytic

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.ClickActionType
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.appBase.R
import com.prinoza.android.tveapps.base.utils.extentions.toAnalyticType
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ListStyle
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.provider.ResProvider

class HomeIndexAnalyticDelegateImpl(
    private val analyticsManager: AnalyticsManager,
    private val resProvider: ResProvider
) : HomeIndexAnalyticDelegate {

    override fun onContinueWatchingClick(
        metaInfo: MetaInfo,
        analyticInfo: AnalyticInfo,
        sourceType: String?
    ) {
        // Season and episode numbers are filled in only for episodes and are empty strings
        // otherwise. Positions are index plus one, so a parentIndex of 2 gives 3, a null
        // parentIndex gives 1, and a null itemIndex stays null. Sponsorship prefers the
        // AnalyticInfo values and falls back to the sponsor logo, so a null isSponsored with a
        // non-empty logo image counts as sponsored.
        val event = Event.TileSelect(
            mediaType = metaInfo.contentType.toString(),
            sourceTitle = metaInfo.title,
            itemTitle = metaInfo.title,
            seasonNumber = if (metaInfo.contentType == ContentType.EPISODE) { metaInfo.seasonNumber } else { "" },
            playlistName = metaInfo.playListName,
            isBehindPaywall = metaInfo.isBehindWall,
            screenName = resProvider.getString(R.string.analytic_home_screen),
            parentPosition = analyticInfo.parentIndex?.plus(1) ?: 1,
            itemPosition = analyticInfo.itemIndex?.plus(1),
            clickActionType = null,
            screenType = resProvider.getString(R.string.analytic_home_screen_type),
            profileName = sourceType,
            isSponsoredTile = analyticInfo.isSponsored ?: metaInfo.sponsoredLogo?.img.isNullOrEmpty().not(),
            sponsorName = analyticInfo.sponsorName ?: metaInfo.sponsoredLogo?.text,
            tileEpisode = if (metaInfo.contentType == ContentType.EPISODE) { metaInfo.episodeNumber } else { "" },
            isDirectPlayEnabled = metaInfo.isDirectPlayEnabled,
            assetId = metaInfo.assetId,
            topic = metaInfo.topic,
            seriesId = metaInfo.seriesId,
            videoId = metaInfo.videoId,

        )
        // Every continue-watching click yields two events: the TileSelect first, then
        // ContinueWatchingClicked.
        analyticsManager.sendEvent(event)
        analyticsManager.sendEvent(Event.ContinueWatchingClicked())
    }

    override fun onFeaturePlayClick(
        metaInfo: MetaInfo,
        analyticInfo: AnalyticInfo,
        sourceType: String?
    ) {
        val featurePlayEvent = metaInfo.toFeatureTileSelect(analyticInfo, sourceType, ClickActionType.PLAY)
        analyticsManager.sendEvent(featurePlayEvent)
    }

    override fun onFeatureInfoClick(
        metaInfo: MetaInfo,
        analyticInfo: AnalyticInfo,
        sourceType: String?
    ) {
        val featurePlayEvent = metaInfo.toFeatureTileSelect(analyticInfo, sourceType, ClickActionType.INFO)
        analyticsManager.sendEvent(featurePlayEvent)
    }

    /**
     * Shared by play and info clicks. Unlike the continue-watching event, it sets moduleName to
     * the FeatureCarousel style name, leaves playlistName and tileEpisode null, and carries the
     * given click action type.
     */
    private fun MetaInfo.toFeatureTileSelect(
        analyticInfo: AnalyticInfo,
        sourceType: String?,
        clickActionType: ClickActionType
    ): Event.TileSelect {
        // Here the content type goes through toAnalyticType before becoming text, whereas the
        // continue-watching event uses contentType.toString() directly.
        val mediaType = contentType.toAnalyticType().toString()
        // Falls back to the item title when no source title is set
        val sourceName = if (!analyticInfo.sourceTitle.isNullOrEmpty()) analyticInfo.sourceTitle else title
        val itemTitle = title
        val episodeNumber = if (contentType == ContentType.EPISODE) { seasonNumber } else { "" }
        return Event.TileSelect(
            mediaType = mediaType,
            sourceTitle = sourceName,
            itemTitle = itemTitle,
            seasonNumber = episodeNumber,
            playlistName = null,
            isBehindPaywall = isBehindWall,
            screenName = resProvider.getString(R.string.analytic_home_screen),
            parentPosition = analyticInfo.parentIndex?.plus(1) ?: 1,
            itemPosition = analyticInfo.itemIndex?.plus(1),
            screenType = resProvider.getString(R.string.analytic_home_screen_type),
            profileName = sourceType,
            isSponsoredTile = analyticInfo.isSponsored ?: sponsoredLogo?.img.isNullOrEmpty().not(),
            sponsorName = analyticInfo.sponsorName ?: sponsoredLogo?.text,
            tileEpisode = null,
            clickActionType = clickActionType,
            moduleName = ListStyle.FeatureCarousel.styleName,
            isDirectPlayEnabled = isDirectPlayEnabled,
            assetId = assetId,
            topic = topic,
            seriesId = seriesId,
            videoId = videoId,

            )
    }
}
