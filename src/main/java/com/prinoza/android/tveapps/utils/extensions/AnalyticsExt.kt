/*
 * Turns user actions on screens into analytics events and sends them through an AnalyticsManager,
 * which is passed in or otherwise resolved from Koin. Fragment-type checks choose the screen name,
 * screen type, source type and the screen-specific navigation event. Each tile or banner click
 * sends one generic TileSelect plus, on some screens, a dedicated navigation event. List positions
 * are turned from 0-based into 1-based, with -1 (or 1 in some functions) standing for a missing
 * index. Three pieces of file-level state are shared: the manager override, the source screen set
 * through saveSourceScreen and read when tile events are built, and a one-shot screen-lock flag
 * set by checkScreenLocked and consumed by getScreenLockState.
 */
package com.prinoza.android.tveapps.utils.extensions

import android.content.Context
import android.content.res.Resources
import android.os.PowerManager
import androidx.fragment.app.Fragment
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.AnalyticContentType
import com.prinoza.android.tveapps.analytics.data.AnalyticSettingItem
import com.prinoza.android.tveapps.analytics.data.ClickActionType
import com.prinoza.android.tveapps.analytics.data.EpisodeTileType
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.base.utils.extentions.getTargetScreen
import com.prinoza.android.tveapps.base.utils.extentions.toAnalyticType
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticsSourceType
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ListStyle
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.feature.detail.program.episode.EpisodeDetailFragment
import com.prinoza.android.tveapps.feature.detail.program.movie.MovieDetailFragment
import com.prinoza.android.tveapps.feature.detail.program.special.SpecialDetailFragment
import com.prinoza.android.tveapps.feature.detail.series.SeriesDetailFragment
import com.prinoza.android.tveapps.feature.documentariesindex.DocumentaryIndexFragment
import com.prinoza.android.tveapps.feature.documentariesindex.DocumentaryIndexViewModel
import com.prinoza.android.tveapps.feature.documentariesindex.topic.TopicDetailsFragment
import com.prinoza.android.tveapps.feature.documentariesindex.topic.TopicDetailsViewModel
import com.prinoza.android.tveapps.feature.downloads.DownloadsFragment
import com.prinoza.android.tveapps.feature.homeindex.HomeIndexFragment
import com.prinoza.android.tveapps.feature.homeindex.HomeIndexViewModel
import com.prinoza.android.tveapps.feature.index.IndexFragment
import com.prinoza.android.tveapps.feature.index.IndexViewModel
import com.prinoza.android.tveapps.feature.main.TabItem
import com.prinoza.android.tveapps.feature.movieindex.MovieIndexFragment
import com.prinoza.android.tveapps.feature.movieindex.MovieIndexViewModel
import com.prinoza.android.tveapps.feature.onnow.OnNowFragment
import com.prinoza.android.tveapps.feature.player.PlayerFragment
import com.prinoza.android.tveapps.feature.playlist.PlayListFragment
import com.prinoza.android.tveapps.feature.search.SearchFragment
import com.prinoza.android.tveapps.feature.seriesindex.SeriesIndexViewModel
import com.prinoza.android.tveapps.feature.seriesindex.SeriesShowIndexFragment
import com.prinoza.android.tveapps.feature.settings.SettingsFragment
import com.prinoza.android.tveapps.feature.settings.model.SettingItem
import com.prinoza.android.tveapps.feature.streaminghub.StreamingHubFragment
import com.prinoza.android.tveapps.feature.terms.AcceptTermsDialog
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/**
 * Optional override for the manager. defaultAnalyticsManager reads it, and while it is null each
 * read does a fresh Koin root-scope lookup.
 */
private var _analyticsManager: AnalyticsManager? = null

// Falls back to the Koin root scope when no manager has been set
@OptIn(KoinInternalApi::class)
private val defaultAnalyticsManager: AnalyticsManager
    get() = _analyticsManager
        ?: run { GlobalContext.get().scopeRegistry.rootScope.get<AnalyticsManager>() }

/**
 * Maps the fragment's runtime type to a localized screen name. The first matching branch wins, and
 * unlisted fragments give null. A PlayerFragment gets a name only while it plays live TV,
 * otherwise null.
 */
fun Fragment.getAnalyticScreenName(): String? {
    return when (this) {
        is HomeIndexFragment -> getString(R.string.analytic_home_screen)
        is MovieIndexFragment -> getString(R.string.analytic_movies_screen)
        is SeriesShowIndexFragment -> getString(R.string.analytic_shows_screen)
        is SearchFragment -> getString(R.string.analytic_search_screen)
        is DocumentaryIndexFragment -> getString(R.string.analytic_documentary_screen)
        is TopicDetailsFragment -> getString(R.string.analytic_topic_detail)
        is MovieDetailFragment -> getString(R.string.analytic_movie_detail)
        is EpisodeDetailFragment -> getString(R.string.analytic_episode_detail)
        is SpecialDetailFragment -> getString(R.string.analytic_special_detail)
        is SeriesDetailFragment -> getString(R.string.analytic_series_detail)
        is SettingsFragment -> getString(R.string.analytic_settings_screen)
        is AcceptTermsDialog -> getString(R.string.analytic_terms_screen)
        is PlayerFragment -> if (isLiveTv()) getString(R.string.analytic_live_tv_screen) else null
        else -> null
    }
}

