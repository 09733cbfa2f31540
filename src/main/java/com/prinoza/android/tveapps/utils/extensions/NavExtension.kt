/*
 * Navigation helpers for fragments that send content, banners, ribbons, playlists, downloads and
 * mail to the right screen. Player and cast screens are opened through the root NavController
 * found in the activity's root nav host. Detail pages, hubs, topics and playlists go through the
 * calling fragment's own NavController. openContent sends analytics and then calls
 * navigateToContent, which picks the player or a detail page from the content type and a
 * direct-play check. Download tabs are switched through the MainNavigator found among the root
 * host's child fragments, and a details screen hands its my-list result back to the previous back
 * stack entry under one shared key.
 */
package com.prinoza.android.tveapps.utils.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.prinoza.android.tveapps.NavGraphMainDirections
import com.prinoza.android.tveapps.NavGraphPlayerDirections
import com.prinoza.android.tveapps.NavGraphRootDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.ClickActionType
import com.prinoza.android.tveapps.analytics.data.EPlaylistType
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.base.utils.extentions.navigateSafe
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.component.button.downloads.DownloadView
import com.prinoza.android.tveapps.component.button.ribbon.RibbonButton
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticsSourceType
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.Playlist
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.StreamingRibbonTargetType
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.documentariesindex.DocumentaryIndexFragment
import com.prinoza.android.tveapps.feature.documentariesindex.DocumentaryIndexFragmentDirections
import com.prinoza.android.tveapps.feature.documentariesindex.topic.TopicDetailsFragment
import com.prinoza.android.tveapps.feature.downloads.tabs.DownloadTab
import com.prinoza.android.tveapps.feature.homeindex.HomeIndexFragmentDirections
import com.prinoza.android.tveapps.feature.main.MainNavigator
import com.prinoza.android.tveapps.feature.main.TabItem
import com.prinoza.android.tveapps.feature.streaminghub.StreamingHubFragmentDirections
import com.prinoza.android.tveapps.utils.model.Millisecond
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * Shared key between setDetailsResult, which writes to the previous back stack entry, and
 * getDetailsResult, which reads the current entry; both sides must use the same key or the result
 * never arrives.
 */
private const val KEY_DETAILS_MY_LIST_RESULT = "my_list_result"

/**
 * Returns null without logging when the fragment is not attached to an activity, because the
 * activity lookup short-circuits before the warning can run.
 */
fun Fragment.findRootNavController() = activity?.findRootNavController()

/**
 * Looks up the root nav host by id in the activity's own fragment manager. A missing host or a
 * fragment of another type both give null, and the warning is logged in either case because also
 * runs on the nullable controller.
 */
fun FragmentActivity.findRootNavController(): NavController? =
    (this.supportFragmentManager.findFragmentById(R.id.root_nav_host_fragment)
        as? NavHostFragment)
        ?.navController
        .also { controller ->
            if (controller == null) Timber.w("RootNav controller is null")
        }

/**
 * Unpacks MetaInfo into the string-based overload, and passes the item's slug on as the playlist
 * slug.
 */
fun Fragment.openPlayer(
    metaInfo: MetaInfo,
    startFromBeginning: Boolean = false,
    viewedFrom: String?,
    resumeTime: String? = null,
    sponsorImg: String = "",
    sponsorText: String = "",
    disableContinuousPlay:Boolean = false
) {
    openPlayer(
        videoId = metaInfo.videoId,
        title = metaInfo.title,
        showName = metaInfo.showName,
        episode = metaInfo.episode,
        info = metaInfo.info,
        genres = metaInfo.genres,
        startFromBeginning = startFromBeginning,
        viewedFrom = viewedFrom,
        resumeTime = resumeTime,
        sponsorImg = sponsorImg,
        sponsorText = sponsorText,
        playlistSlug = metaInfo.slug,
        disableContinuousPlay = disableContinuousPlay
    )
}

/**
 * Always navigates on the root controller, so the player opens above the main graph. If no root
 * controller is found, nothing happens. A null videoId or viewedFrom becomes an empty string
 * before it goes into the action.
 */
