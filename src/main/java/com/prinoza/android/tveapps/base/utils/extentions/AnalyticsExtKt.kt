/*
 * Converts domain models (content types, screen metadata, video details, platform, brand) into the
 * values and events sent to analytics. Most functions are plain `when` mappings. The target-screen
 * and tile-type helpers look up string resources through a `ResProvider` or `Fragment` context
 * receiver. `toAnalyticsMetadata` and `toSvodAnalyticMetadata` flatten a nullable `VideoDetails`
 * into metadata objects, filling defaults when it is null, and use private helpers for the stream
 * type and video content type. `toTileSelectedEvent` builds a `TileSelect` event in which the
 * hub-priority, streaming-ribbon and event-banner flags blank out or null certain fields.
 */
package com.prinoza.android.tveapps.base.utils.extentions

import androidx.fragment.app.Fragment
import com.prinoza.android.tveapps.analytics.data.AnalyticContentType
import com.prinoza.android.tveapps.analytics.data.AnalyticStreamType
import com.prinoza.android.tveapps.analytics.data.AnalyticVideoContentType
import com.prinoza.android.tveapps.analytics.data.AnalyticsMetadata
import com.prinoza.android.tveapps.analytics.data.BrandType
import com.prinoza.android.tveapps.analytics.data.ClickActionType
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.PlatformType
import com.prinoza.android.tveapps.analytics.data.SvodAnalyticsMetadata
import com.prinoza.android.tveapps.appBase.R
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticsSourceType
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ListStyle
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.player.VideoContentType
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.model.player.isLiveTv
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.StreamingRibbonTargetType
import com.prinoza.android.tveapps.provider.Brand
import com.prinoza.android.tveapps.provider.Platform
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.extentions.percentOf
import com.prinoza.android.tveapps.utils.extentions.toMillis
import com.prinoza.android.tveapps.utils.extentions.toMinute
import com.prinoza.android.tveapps.utils.model.Second
import graphql.core.model.VideoType

/**
 * The receiver is nullable, so a null type falls into the else branch and gives NONE, as does any
 * type not listed. SHOW and SERIES both report SERIES.
 */
fun ContentType?.toAnalyticType() = when (this) {
    ContentType.SPECIAL -> AnalyticContentType.SPECIAL
    ContentType.SHOW -> AnalyticContentType.SERIES
    ContentType.SERIES -> AnalyticContentType.SERIES
    ContentType.MOVIE -> AnalyticContentType.MOVIE
    ContentType.EPISODE -> AnalyticContentType.EPISODE
    ContentType.TOPIC -> AnalyticContentType.TOPIC
    ContentType.CLIP -> AnalyticContentType.CLIP
    ContentType.HUB -> AnalyticContentType.HUB
    ContentType.URL -> AnalyticContentType.URL
    ContentType.CHANNEL -> AnalyticContentType.CHANNEL
    ContentType.CHANNEL_GUIDE -> AnalyticContentType.CHANNEL_GUIDE
    else -> AnalyticContentType.NONE
}

/**
 * Narrower than toAnalyticType: only SPECIAL, CLIP, MOVIE and EPISODE have a video content type,
 * so SHOW, SERIES, TOPIC, HUB and null all give NONE.
 */
fun ContentType?.toAnalyticVideoContentType() = when (this) {
    ContentType.SPECIAL -> AnalyticVideoContentType.SPECIAL
    ContentType.CLIP -> AnalyticVideoContentType.CLIP
    ContentType.MOVIE -> AnalyticVideoContentType.MOVIE
    ContentType.EPISODE -> AnalyticVideoContentType.EPISODE
    else -> AnalyticVideoContentType.NONE
}

/**
 * Needs a ResProvider in scope to resolve strings. Types without a detail screen return null, and
 * SHOW and SERIES share the series-detail string.
 */
context(ResProvider)
fun MetaInfo.getTargetScreen(): String? {
    return when (contentType) {
        ContentType.SPECIAL -> getString(R.string.analytic_target_screen_special_detail)
        ContentType.SHOW -> getString(R.string.analytic_target_screen_series_detail)
        ContentType.SERIES -> getString(R.string.analytic_target_screen_series_detail)
        ContentType.MOVIE -> getString(R.string.analytic_target_screen_movie_detail)
        ContentType.EPISODE -> getString(R.string.analytic_target_screen_episode_detail)
        ContentType.TOPIC -> getString(R.string.analytic_target_screen_topic_detail)
        else -> null
    }
}