/**
 * The screen name that a Screen Appearance event reports for the fragment; empty where
 * getAnalyticScreenName() has none.
 */
fun getAnalyticAppearance(fragment: Fragment): String = fragment.getAnalyticScreenName().orEmpty()

/**
 * Like getAnalyticScreenName but for the screen type, and it covers more screens (downloads,
 * playlist, hub, and non-live player). StreamingHubFragment reports AnalyticsSourceType.HUB.value
 * instead of a string resource. Unlisted fragments give null, which callers such as
 * sendTileSelectEvent pass on as a null sourceScreenType.
 */
fun Fragment.getAnalyticScreenType(): String? {
    return when (this) {
        is HomeIndexFragment -> getString(R.string.analytic_home_screen_type)
        is MovieIndexFragment -> getString(R.string.analytic_movies_screen_type)
        is SeriesShowIndexFragment -> {
            // The same fragment class serves two screens, and isShowScreen() picks the shows type
            // or the series type.
            if (isShowScreen()) {
                getString(R.string.analytic_shows_screen_type)
            } else {
                getString(R.string.analytic_series_screen_type)
            }
        }
        is SearchFragment -> getString(R.string.analytic_search_screen_type)
        is DocumentaryIndexFragment -> getString(R.string.analytic_documentary_screen_type)
        is TopicDetailsFragment -> getString(R.string.analytic_topic_detail_type)
        is MovieDetailFragment -> getString(R.string.analytic_movie_detail_type)
        is EpisodeDetailFragment -> getString(R.string.analytic_episode_detail_type)
        is SpecialDetailFragment -> getString(R.string.analytic_special_detail_type)
        is SeriesDetailFragment -> getString(R.string.analytic_series_detail_type)
        is SettingsFragment -> getString(R.string.analytic_settings_screen_type)
        is DownloadsFragment -> getString(R.string.analytic_downloads_screen_type)
        is PlayListFragment -> getString(R.string.analytic_playlist_detail_screen_type)
        is PlayerFragment -> {
            // The player reports the live-TV type while live, and the generic video type in every
            // other case.
            if (isLiveTv()) {
                getString(R.string.analytic_live_tv_screen_type)
            } else {
                getString(R.string.analytic_video_screen_type)
            }
        }
        is StreamingHubFragment -> AnalyticsSourceType.HUB.value
        is AcceptTermsDialog -> getString(R.string.analytic_terms_screen_type)
        else -> null
    }
}

/**
 * Sends the TileSelect for a "See All" tile. The tile type is fixed to PLAYLIST, the title is the
 * localized see-all string, the source type is LIST and isDynamic is false. screenIndex and
 * listIndex are forwarded unchanged, so the caller must already pass the values it wants reported.
 */
fun Fragment.sendSeaAllTileSelectEvent(
    listTitle: String,
    sourceScreen: String,
    screenIndex: Int,
    listIndex: Int,
    sourceScreenType: String,
    targetScreen: String,
    analyticsManager: AnalyticsManager = defaultAnalyticsManager,
    isSponsored: Boolean? = null,
    sponsorName: String? = null
) {
    // The Fragment receiver is used only for getString, so the fragment must be attached when this
    // runs.
    analyticsManager.sendEvent(
        Event.TileSelect(
            tileType = ContentType.PLAYLIST.toString(),
            title = getString(R.string.see_all),
            sourceScreen = sourceScreen,
            screenIndex = screenIndex,
            listIndex = listIndex,
            listTitle = listTitle,
            isDynamic = false,
            sourceScreenType = sourceScreenType,
            sourceType = AnalyticsSourceType.LIST.value,
            targetScreen = targetScreen,
            isSponsored = isSponsored,
            sponsorName = sponsorName,
        )
    )
}

/**
 * Reports navigation inside the series detail screen. A feature-spot click uses a fixed row name
 * and position 1/1. Otherwise positions are the 0-based AnalyticInfo indices plus one, with -1
 * when an index is missing. A See All tile overrides both the content type and the tile value.
 */
fun sendSeriesDetailNavigationSelect(
    metaInfo: MetaInfo,
    analyticInfo: AnalyticInfo,
    isFeature: Boolean,
    isSeeAll: Boolean,
    analyticsManager: AnalyticsManager = defaultAnalyticsManager,
) {
    // Episodes are labelled with their show, e.g. showName "Show" and title "Pilot" give "Show:
    // Pilot". Every other type uses the bare title.
    val title = if (metaInfo.contentType == ContentType.EPISODE) {
        "${metaInfo.showName}: ${metaInfo.title}"
    } else {
        metaInfo.title
    }
    val playlistName = if (isFeature) "Series Feature Spot Play" else metaInfo.playListName.orEmpty()
    // The elvis sits inside the else branch. So itemIndex 0 reports 1, itemIndex 4 reports 5, null
    // reports -1, and a feature click always reports 1.
    val itemIndex = if (isFeature) 1 else analyticInfo.itemIndex?.inc() ?: -1
    val parentIndex = if (isFeature) 1 else analyticInfo.parentIndex?.inc() ?: -1
    // toAnalyticType() converts the domain ContentType unless the tile is See All, which has its
    // own analytic type.
    val assetType = if (isSeeAll) AnalyticContentType.SEE_ALL else metaInfo.contentType.toAnalyticType()
    val tileValue = if (isSeeAll) "See All" else analyticInfo.tileValue.orEmpty()

    analyticsManager.sendEvent(
        Event.SeriesDetailNavigationSelect(
            seriesTileName = title,
            seriesListName = playlistName,
            listTilePos = itemIndex,
            listRowPos = parentIndex,
            contentType = assetType,
            tileValue = tileValue,
            isSponsored = analyticInfo.isSponsored,
            sponsorName = analyticInfo.sponsorName,
        )
    )
}