fun Fragment.openPlayer(
    videoId: String?,
    title: String,
    showName: String,
    episode: String,
    info: String,
    genres: String,
    startFromBeginning: Boolean = false,
    viewedFrom: String?,
    resumeTime: String? = null,
    sponsorImg: String = "",
    sponsorText: String = "",
    playlistSlug: String?,
    disableContinuousPlay:Boolean = false
) {
    findRootNavController()?.navigateSafe(
        NavGraphRootDirections.actionToPlayer(
            playlistSlug = playlistSlug,
            videoId = videoId.orEmpty(),
            startFromBeginning = startFromBeginning,
            title = title,
            showName = showName,
            episode = episode,
            info = info,
            genres = genres,
            viewedFrom = viewedFrom.orEmpty(),
            sponsorImg = sponsorImg,
            sponsorText = sponsorText,
            resumeTime = resumeTime,
            disableContinuousPlay = disableContinuousPlay
        )
    )
}

/**
 * Plays a downloaded asset by its assetId. Nothing happens when the item has no metadata details.
 * No playlist slug is given, and sponsor data and continuous play are not passed, so the action's
 * own values apply.
 */
fun Fragment.openPlayer(
    downloadItem: DownloadItem,
    startFromBeginning: Boolean = false,
    isOfflineSourcePreferred: Boolean = false,
    viewedFrom: String?,
    resumeTime: String? = null
) {
    downloadItem.metadata
        ?.details
        ?.let { details ->
            findRootNavController()?.navigateSafe(
                NavGraphRootDirections.actionToPlayer(
                    playlistSlug = null,
                    videoId = downloadItem.assetId,
                    startFromBeginning = startFromBeginning,
                    title = details.title,
                    showName = details.showName,
                    episode = details.episodeName,
                    info = details.info,
                    genres = details.genres,
                    viewedFrom = viewedFrom.orEmpty(),
                    isOfflineSourcePreferred = isOfflineSourcePreferred,
                    resumeTime = resumeTime
                )
            )
        }
}

fun Fragment.openExpandedControlsFromRoot(isCCEnable: Boolean = false) {
    // Uses the root graph's cast action, so it works from any screen that can reach the root
    // controller.
    findRootNavController()?.navigateSafe(
        NavGraphRootDirections.actionToCast(isCCEnable)
    )
}

fun Fragment.openExpandedControlsFromPlayer(isCCEnable: Boolean) {
    // Uses the fragment's own controller with the player graph's action, so it only resolves when
    // called from a fragment inside the player graph.
    findNavController().navigateSafe(
        NavGraphPlayerDirections.actionToCast(isCCEnable)
    )
}

fun Fragment.openContent(
    metaInfo: MetaInfo,
    analyticInfo: AnalyticInfo,
    topicName: String? = null,
    isDocuSeries: Boolean? = null,
    subNav: String? = null,
    clickActionType: ClickActionType? = null,
    sponsorImg: String = "",
    sponsorText: String = "",
    isLogin: Boolean = false,
    isLaunchedFromSearch: Boolean = false,
    navigateToEpisodeDetails: Boolean = false,
    isCarousel: Boolean = false,
    isNewLayoutSupported: Boolean = false
) {
    // Analytics are sent before navigating, so the event is recorded even when the navigation that
    // follows does nothing. A null subNav is sent as an empty string.
    sendOnOpenContentEvents(
        metaInfo = metaInfo,
        topicName = topicName,
        analyticInfo = analyticInfo,
        clickActionType = clickActionType,
        subNav = subNav.orEmpty(),
        isCarousel = isCarousel
    )

    navigateToContent(
        isLogin = isLogin,
        metaInfo = metaInfo,
        clickActionType = clickActionType,
        sponsorImg = sponsorImg,
        sponsorText = sponsorText,
        isLaunchedFromSearch = isLaunchedFromSearch,
        isDocuSeries = isDocuSeries,
        topicName = topicName,
        navigateToEpisodeDetails = navigateToEpisodeDetails,
        isNewLayoutSupported = isNewLayoutSupported
    )
}