/**
 * Has the same mapping as the ResProvider variant but resolves strings through the Fragment, so
 * the two must be edited together to keep the reported screens consistent.
 */
context(Fragment)
fun MetaInfo.getTargetScreen(): String? {
    return when (contentType) {
        ContentType.SPECIAL -> getString(R.string.analytic_target_screen_special_detail)
        ContentType.SHOW -> getString(R.string.analytic_target_screen_series_detail)
        ContentType.SERIES -> getString(R.string.analytic_target_screen_series_detail)
        ContentType.MOVIE -> getString(R.string.analytic_target_screen_movie_detail)
        ContentType.EPISODE -> getString(R.string.analytic_target_screen_episode_detail)
        ContentType.TOPIC -> getString(R.string.analytic_target_screen_topic_detail)
        else -> null
    }
}

context(Fragment)
/**
 * For MOVIE, SPECIAL and SERIES this uses the detail-type strings, while getTileType uses the
 * screen strings. HUB resolves to the same string in both, and any other ribbon target gives null.
 */
fun StreamingRibbonTargetType.getTargetScreen(): String? {
    return when (this) {
        StreamingRibbonTargetType.HUB -> getString(R.string.analytic_hub_screen_type)
        StreamingRibbonTargetType.MOVIE -> getString(R.string.analytic_movie_detail_type)
        StreamingRibbonTargetType.SPECIAL -> getString(R.string.analytic_special_detail_type)
        StreamingRibbonTargetType.SERIES -> getString(R.string.analytic_series_detail_type)
        else -> null
    }
}

context(Fragment)
/**
 * The companion to getTargetScreen for ribbon tiles. It reports which listing screen the tile
 * belongs to, not which detail screen it opens.
 */
fun StreamingRibbonTargetType.getTileType(): String? {
    return when (this) {
        StreamingRibbonTargetType.HUB -> getString(R.string.analytic_hub_screen_type)
        StreamingRibbonTargetType.MOVIE -> getString(R.string.analytic_movies_screen)
        StreamingRibbonTargetType.SPECIAL -> getString(R.string.analytic_special_screen)
        StreamingRibbonTargetType.SERIES -> getString(R.string.analytic_series_screen)
        else -> null
    }
}

/**
 * A null receiver still yields a full object: ids and names are null, flags are false, duration is
 * 0 ms and programTitle is the empty string.
 */
fun VideoDetails?.toAnalyticsMetadata(streamId: String? = null): AnalyticsMetadata {
    // Computed once because it decides both isLive and whether videoPplId takes programId (live)
    // or pplId (otherwise).
    val isLiveTv = this?.isLiveTv() ?: false
    return AnalyticsMetadata(
        videoId = this?.id,
        programName = when (this?.type) {
            // In this branch the receiver is smart-cast to non-null. Other types use showName
            // unless it is null or blank, then fall back to title. For example, showName "" with
            // title "Pilot" gives "Pilot".
            VideoType.MOVIE -> this.title
            else -> this?.showName?.ifBlank { this.title } ?: this?.title
        },
        episodeName = this?.episodeName,
        publisherBrandName = this?.network,
        programTitle = when (this?.type) {
            // Episodes report episodeName, which may be null. Every other type reports title, or
            // "" when there is no title.
            VideoType.EPISODE -> this.episodeName
            else -> this?.title ?: ""
        },
        duration = (this?.duration ?: Second.zero).toMillis(),
        contentGenre = this?.genres,
        completeEpisodeFlag = this?.isLongForm ?: false,
        digitalAirDate = this?.airDate,
        isPreRoll = false,
        episodeNumber = this?.episodeNumber?.toString(),
        seasonNumber = this?.seasonNumber?.toString(),
        totalChapters = this?.chapters?.size,
        isBehindWall = this?.isBehindWall ?: false,
        streamType = this?.toAnalyticsType(),
        daysSincePremiere = this?.daysSincePremiere,
        daysSinceAvailable = this?.daysSinceAvailable,
        videoPplId = if (isLiveTv) this?.programId else this?.pplId,
        videoContentType = this?.type?.toAnalyticsVideoContentType(),
        genres = this?.genresList,
        mediaTitle = this?.analyticsMediaTitle,
        videoCategory = when (this?.type) {
            // Uses the same rule as programName, so an edit to one should normally be mirrored in
            // the other.
            VideoType.MOVIE -> this.title
            else -> this?.showName?.ifBlank { this.title } ?: this?.title
        },
        isFastFollow = this?.isFastFollow,
        voiceCommand = null,
        supplierName = this?.supplierName,
        bitrate = null,
        volume = null,
        chapterName = null,
        chapterPosition = null,
        chapterStartTime = null,
        playListName = this?.playListName,
        isPlayListIsMyList = this?.isPlayListMyList ?: false,
        videoUrl = this?.publicUrl,
        programId = this?.programId,
        isLive = isLiveTv,
        progressPosition = this?.progressPosition,
        streamId = streamId,
        seriesId = this?.seriesId,
        channelName = this?.channelName
    )
}