/**
 * Episode-screen counterpart of sendSeriesDetailNavigationSelect, built from the same title and
 * row-name rules. The event has no sponsorship fields.
 */
fun sendEpisodeScreenNavAction(
    metaInfo: MetaInfo,
    analyticInfo: AnalyticInfo,
    isFeature: Boolean,
    isSeeAll: Boolean,
    analyticsManager: AnalyticsManager = defaultAnalyticsManager,
) {
    val title = if (metaInfo.contentType == ContentType.EPISODE) {
        "${metaInfo.showName}: ${metaInfo.title}"
    } else {
        metaInfo.title
    }
    val playlistName = if (isFeature) "Series Feature Spot Play" else metaInfo.playListName.orEmpty()
    // Here a missing index counts as 0 before the +1. So null reports 1, and 3 reports 4, unlike
    // the -1 used in sendSeriesDetailNavigationSelect.
    val itemIndex = if (isFeature) 1 else (analyticInfo.itemIndex ?: 0) + 1
    val parentIndex = if (isFeature) 1 else (analyticInfo.parentIndex ?: 0) + 1
    // SERIES and SHOW both collapse to the SERIES tile type, and anything other than episode,
    // series, show or movie becomes UNKNOWN.
    val type = when (metaInfo.contentType) {
        ContentType.EPISODE -> EpisodeTileType.EPISODE
        ContentType.SERIES, ContentType.SHOW -> EpisodeTileType.SERIES
        ContentType.MOVIE -> EpisodeTileType.MOVIE
        else -> EpisodeTileType.UNKNOWN
    }
    val episodeTileType = if (isSeeAll) EpisodeTileType.SEE_ALL else type
    // Holds the value sent as episodeTileValue: the fixed "See All" for see-all tiles, otherwise
    // the tile value or "".
    val sponsorText = if (isSeeAll) "See All" else analyticInfo.tileValue.orEmpty()

    analyticsManager.sendEvent(
        Event.EpisodeScreenNavAction(
            rowName = playlistName,
            tilePosition = itemIndex,
            rowPosition = parentIndex,
            title = title,
            tileType = episodeTileType,
            episodeTileValue = sponsorText
        )
    )
}

/**
 * Handles a ribbon click. It always sends one TileSelect with sourceType RIBBON and isSponsored
 * false. It then sends a second, screen-specific navigation event for the home, movie index,
 * series detail and streaming hub screens. Other fragments get only the TileSelect.
 */
fun Fragment.sendRibbonTileSelectEvent(
    metaInfo: MetaInfo,
    analyticInfo: AnalyticInfo,
    analyticsManager: AnalyticsManager = defaultAnalyticsManager
) {
    val tileType = analyticInfo.tileType
    val sourceTitle = metaInfo.title
    // For ribbons the tile value is reported as the target screen, not the title.
    val targetScreen = analyticInfo.tileValue
    // Reads the file-level slot set by saveSourceScreen. Unlike getSourceScreen(), it passes null
    // on unchanged if nothing was saved.
    val sourceScreen = sourceScreen
    // 1-based row of the ribbon, e.g. parentIndex 2 reports 3. A missing index reports -1.
    val screenIndex = analyticInfo.parentIndex?.inc() ?: -1
    // A source screen type carried in AnalyticInfo takes precedence over one derived from the
    // fragment type.
    val sourceScreenType = analyticInfo.sourceScreenType ?: getAnalyticScreenType()
    val sourceType = AnalyticsSourceType.RIBBON.value
    val isDirectPlayEnabled = metaInfo.isDirectPlayEnabled
    val assetId = metaInfo.assetId
    val channelId = metaInfo.videoId
    val topic = metaInfo.topic
    val seriesId = metaInfo.seriesId
    analyticsManager.sendEvent(
        Event.TileSelect(
            tileType = tileType,
            title = sourceTitle,
            targetScreen = targetScreen,
            sourceScreen = sourceScreen,
            screenIndex = screenIndex,
            sourceScreenType = sourceScreenType,
            sourceType = sourceType,
            isSponsored = false,
            isDirectPlayEnabled = isDirectPlayEnabled,
            programId = assetId,
            videoPplId = channelId,
            topicName = topic,
            seriesId = seriesId
        )
    )
    // Carries a leading space so it can be appended directly, e.g. tileValue "Promo" gives
    // "<ribbon value> Promo". A null or empty tile value adds nothing.
    val sponsorText = if (!analyticInfo.tileValue.isNullOrEmpty()) " ${analyticInfo.tileValue}" else ""
    // Ribbons fill a whole row, so every navigation event below reports column 1 and RIBBON as
    // both content type and tile value.
    when (this) {
        is HomeIndexFragment -> {
            analyticsManager.sendEvent(
                Event.HomeNavigationSelect(
                    rowPosition = (analyticInfo.parentIndex?.inc() ?: -1),
                    columnPosition = 1,
                    playlistName = "${AnalyticsSourceType.RIBBON.value}${sponsorText}",
                    itemName = metaInfo.title,
                    contentType = AnalyticContentType.RIBBON,
                    tileValue = AnalyticsSourceType.RIBBON.value,
                    myListPresent = analyticInfo.myListPresent,
                    continueWatchingPresent = analyticInfo.continueWatchingPresent,
                    isSponsored = analyticInfo.isSponsored,
                    sponsorName = analyticInfo.sponsorName
                )
            )
        }
        is MovieIndexFragment -> {
            analyticsManager.sendEvent(
                Event.MovieIndexNavigationSelect(
                    rowPosition = (analyticInfo.parentIndex?.inc() ?: -1),
                    columnPosition = 1,
                    playlistName = "${AnalyticsSourceType.RIBBON.value}${sponsorText}",
                    itemName = metaInfo.title,
                    contentType = AnalyticContentType.RIBBON,
                    tileValue = AnalyticsSourceType.RIBBON.value,
                    myListPresent = analyticInfo.myListPresent,
                    continueWatchingPresent = analyticInfo.continueWatchingPresent,
                    isSponsored = analyticInfo.isSponsored,
                    sponsorName = analyticInfo.sponsorName
                )
            )
        }
        is SeriesDetailFragment -> {
            // The series-detail variant puts the ribbon in column 1 of its list and sends no
            // sponsorship or list-presence data.
            analyticsManager.sendEvent(
                Event.SeriesDetailNavigationSelect(
                    seriesTileName = metaInfo.title,
                    seriesListName = "${AnalyticsSourceType.RIBBON.value}${sponsorText}",
                    listTilePos = 1,
                    listRowPos = (analyticInfo.parentIndex?.inc() ?: -1),
                    contentType = AnalyticContentType.RIBBON,
                    tileValue = AnalyticsSourceType.RIBBON.value
                )
            )
        }
        is StreamingHubFragment -> {
            // The hub variant uses the plain ribbon value as the playlist name, without the
            // sponsor suffix, and sends no sponsorship data.
            analyticsManager.sendEvent(
                Event.HubNavigationSelect(
                    rowPosition = (analyticInfo.parentIndex?.inc() ?: -1),
                    playlistName = AnalyticsSourceType.RIBBON.value,
                    columnPosition = 1,
                    itemName = metaInfo.title,
                    carouselTileType = AnalyticContentType.RIBBON,
                    tileValue = AnalyticsSourceType.RIBBON.value
                )
            )
        }
    }
}