fun Fragment.navigateToContent(
    isLogin: Boolean = false,
    metaInfo: MetaInfo,
    clickActionType: ClickActionType?,
    sponsorImg: String = "",
    sponsorText: String = "",
    isLaunchedFromSearch: Boolean = false,
    isDocuSeries: Boolean? = null,
    topicName: String? = null,
    navigateToEpisodeDetails: Boolean = false,
    isNewLayoutSupported: Boolean = false
) {

    // Content is locked only for logged-out users on behind-wall items. For example, isLogin false
    // and isBehindWall true make isLockCondition true, which rules out direct play.
    val isLockCondition = !isLogin && metaInfo.isBehindWall
    val isSlugPresent = !metaInfo.slug.isNullOrEmpty()
    // A zero duration counts as missing, so an item without a known length always goes to its
    // detail page instead of playing.
    val isVideoDurationPresent = metaInfo.videoDuration != Millisecond.zero
    // Direct play needs all four checks. A null isDirectPlayEnabled counts as false, because only
    // an explicit true passes.
    val isDirectPlay =
        !isLockCondition && isSlugPresent && isVideoDurationPresent && metaInfo.isDirectPlayEnabled == true

    when (metaInfo.contentType) {
        ContentType.EPISODE -> {
            // An INFO click on an episode opens its series, found through extraAssetId, unless the
            // caller asks for the episode's own page. This branch ignores the isDocuSeries
            // argument and uses the calling fragment instead.
            if (clickActionType == ClickActionType.INFO && !navigateToEpisodeDetails) {
                findNavController().navigateSafe(
                    NavGraphMainDirections.openSeriesDetail(
                        metaInfo.extraAssetId.orEmpty(),
                        isDocuSeries(),
                    )
                )
            } else {
                // Results opened from search never direct-play. They always show the episode
                // detail page, even when every direct-play check passes.
                if (isDirectPlay && !isLaunchedFromSearch) {
                    // startFromBeginning follows isComplete, so a finished item restarts from the
                    // start instead of resuming.
                    openPlayer(
                        metaInfo = metaInfo,
                        startFromBeginning = metaInfo.isComplete,
                        viewedFrom = getAnalyticScreenName(),
                        sponsorImg = sponsorImg,
                        sponsorText = sponsorText
                    )
                } else {
                    findNavController().navigateSafe(
                        NavGraphMainDirections.openEpisodeDetail(
                            metaInfo.assetId,
                            isDocuSeries ?: isDocuSeries(),
                            slug = metaInfo.slug.orEmpty(),
                            sponsorImg = sponsorImg,
                            sponsorText = sponsorText
                        )
                    )
                }
            }
        }

        // Videos skip every check and always go to the player.
        ContentType.VIDEO -> openPlayer(
            metaInfo = metaInfo,
            startFromBeginning = metaInfo.isComplete,
            viewedFrom = getAnalyticScreenName(),
            sponsorImg = sponsorImg,
            sponsorText = sponsorText
        )

        // Extras, clips and scene lifts also go straight to the player, with no lock or
        // direct-play check.
        ContentType.EXTRA, ContentType.CLIP, ContentType.SCENE_LIFT -> {
            openPlayer(
                metaInfo = metaInfo,
                startFromBeginning = metaInfo.isComplete,
                viewedFrom = getAnalyticScreenName(),
                sponsorImg = sponsorImg,
                sponsorText = sponsorText
            )
        }

        ContentType.PREVIEW -> {
            // Open content if new layout is not supported or opening the preview content in the player is allowed.
            if (!isNewLayoutSupported || isDirectPlay) {
                openPlayer(
                    metaInfo = metaInfo,
                    startFromBeginning = metaInfo.isComplete,
                    viewedFrom = getAnalyticScreenName(),
                    sponsorImg = sponsorImg,
                    sponsorText = sponsorText
                )
            } else if (!metaInfo.extraContentType?.toString().isNullOrEmpty()) { // Handle navigation based on 'extraContentType'
                // Only SPECIAL, EPISODE and MOVIE get a detail page. Any other extra type falls
                // back to the player.
                when (metaInfo.extraContentType) {
                    ContentType.SPECIAL -> {
                        findNavController().navigateSafe(
                            NavGraphMainDirections.openSpecialDetail(
                                metaInfo.assetId,
                                topicName,sponsorImg = sponsorImg,sponsorText = sponsorText,
                                slug = metaInfo.slug.orEmpty()
                            ),
                        )
                    }

                    ContentType.EPISODE -> {
                        findNavController().navigateSafe(
                            NavGraphMainDirections.openEpisodeDetail(
                                metaInfo.assetId, isDocuSeries ?: isDocuSeries(),
                                slug = metaInfo.slug.orEmpty(),
                                sponsorImg = sponsorImg,
                                sponsorText = sponsorText
                            )
                        )
                    }

                    ContentType.MOVIE -> {
                        findNavController().navigateSafe(
                            NavGraphMainDirections.openMovieDetail(
                                metaInfo.assetId,
                                slug = metaInfo.slug.orEmpty(),
                                sponsorImg = sponsorImg,
                                sponsorText = sponsorText
                            )
                        )
                    }
                    else -> {
                        openPlayer(
                            metaInfo = metaInfo,
                            startFromBeginning = metaInfo.isComplete,
                            viewedFrom = getAnalyticScreenName(),
                            sponsorImg = sponsorImg,
                            sponsorText = sponsorText
                        )
                    }
                }
            } else {
                // Reached when the new layout is supported, direct play fails and there is no
                // extraContentType, so the preview still plays.
                openPlayer(
                    metaInfo = metaInfo,
                    startFromBeginning = metaInfo.isComplete,
                    viewedFrom = getAnalyticScreenName(),
                    sponsorImg = sponsorImg,
                    sponsorText = sponsorText
                )
            }
        }

        // Hubs opened from content have no slug, so null is passed. The ribbon path passes the
        // ribbon's slug instead.
        ContentType.HUB -> findNavController().navigateSafe(
            StreamingHubFragmentDirections.toStreamingHub(metaInfo.assetId, null)
        )

        // Series and shows always open the series page. The docu-series flag comes from the
        // calling fragment, not from the argument.
        ContentType.SERIES,
        ContentType.SHOW -> findNavController().navigateSafe(
            NavGraphMainDirections.openSeriesDetail(
                id = metaInfo.assetId,
                isDocuSeries = isDocuSeries()
            )
        )

        // Specials follow the same rule as movies and episodes: they direct-play unless launched
        // from search, and otherwise open their detail page with the topic name.
        ContentType.SPECIAL -> {
            if (isDirectPlay && !isLaunchedFromSearch) {
                openPlayer(
                    metaInfo = metaInfo,
                    startFromBeginning = metaInfo.isComplete,
                    viewedFrom = getAnalyticScreenName(),
                    sponsorImg = sponsorImg,
                    sponsorText = sponsorText
                )
            } else {
                findNavController().navigateSafe(
                    NavGraphMainDirections.openSpecialDetail(
                        metaInfo.assetId,
                        topicName,sponsorImg = sponsorImg, sponsorText = sponsorText,
                        slug = metaInfo.slug.orEmpty(),
                    )
                )
            }
        }

        ContentType.MOVIE -> {
            if (isDirectPlay && !isLaunchedFromSearch) {
                openPlayer(
                    metaInfo = metaInfo,
                    startFromBeginning = metaInfo.isComplete,
                    viewedFrom = getAnalyticScreenName(),
                    sponsorImg = sponsorImg,
                    sponsorText = sponsorText
                )
            } else {
                findNavController().navigateSafe(
                    NavGraphMainDirections.openMovieDetail(
                        metaInfo.assetId,
                        sponsorImg = sponsorImg,
                        sponsorText = sponsorText,
                        slug = metaInfo.slug.orEmpty()
                    )
                )
            }
        }

        // Topic pages take the asset id and the title.
        ContentType.TOPIC -> findNavController().navigateSafe(
            DocumentaryIndexFragmentDirections.openTopicDetail(
                id = metaInfo.assetId,
                title = metaInfo.title
            )
        )

        // These types are handled outside this function, so tapping them here does nothing.
        ContentType.CHANNEL,
        ContentType.CHANNEL_GUIDE,
        ContentType.BANNER,
        ContentType.URL,
        ContentType.PLAYLIST -> Unit

        // A missing content type is only logged, and no navigation happens.
        null -> Timber.d("Content type is null")
    }

}