/**
 * This `when` has no else branch, so any new VideoContentType value must get a case here before
 * this compiles.
 */
private fun VideoDetails.toAnalyticsType() = when (videoContentType) {
    VideoContentType.VOD -> AnalyticStreamType.VOD
    // Live streams are split by isFastChannel: a FAST channel reports FAST and every other live
    // stream reports LIVE.
    VideoContentType.LIVE -> if (isFastChannel) AnalyticStreamType.FAST else AnalyticStreamType.LIVE
    VideoContentType.DOWNLOADS -> AnalyticStreamType.DOWNLOADS
}

/**
 * PREVIEW and SCENE_LIFT are reachable only through VideoType, not through
 * ContentType.toAnalyticVideoContentType. UNDEFINED reports NONE.
 */
private fun VideoType.toAnalyticsVideoContentType() = when (this) {
    VideoType.CLIP -> AnalyticVideoContentType.CLIP
    VideoType.EPISODE -> AnalyticVideoContentType.EPISODE
    VideoType.MOVIE -> AnalyticVideoContentType.MOVIE
    VideoType.PREVIEW -> AnalyticVideoContentType.PREVIEW
    VideoType.SCENE_LIFT -> AnalyticVideoContentType.SCENE_LIFT
    VideoType.SPECIAL -> AnalyticVideoContentType.SPECIAL
    VideoType.UNDEFINED -> AnalyticVideoContentType.NONE
}

/**
 * Progress is reported two ways: startingPercentage comes from the saved progressPosition, while
 * percentComplete and duration come from currentProgress. The duration field therefore holds the
 * watched position, not the video length. finished becomes true once currentProgress reaches
 * endCreditsStartTime, and is false for a null receiver. runtime is the total length in minutes.
 */
fun VideoDetails?.toSvodAnalyticMetadata(currentProgress: Second, viewedFrom: String) =
    SvodAnalyticsMetadata(
        id = this?.id,
        videoType = this?.type?.toAnalyticsVideoContentType(),
        seasonNumber = this?.seasonNumber?.toString(),
        episodeNumber = this?.episodeNumber?.toString(),
        isLongForm = this?.isLongForm ?: false,
        seriesTitle = this?.showName,
        genre = this?.genres,
        viewedFrom = viewedFrom,
        viewType = "stream",
        runtime = (this?.duration ?: Second.zero).toMinute(),
        startingPercentage = this?.progressPosition.percentOf(this?.duration),
        finished = this?.let { currentProgress >= it.endCreditsStartTime } ?: false,
        percentComplete = currentProgress.percentOf(this?.duration),
        duration = currentProgress,
        videoTitle = this?.title
    )

/**
 * Phones and tablets are not told apart: both report ANDROID.
 */
fun Platform.toAnalyticsPlatform(): PlatformType = when (this) {
    Platform.MOBILE, Platform.TABLET -> PlatformType.ANDROID
    Platform.ANDROID_TV -> PlatformType.ANDROID_TV
    Platform.FIRE_TV -> PlatformType.FIRE_TV
}

/**
 * A one-to-one mapping with no else branch, so a new Brand needs a case here.
 */