/**
 * Builds and sends the generic TileSelect for a content tile. It derives the source type, converts
 * indices to 1-based, and fills the remaining fields through MetaInfo.toTileSelectedEvent.
 * sourceScreen comes from the value last passed to saveSourceScreen, so that call must happen
 * first for the right screen to be reported.
 */
fun Fragment.sendTileSelectEvent(
    metaInfo: MetaInfo,
    analyticInfo: AnalyticInfo,
    clickActionType: ClickActionType? = null,
    subNav: String = "",
    analyticsManager: AnalyticsManager = defaultAnalyticsManager,
    isCarousel: Boolean = false,
) {

    // A var, because a personal-recommendation playlist overrides whatever getAnalyticsSourceType
    // returned.
    var sourceType = getAnalyticsSourceType(
        this, metaInfo.playListName, analyticInfo
    )
    val isSeriesScreen = this is SeriesDetailFragment
    // The series detail screen reports no positions at all. Elsewhere the row is 1-based and
    // defaults to 1 when missing, e.g. parentIndex 0 gives 1 and null also gives 1.
    val parentIndex = if (isSeriesScreen) {
        null
    } else {
        analyticInfo.parentIndex?.inc() ?: 1
    }
    // The column is 1-based but stays null when missing, so absent data is left out rather than
    // reported as a position.
    val itemIndex = if (!isSeriesScreen) analyticInfo.itemIndex?.inc() else null
    // Dynamic is a type check, so any Dynamic subtype counts. PersonalRecommendation below is
    // matched by equality.
    val isDynamic = analyticInfo.playlistType is PlaylistType.Dynamic
    // Personal recommendations are reported as LIST whatever the fragment or AnalyticInfo said.
    if (analyticInfo.playlistType == PlaylistType.PersonalRecommendation) {
        sourceType = AnalyticsSourceType.LIST
    } else if (sourceType == AnalyticsSourceType.LIST) {
        if (!metaInfo.playListName.isNullOrEmpty()) {
            sourceType = AnalyticsSourceType.LIST
        }
    }
    // targetScreen and sourceTitle each prefer the AnalyticInfo override and otherwise fall back
    // to the content title. sourceScreen is "" when no source screen has been saved.
    analyticsManager.sendEvent(
        metaInfo.toTileSelectedEvent(
            sourceScreen = getSourceScreen(),
            screenIndex = parentIndex,
            listIndex = itemIndex,
            clickActionType = clickActionType,
            isDynamic = isDynamic,
            sourceScreenType = analyticInfo.sourceScreenType ?: getAnalyticScreenType(),
            sourceType = sourceType,
            subNav = subNav,
            targetScreen = analyticInfo.targetTitle ?: metaInfo.title,
            sourceTitle = analyticInfo.sourceTitle ?: metaInfo.title,
            isSponsored = analyticInfo.isSponsored,
            sponsorName = analyticInfo.sponsorName,
            listStyle = analyticInfo.listStyle,
            isCarousel = isCarousel
        )
    )

}