/**
 * The caller's fragment type decides the flag: it is true only inside DocumentaryIndexFragment or
 * TopicDetailsFragment.
 */
private fun Fragment.isDocuSeries(): Boolean =
    this is DocumentaryIndexFragment
            || this is TopicDetailsFragment

/**
 * A banner's button: its click analytics, then its content. A streaming banner's MetaInfo names its
 * video in videoId and assetId and its page in extraAssetId and extraContentType: WATCH plays the
 * video, its other buttons open the page (an episode's own, not its series').
 */
fun Fragment.openBanner(
    button: ActionButton,
    metaInfo: MetaInfo,
    analyticInfo: AnalyticInfo,
    sourceType: AnalyticsSourceType,
    isNewLayoutSupported: Boolean = false
) {
    // Only PlayButton counts as PLAY. Every other button type is reported as INFO.
    val clickActionType = if (button is ActionButton.PlayButton) ClickActionType.PLAY else ClickActionType.INFO
    // Analytics positions start at one. For example, itemIndex 0 is sent as 1, and a null index is
    // also sent as 1.
    sendBannerClickAnalytics(metaInfo, analyticInfo, clickActionType, sourceType, analyticInfo.itemIndex?.inc() ?: 1)
    when {
        // Non-streaming banners use the normal content rules with the default isLogin of false, so
        // behind-wall items take the non-direct-play path.
        sourceType != AnalyticsSourceType.STREAMING_BANNER ->
            navigateToContent(metaInfo = metaInfo, clickActionType = clickActionType, isNewLayoutSupported = isNewLayoutSupported)
        // Sponsor data and start position use the overload's defaults here.
        button is ActionButton.PlayButton -> openPlayer(metaInfo, viewedFrom = getAnalyticScreenName())
        else -> navigateToContent(
            metaInfo = metaInfo.copy(contentType = metaInfo.extraContentType, assetId = metaInfo.extraAssetId.orEmpty()),
            clickActionType = clickActionType,
            isLaunchedFromSearch = true,
            navigateToEpisodeDetails = true,
            isNewLayoutSupported = isNewLayoutSupported
        )
    }
}