fun Brand.toAnalyticsBrand(): BrandType = when (this) {
    Brand.AETV -> BrandType.AETV
    Brand.FYI -> BrandType.FYI
    Brand.HISTORY -> BrandType.HISTORY
    Brand.LIFETIME -> BrandType.LIFETIME
    Brand.CRIMECENTRAL -> BrandType.CRIME_CENTRAL
    Brand.LMC ->BrandType.LMC
    Brand.HISTORYVAULT ->BrandType.HISTORY_VAULT
}


/**
 * sourceTitle and targetScreen default to the tile's title, and tileType defaults to
 * contentType.toString(). isSponsored and sponsorName prefer analyticInfo and otherwise fall back
 * to sponsoredLogo: the tile counts as sponsored when the logo image is non-empty.
 */
fun MetaInfo.toTileSelectedEvent(
    sourceTitle: String = title,
    sourceScreen: String?,
    targetScreen: String = title,
    screenIndex: Int?,
    listIndex: Int?,
    tileType: String = contentType.toString(),
    link: String? = null,
    clickActionType: ClickActionType? = null,
    isDynamic: Boolean? = false,
    sourceScreenType: String?,
    sourceType: String?,
    subNav: String? = null,
    isStreamingRibbon: Boolean? = null,
    isHubPriorityTile: Boolean? = null,
    isEventBanner: Boolean? = null,
    analyticInfo: AnalyticInfo? = null,
    listStyle: ListStyle? = null,
): Event = Event.TileSelect(
    tileType = when {
        // A hub priority tile always reports "Hub", whatever tileType is passed. Otherwise "SHOW"
        // is renamed to "SERIES" to match toAnalyticType. For example, the default tileType for a
        // SHOW tile becomes "SERIES".
        isHubPriorityTile == true -> "Hub"
        tileType == "SHOW" -> "SERIES"
        else -> tileType
    },
    title = sourceTitle,
    targetScreen = targetScreen,
    season = if (contentType == ContentType.EPISODE && isEventBanner != true) {
        // Season is sent only for episode tiles that are not event banners. Otherwise it is the
        // empty string, while episodeNumber and series use null under the same condition.
        seasonNumber
    } else {
        ""
    },
    link = if (isHubPriorityTile == true) null else link,
    listTitle = if (isHubPriorityTile == true) null else playListName,
    isBehindWall = if (isStreamingRibbon == true || isHubPriorityTile == true) null else isBehindWall,
    isDynamic = if (isStreamingRibbon == true || isHubPriorityTile == true) {
        // Ribbon and hub priority tiles omit the dynamic flag entirely, just as they omit
        // isBehindWall.
        null
    } else {
        // A Dynamic playlist type in analyticInfo forces true, overriding the isDynamic argument.
        // Otherwise the argument is passed through, and it defaults to false.
        if (analyticInfo?.playlistType is com.prinoza.android.tveapps.core.domain.model.common.PlaylistType.Dynamic) {
            true
        } else {
            isDynamic
        }
    },
    sourceScreen = sourceScreen,
    listIndex = listIndex,
    screenIndex = screenIndex,
    clickActionType = clickActionType,
    isSponsored = analyticInfo?.isSponsored ?: !sponsoredLogo?.img.isNullOrEmpty(),
    sponsorName = analyticInfo?.sponsorName ?: sponsoredLogo?.text,
    listStyle = listStyle?.name,
    sourceScreenType  = sourceScreenType,
    sourceType = sourceType,
    isContinuousPlayEnabled = if (sourceType == AnalyticsSourceType.LIST.value) {
        // Only list sources report continuous play, with a null setting sent as false. Every other
        // sourceType sends null.
        isContinuouslyPlayEnabled ?: false
    } else {
        null
    },
    sourceScreenSubNav = subNav,
    episodeNumber = if (contentType == ContentType.EPISODE && isEventBanner != true) {
        // Uses the same episode and not-event-banner condition as season.
        episodeNumber
    } else {
        null
    },
    series = if (contentType == ContentType.EPISODE && isEventBanner != true) {
        // Uses the same condition, so the series name accompanies the episode number.
        showName
    } else {
        null
    },
    isDirectPlayEnabled = isDirectPlayEnabled,
    programId = assetId,
    topicName = topic,
    seriesId = seriesId,
    videoPplId = videoId,
)