/**
 * Sends every event for opening a piece of content, in this order: OpenAssetDetail for episodes,
 * movies and specials; the generic TileSelect, except on the series detail screen; then at most
 * one screen-specific navigation event chosen by fragment type.
 */
fun Fragment.sendOnOpenContentEvents(
    metaInfo: MetaInfo,
    topicName: String?,
    analyticInfo: AnalyticInfo,
    clickActionType: ClickActionType?,
    subNav: String,
    analyticsManager: AnalyticsManager = defaultAnalyticsManager,
    isCarousel: Boolean = false
) {

    // Only playable asset types (episode, movie, special) trigger the asset-detail event. Series,
    // shows, hubs and playlists skip it.
    if (isNeedOpenAssetDetailEvent(metaInfo)) {
        sendOpenAssetDetailEvent(topicName, metaInfo, analyticInfo, analyticsManager)
    }
    // No TileSelect is sent from here while on the series detail screen.
    if (this !is SeriesDetailFragment) {
        sendTileSelectEvent(
            metaInfo,
            analyticInfo,
            clickActionType,
            subNav,
            analyticsManager,
            isCarousel = isCarousel
        )
    }
    // Fragments not named below send nothing beyond the events above. Positions in these events
    // use the 1-based / -1 convention.
    when (this) {
        is HomeIndexFragment -> {
            analyticsManager.sendEvent(
                Event.HomeNavigationSelect(
                    rowPosition = analyticInfo.parentIndex?.inc() ?: -1,
                    columnPosition = analyticInfo.itemIndex?.inc() ?: -1,
                    playlistName = metaInfo.playListName,
                    itemName = metaInfo.title,
                    contentType = metaInfo.contentType.toAnalyticType(),
                    tileValue = analyticInfo.tileValue,
                    myListPresent = analyticInfo.myListPresent,
                    continueWatchingPresent = analyticInfo.continueWatchingPresent,
                    isSponsored = analyticInfo.isSponsored,
                    sponsorName = analyticInfo.sponsorName
                )
            )
        }

        is MovieIndexFragment -> {
            analyticsManager.sendEvent(
                Event.MovieIndexNavigationSelect(
                    rowPosition = analyticInfo.parentIndex?.inc() ?: -1,
                    columnPosition = analyticInfo.itemIndex?.inc() ?: -1,
                    playlistName = metaInfo.playListName,
                    itemName = metaInfo.title,
                    contentType = metaInfo.contentType.toAnalyticType(),
                    tileValue = analyticInfo.tileValue,
                    myListPresent = analyticInfo.myListPresent,
                    continueWatchingPresent = analyticInfo.continueWatchingPresent,
                    isSponsored = analyticInfo.isSponsored,
                    sponsorName = analyticInfo.sponsorName
                )
            )
        }

        is StreamingHubFragment -> {
            // The hub event takes non-null sponsorship values, so a missing flag becomes false and
            // a missing name becomes "".
            analyticsManager.sendEvent(
                Event.HubNavigationSelect(
                    rowPosition = analyticInfo.parentIndex?.inc() ?: -1,
                    columnPosition = analyticInfo.itemIndex?.inc() ?: -1,
                    playlistName = metaInfo.playListName,
                    itemName = metaInfo.title,
                    carouselTileType = metaInfo.contentType.toAnalyticType(),
                    tileValue = analyticInfo.tileValue,
                    isSponsored = analyticInfo.isSponsored ?: false,
                    sponsorName = analyticInfo.sponsorName ?: "",
                )
            )
        }

        is DocumentaryIndexFragment -> {
            // The documentaries event carries only the title, with no positions.
            analyticsManager.sendEvent(
                Event.DocumentariesNavigationSelect(
                    documentaryName = metaInfo.title
                )
            )
        }

        is SeriesShowIndexFragment -> {
            // Tiles without a playlist name, such as an all-shows grid, are reported under the
            // localized all-shows title.
            analyticsManager.sendEvent(
                Event.SeriesNavigationSelect(
                    seriesTileName = metaInfo.title,
                    seriesListName = metaInfo.playListName ?: getString(R.string.all_shows_title),
                    listTilePos = analyticInfo.itemIndex?.inc() ?: -1,
                    listRowPos = analyticInfo.parentIndex?.inc() ?: -1
                )
            )
        }
    }
}

/**
 * Decides how the clicked tile was reached. An explicit AnalyticInfo.sourceType always wins.
 * Otherwise the fragment type decides: detail screens, home and playlist give LIST, search gives
 * SEARCH, the index grids give GRID, and unknown fragments give null.
 */
fun getAnalyticsSourceType(
    fragment: Fragment,
    playlistTitle: String? = null,
    analyticInfo: AnalyticInfo
): AnalyticsSourceType? {
    return analyticInfo.sourceType
        ?: when {
            fragment is HomeIndexFragment
                    || fragment is SeriesDetailFragment
                    || fragment is SpecialDetailFragment
                    || fragment is EpisodeDetailFragment
                    || fragment is MovieDetailFragment
                    || fragment is PlayListFragment -> {
                AnalyticsSourceType.LIST
            }

            fragment is SearchFragment -> {
                AnalyticsSourceType.SEARCH
            }

            fragment is StreamingHubFragment -> {
                // The hub holds both titled rows and an untitled grid, so a null or "" playlist
                // title gives GRID and any non-empty title gives LIST.
                if (playlistTitle.isNullOrEmpty()) {
                    AnalyticsSourceType.GRID
                } else {
                    AnalyticsSourceType.LIST
                }
            }

            fragment is MovieIndexFragment
                    || fragment is SeriesShowIndexFragment
                    || fragment is DocumentaryIndexFragment
                    || fragment is TopicDetailsFragment -> {
                AnalyticsSourceType.GRID
            }

            else -> null
        }
}