fun Fragment.openPlaylist(
    title: String,
    listItem: ScreenListItem,
    analyticsManager: AnalyticsManager,
    sponsorImg: String,
    sponsorText: String,
    hideSponsorLogo: Boolean = false
) {
    // Items that are not a Playlist, or that have no type, send no analytics event, but the
    // navigation below still runs.
    when ((listItem as? Playlist)?.playlistType) {
        is PlaylistType.Dynamic -> EPlaylistType.DYNAMIC
        PlaylistType.Recommendation -> EPlaylistType.RECOMMENDATION
        PlaylistType.List -> EPlaylistType.LIST
        null -> null
    }?.let { playlistType ->
        analyticsManager.sendEvent(Event.OpenPlaylistDetail(title, playlistType))
    }

    findNavController().navigateSafe(
        HomeIndexFragmentDirections.actionToPlaylistFragment(
            null,
            list = listItem,
            title = title,
            sponsorImg = sponsorImg,
            sponsorText = sponsorText,
            hideSponsorLogo = hideSponsorLogo
        )
    )
}

fun Fragment.openDownloads(
    downloadItem: DownloadItem? = null,
    defaultTab: DownloadTab = DownloadTab.READY_TO_WATCH
) {
    // The default tab is used only when no item is given. Any item replaces it based on its
    // status.
    var tab = defaultTab
    downloadItem?.let {
        // Only a fully downloaded item opens READY_TO_WATCH. Every other status, including
        // failures, opens DOWNLOADING.
        tab = if (downloadItem.downloadStatus == DownloadItem.DownloadStatus.DOWNLOADED) DownloadTab.READY_TO_WATCH else DownloadTab.DOWNLOADING
    }
    // Nothing happens when no MainNavigator is found.
    findMainNavigator()?.selectTab(TabItem.DOWNLOADS, tab)
}

fun Fragment.openDownloads(
    state: DownloadView.State?,
    defaultTab: DownloadTab = DownloadTab.READY_TO_WATCH
) {
    var tab = defaultTab
    state?.let {
        // Only the Completed state opens READY_TO_WATCH. Any other non-null state opens
        // DOWNLOADING.
        tab = if (state is DownloadView.State.Completed) DownloadTab.READY_TO_WATCH else DownloadTab.DOWNLOADING
    }
    findMainNavigator()?.selectTab(TabItem.DOWNLOADS, tab)
}