/**
 * True only for the three playable content types, and false for a null contentType.
 */
private fun isNeedOpenAssetDetailEvent(metaInfo: MetaInfo): Boolean {
    return metaInfo.contentType == ContentType.EPISODE ||
            metaInfo.contentType == ContentType.MOVIE ||
            metaInfo.contentType == ContentType.SPECIAL
}

/**
 * Sends OpenAssetDetail. The topic is resolved from the explicit topicName, then metaInfo.topic,
 * then getTargetScreen(). The title becomes targetScreen, the current screen name becomes
 * sourceScreen (null on unnamed screens), and the location comes from AnalyticInfo.
 */
private fun Fragment.sendOpenAssetDetailEvent(
    topicName: String?,
    metaInfo: MetaInfo,
    analyticInfo: AnalyticInfo,
    analyticsManager: AnalyticsManager,
) {
    // The first non-null value wins, e.g. a null topicName with a set metaInfo.topic reports the
    // metadata topic.
    val assetType = topicName ?: metaInfo.topic ?: metaInfo.getTargetScreen()
    val assetId = metaInfo.title
    val screenType = getAnalyticScreenName()
    val assetName = analyticInfo.sourceScreenLocation
    analyticsManager.sendEvent(
        Event.OpenAssetDetail(
            targetScreenTopic = assetType,
            targetScreen = assetId,
            sourceScreen = screenType,
            sourceScreenLocation = assetName
        )
    )
}

/**
 * Flattens MetaInfo plus click context into a TileSelect and decides which fields to leave out per
 * content and source type. Leaving a field out here means setting it to null.
 */
private fun MetaInfo.toTileSelectedEvent(
    sourceScreen: String,
    screenIndex: Int?,
    listIndex: Int?,
    tileType: String = this.contentType.toString(),
    link: String? = null,
    clickActionType: ClickActionType? = null,
    isDynamic: Boolean = false,
    sourceScreenType: String?,
    sourceType: AnalyticsSourceType?,
    subNav: String? = null,
    targetScreen: String? = null,
    sourceTitle: String? = null,
    isSponsored: Boolean? = null,
    sponsorName: String? = null,
    listStyle: ListStyle? = null,
    isCarousel: Boolean = false
): Event {
    // A special with no playlist name, reached outside the three banner source types, takes the
    // screen name as its list title. For example, on a screen saved as "Home" its list title is
    // "Home". A banner-sourced special keeps its null or empty playListName.
    val playlistName = if (contentType == ContentType.SPECIAL &&
        playListName.isNullOrEmpty() &&
        sourceType != AnalyticsSourceType.EVENT_BANNER &&
        sourceType != AnalyticsSourceType.STREAMING_BANNER &&
        sourceType != AnalyticsSourceType.FAST_STREAMING_BANNER
    ) {
        sourceScreen
    } else {
        playListName
    }
    // listTitle is dropped for GRID sources, HUB content and carousels. isBehindWall is dropped
    // for hubs and playlists. episodeNumber is "" for anything but episodes. isDynamic is dropped
    // for hubs and every banner source.
    return Event.TileSelect(
        tileType = getTitleType(contentType, tileType),
        title = sourceTitle,
        targetScreen = targetScreen,
        sourceScreen = sourceScreen,
        link = link,
        listTitle = if (sourceType == AnalyticsSourceType.GRID ||
            contentType == ContentType.HUB || isCarousel
        ) {
            null
        } else {
            playlistName
        },
        isBehindWall = if (contentType == ContentType.HUB ||
            contentType == ContentType.PLAYLIST
        ) {
            null
        } else {
            isBehindWall
        },
        episodeNumber = if (contentType == ContentType.EPISODE) episodeNumber else "",
        screenIndex = screenIndex,
        listIndex = listIndex,
        clickActionType = clickActionType,
        isDynamic = if (contentType == ContentType.HUB ||
            sourceType == AnalyticsSourceType.EVENT_BANNER ||
            sourceType == AnalyticsSourceType.STREAMING_BANNER ||
            sourceType == AnalyticsSourceType.FAST_STREAMING_BANNER
        ) {
            null
        } else {
            isDynamic
        },
        sourceScreenType = sourceScreenType,
        sourceType = sourceType?.value,
        isContinuousPlayEnabled = if (sourceType == AnalyticsSourceType.LIST) {
            // Only LIST-sourced tiles report continuous play, and a missing flag reports false.
            // Every other source type sends null.
            isContinuouslyPlayEnabled ?: false
        } else {
            null
        },
        sourceScreenSubNav = subNav,
        isSponsored = isSponsored,
        sponsorName = sponsorName,
        listStyle = listStyle?.styleName,
        isDirectPlayEnabled = isDirectPlayEnabled,
        programId = assetId,
        videoPplId = videoId,
        topicName = topic,
        seriesId = seriesId
    )
}

/**
 * SHOW tiles are reported as "SERIES". Every other type reports tileType, which defaults to
 * contentType.toString().
 */
private fun getTitleType(contentType: ContentType?, tileType: String): String {
    return if (contentType == ContentType.SHOW) {
        "SERIES"
    } else {
        tileType
    }
}

/**
 * Picks the screen-load event for an index view model. The topic-details screen carries the title
 * and filters, the others carry no data, and unlisted view models give null, meaning no event.
 */
fun IndexViewModel.onScreenReadyEvent(title: String, filters: List<String>): Event? {
    return when (this) {
        is TopicDetailsViewModel -> Event.DocumentariesDetailScreenLoad(
            topicName = title,
            filters = filters
        )

        is HomeIndexViewModel -> Event.HomeScreenLoad()
        is DocumentaryIndexViewModel -> Event.DocumentariesScreenLoad()
        is SeriesIndexViewModel -> Event.SeriesScreenLoad()
        is MovieIndexViewModel -> Event.MoviesScreenLoad()
        else -> null
    }
}

/**
 * The when has no else branch, so the compiler requires every SettingItem case to be mapped here.
 * Objects are matched by equality and classes with is. The two TV provider items share one
 * analytic value.
 */
fun SettingItem.toAnalyticSettingItem(): AnalyticSettingItem {
    return when (this) {
        is SettingItem.Accessibility -> AnalyticSettingItem.ACCESSIBILITY
        is SettingItem.PrivacyNotice -> AnalyticSettingItem.PRIVACY_NOTICE
        SettingItem.Profile -> AnalyticSettingItem.PROFILE
        is SettingItem.Support -> AnalyticSettingItem.SUPPORT
        is SettingItem.TermsOfUse -> AnalyticSettingItem.TERMS_OF_USE
        SettingItem.Acknowledgments -> AnalyticSettingItem.ACKNOWLEDGEMENTS
        is SettingItem.AlwaysUseDownloadVersion -> AnalyticSettingItem.ALWAYS_USE_DOWNLOAD_VERSION
        is SettingItem.ContactUs -> AnalyticSettingItem.CONTACT_US
        SettingItem.DownloadOptions -> AnalyticSettingItem.DOWNLOAD_OPTIONS
        is SettingItem.DownloadVideoOverWifi -> AnalyticSettingItem.DOWNLOAD_VIDEO_OVER_WIFI
        is SettingItem.StreamVideoOverWifi -> AnalyticSettingItem.STREAM_VIDEO_OVER_WIFI
        is SettingItem.PrivacyManager -> AnalyticSettingItem.PRIVACY_MANAGER
        SettingItem.DevOptions -> AnalyticSettingItem.DEV_OPTIONS
        is SettingItem.AdChoices -> AnalyticSettingItem.AD_CHOICES
        SettingItem.Captions -> AnalyticSettingItem.CAPTIONS
        is SettingItem.Nielsen -> AnalyticSettingItem.NIELSEN
        SettingItem.Troubleshooting -> AnalyticSettingItem.TROUBLESHOOTING
        SettingItem.TVProviderLogin, SettingItem.TVProviderProfile -> AnalyticSettingItem.TV_PROVIDER
    }
}

/**
 * Accepts a null fragment, which falls to else and returns null. Unlike getAnalyticScreenName, it
 * names downloads and on-now and splits series from shows.
 */
fun Fragment?.getIndexScreenTitle(): String? {
    return when (this) {
        is HomeIndexFragment -> getString(R.string.analytic_home_screen)
        is DocumentaryIndexFragment -> getString(R.string.analytic_documentary_screen)
        is SeriesShowIndexFragment -> {
            if (isShowScreen()) {
                getString(R.string.analytic_shows_screen)
            } else {
                getString(R.string.analytic_series_screen)
            }
        }

        is DownloadsFragment -> getString(R.string.analytic_downloads_screen)
        is SearchFragment -> getString(R.string.analytic_search_screen)
        is MovieIndexFragment -> getString(R.string.analytic_movies_screen)
        is OnNowFragment -> getString(R.string.analytic_on_now_screen)
        else -> null
    }
}

/**
 * A context receiver, so getString resolves against a Resources instance that must be in scope,
 * e.g. inside with(resources).
 */
context (Resources)
/**
 * Exhaustive over TabItem, so a new tab must be mapped here. ALL_MOVIES/MOVIES and SERIES/SHOW
 * each map to the same name.
 */
fun TabItem.toTargetScreen() : String =
    when (this) {
        TabItem.HOME -> getString(R.string.analytic_home_screen)
        TabItem.SEARCH -> getString(R.string.analytic_search_screen)
        TabItem.DOCUMENTARIES -> getString(R.string.analytic_documentary_screen)
        TabItem.ALL_MOVIES -> getString(R.string.analytic_movies_screen)
        TabItem.MOVIES -> getString(R.string.analytic_movies_screen)
        TabItem.DOWNLOADS -> getString(R.string.analytic_downloads_screen)
        TabItem.SERIES -> getString(R.string.analytic_shows_screen)
        TabItem.SHOW -> getString(R.string.analytic_shows_screen)
        TabItem.LIVE_TV -> getString(R.string.analytic_live_tv_screen)
        TabItem.ON_NOW -> getString(R.string.analytic_on_now_screen)
        TabItem.VARIANT_SCREEN -> getString(R.string.analytic_variant_screen)
    }