fun NavController.popToGraphStart(inclusive: Boolean = false) {
    // Pops back to the current graph's own entry. With inclusive true the graph itself is removed
    // as well. The Boolean result of popBackStack is ignored.
    this.popBackStack(this.graph.id, inclusive)
}

/**
 * Searches the fragments the root nav host is currently holding, and returns the first one that
 * implements MainNavigator. It returns null when the activity, the host or such a fragment is
 * missing.
 */
fun Fragment.findMainNavigator(): MainNavigator? {
    return activity
        ?.supportFragmentManager
        ?.findFragmentById(R.id.root_nav_host_fragment)
        ?.childFragmentManager
        ?.fragments
        ?.firstOrNull { it is MainNavigator } as? MainNavigator
}

/**
 * The details screen must call this before it leaves, so the screen below can read the result.
 * Nothing is written when there is no previous entry.
 */
fun Fragment.setDetailsResult(isInMyList: Boolean, assetId: String) {
    findNavController()
        .previousBackStackEntry
        ?.savedStateHandle
        ?.set(KEY_DETAILS_MY_LIST_RESULT, Pair(isInMyList, assetId))
}

/**
 * Gives a flow that starts as null until a details screen sets a result. It returns null when the
 * current entry has no saved state handle.
 */
fun Fragment.getDetailsResult(): StateFlow<Pair<Boolean, String>?>? {
    return findNavController()
        .currentBackStackEntry
        ?.savedStateHandle
        ?.getStateFlow(KEY_DETAILS_MY_LIST_RESULT, null)
}

fun Fragment.navigateSafe(data: RibbonButton.Data) {
    val ribbon = data.streamingRibbon
    val type = ribbon?.target
    val id = ribbon?.id
    // A ribbon without an id does nothing and sends no analytics.
    if (id != null) {
        when (type) {
            StreamingRibbonTargetType.HUB -> {
                // Each handled target sends the tile-select event first and then navigates.
                // Unhandled targets send no event.
                sendRibbonTileSelectEvent(data.metaInfo, data.analyticInfo)
                // The ribbon id goes in as the hub id, and the ribbon's own slug as the hub slug.
                findNavController().navigateSafe(
                    StreamingHubFragmentDirections.toStreamingHub(id, ribbon?.slug)
                )
            }

            StreamingRibbonTargetType.MOVIE -> {
                sendRibbonTileSelectEvent(data.metaInfo, data.analyticInfo)
                // The ribbon's sponsor logo URL is passed as the sponsor image. A missing logo
                // becomes an empty string.
                findNavController().navigateSafe(
                    NavGraphMainDirections.openMovieDetail(
                        id = id,
                        sponsorImg = ribbon?.sponsorLogoUrl.orEmpty(),
                    )
                )
            }

            StreamingRibbonTargetType.SERIES -> {
                sendRibbonTileSelectEvent(data.metaInfo, data.analyticInfo)
                // Series opened from a ribbon are never treated as docu-series.
                findNavController().navigateSafe(
                    NavGraphMainDirections.openSeriesDetail(
                        id = id,
                        isDocuSeries = false
                    )
                )
            }

            StreamingRibbonTargetType.SPECIAL -> {
                sendRibbonTileSelectEvent(data.metaInfo, data.analyticInfo)
                findNavController().navigateSafe(
                    NavGraphMainDirections.openSpecialDetail(
                        id = id,
                        sponsorImg = ribbon?.sponsorLogoUrl.orEmpty()
                    )
                )
            }

            // Episode, unknown and missing targets do nothing.
            StreamingRibbonTargetType.EPISODE,
            StreamingRibbonTargetType.UNKNOWN,
            null -> Unit
        }
    }
}

/**
 * Opens the device's mail app with a new message to [emailTo].
 */
fun openMail(context: Context, emailTo: String) {
    try {
        // ACTION_SENDTO with a mailto URI only matches apps that handle that scheme. When no such
        // app is installed, the exception below is logged instead of crashing.
        context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailTo")))
    } catch (e: ActivityNotFoundException) {
        Timber.w(e, "No mail app available")
    }
}