/**
 * One slot for the whole process. The last call to saveSourceScreen wins, and it is not cleared
 * when a fragment goes away.
 */
private var sourceScreen: String? = null
/**
 * The saved title becomes sourceScreen for later TileSelect events, both ribbon and content.
 */
fun saveSourceScreen(sourceScreenTitle: String) {
    sourceScreen = sourceScreenTitle
}

/**
 * Returns "" until saveSourceScreen has been called once.
 */
fun getSourceScreen(): String = sourceScreen ?: ""

/**
 * Written by checkScreenLocked and cleared by getScreenLockState.
 */
private var isLocked = false

/**
 * Records whether the device screen is off (not interactive). Each successful check overwrites the
 * previous state, including setting it back to false. With no context or no PowerManager, the
 * stored value is left as it was.
 */
fun Fragment.checkScreenLocked() {
    val powerManager = context?.getSystemService(Context.POWER_SERVICE) as? PowerManager
    if (powerManager != null) {
        isLocked = !powerManager.isInteractive
    }
}

// Returns the stored lock state once and clears it
fun getScreenLockState(): Boolean {
    // After one check that sees a non-interactive screen, two calls return true and then false.
    if (isLocked) {
        isLocked = false
        return true
    }
    return false
}

/**
 * Handles a banner click. It sends the generic TileSelect first, then a navigation event whose
 * shape depends on the banner kind and the fragment. Source types other than the three banner
 * kinds send only the TileSelect. Column positions are taken as given, not converted.
 */
fun Fragment.sendBannerClickAnalytics(
    metaInfo: MetaInfo,
    analyticInfo: AnalyticInfo,
    clickActionType: ClickActionType,
    analyticSourceType: AnalyticsSourceType,
    columnPosition: Int,
    analyticsManager: AnalyticsManager = defaultAnalyticsManager
) {
    // The TileSelect and the navigation events below are all sent through analyticsManager.
    sendTileSelectEvent(
        metaInfo,
        analyticInfo,
        clickActionType,
        analyticsManager = analyticsManager
    )
    when {

        // Event banners are reported as BUTTON clicks, with the click action's enum name as the
        // tile value. StreamingHubFragment is matched before IndexFragment, and any other fragment
        // sends nothing more.
        analyticSourceType == AnalyticsSourceType.EVENT_BANNER -> {
            when (this) {
                is StreamingHubFragment -> {
                    analyticsManager.sendEvent(
                        Event.HubNavigationSelect(
                            rowPosition = analyticInfo.parentIndex?.inc() ?: -1,
                            columnPosition = columnPosition,
                            playlistName = analyticSourceType.value,
                            itemName = analyticInfo.sourceTitle,
                            carouselTileType = AnalyticContentType.BUTTON,
                            tileValue = clickActionType.name,
                            isSponsored = analyticInfo.isSponsored ?: false,
                            sponsorName = analyticInfo.sponsorName ?: ""
                        )
                    )
                }

                is IndexFragment -> {
                    analyticsManager.sendEvent(
                        Event.HomeNavigationSelect(
                            rowPosition = analyticInfo.parentIndex?.inc() ?: -1,
                            columnPosition = columnPosition,
                            playlistName = analyticSourceType.value,
                            itemName = analyticInfo.sourceTitle,
                            contentType = AnalyticContentType.BUTTON,
                            tileValue = clickActionType.name,
                            myListPresent = analyticInfo.myListPresent,
                            continueWatchingPresent = analyticInfo.continueWatchingPresent,
                            isSponsored = analyticInfo.isSponsored ?: false,
                            sponsorName = analyticInfo.sponsorName ?: ""
                        )
                    )
                }
            }
        }

        // Streaming and fast-streaming banners report the content's analytic type, and the
        // lowercased banner value as the tile value.
        analyticSourceType == AnalyticsSourceType.STREAMING_BANNER ||
                analyticSourceType == AnalyticsSourceType.FAST_STREAMING_BANNER -> {
            when (this) {
                is StreamingHubFragment -> {
                    analyticsManager.sendEvent(
                        Event.HubNavigationSelect(
                            rowPosition = analyticInfo.parentIndex?.inc() ?: -1,
                            columnPosition = columnPosition,
                            playlistName = analyticSourceType.value,
                            itemName = analyticInfo.sourceTitle,
                            carouselTileType = metaInfo.contentType.toAnalyticType(),
                            tileValue = analyticSourceType.value.lowercase(),
                            isSponsored = analyticInfo.isSponsored ?: false,
                            sponsorName = analyticInfo.sponsorName ?: ""
                        )
                    )
                }

                is IndexFragment -> {
                    analyticsManager.sendEvent(
                        Event.HomeNavigationSelect(
                            rowPosition = analyticInfo.parentIndex?.inc() ?: -1,
                            columnPosition = columnPosition,
                            playlistName = analyticSourceType.value,
                            itemName = analyticInfo.sourceTitle,
                            contentType = metaInfo.contentType.toAnalyticType(),
                            tileValue = analyticSourceType.value.lowercase(),
                            myListPresent = analyticInfo.myListPresent,
                            continueWatchingPresent = analyticInfo.continueWatchingPresent,
                            isSponsored = analyticInfo.isSponsored ?: false,
                            sponsorName = analyticInfo.sponsorName ?: ""
                        )
                    )
                }
            }
        }

        else -> {}
    }
}
