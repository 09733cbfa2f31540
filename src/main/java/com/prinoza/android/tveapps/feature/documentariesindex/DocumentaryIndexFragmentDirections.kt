/*
 * Supplies the navigation actions for the documentary index screen by forwarding each call, with
 * its arguments unchanged and in the same order, to the function of the same name on
 * NavGraphMainDirections. Each function returns a NavDirections that a caller passes to a
 * NavController. Nothing is stored between calls. When a caller omits an argument, the default
 * declared here is the one that reaches the shared graph.
 */
package com.prinoza.android.tveapps.feature.documentariesindex

import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.NavGraphMainDirections
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem

/**
 * The private constructor means this class cannot be instantiated, so callers reach every action
 * through the companion object.
 */
class DocumentaryIndexFragmentDirections private constructor() {
    companion object {
        /**
         * listId and list are nullable and have no default, so callers must pass both explicitly
         * even when one is null. Omitted sponsor and title arguments are forwarded as empty
         * strings, and hideSponsorLogo is forwarded as false.
         */
        fun openPlaylistFragment(listId: String?, list: ScreenListItem?, title: String = "", sponsorImg: String = "", sponsorText: String = "", hideSponsorLogo: Boolean = false): NavDirections = NavGraphMainDirections.openPlaylistFragment(listId, list, title, sponsorImg, sponsorText, hideSponsorLogo)
        fun toWebViewFragment(title: String, url: String): NavDirections = NavGraphMainDirections.toWebViewFragment(title, url)
        fun openMovieDetail(id: String, scrollToVideo: String = "", sponsorImg: String = "", sponsorText: String = "", slug: String = ""): NavDirections = NavGraphMainDirections.openMovieDetail(id, scrollToVideo, sponsorImg, sponsorText, slug)
        /**
         * topicName is the only nullable argument among the detail routes, and it defaults to
         * null.
         */
        fun openSpecialDetail(id: String, topicName: String? = null, scrollToVideo: String = "", sponsorImg: String = "", sponsorText: String = "", slug: String = ""): NavDirections = NavGraphMainDirections.openSpecialDetail(id, topicName, scrollToVideo, sponsorImg, sponsorText, slug)
        /**
         * Unlike openEpisodeDetail, isDocuSeries has no default here and must always be supplied.
         * This route takes no sponsor or slug arguments.
         */
        fun openSeriesDetail(id: String, isDocuSeries: Boolean, scrollToVideo: String = "", expandVideo: Boolean = false): NavDirections = NavGraphMainDirections.openSeriesDetail(id, isDocuSeries, scrollToVideo, expandVideo)
        fun openEpisodeDetail(id: String, isDocuSeries: Boolean = false, scrollToVideo: String = "", sponsorImg: String = "", sponsorText: String = "", slug: String = ""): NavDirections = NavGraphMainDirections.openEpisodeDetail(id, isDocuSeries, scrollToVideo, sponsorImg, sponsorText, slug)
        fun openTopicDetail(id: String, title: String): NavDirections = NavGraphMainDirections.openTopicDetail(id, title)
        fun actionToAssetDetailFragment(): NavDirections = NavGraphMainDirections.actionToAssetDetailFragment()
        fun actionToHomeIndexFragment(): NavDirections = NavGraphMainDirections.actionToHomeIndexFragment()
        fun actionToAllMoviesIndexFragment(): NavDirections = NavGraphMainDirections.actionToAllMoviesIndexFragment()
        fun actionToBlankFragment(): NavDirections = NavGraphMainDirections.actionToBlankFragment()
        fun actionToDownloadsFragment(): NavDirections = NavGraphMainDirections.actionToDownloadsFragment()
        /**
         * assetId and type are nullable but required, while autoback and openSignUp default to
         * false.
         */
        fun toProfileActivity(assetId: String?, type: String?, autoback: Boolean = false, openSignUp: Boolean = false): NavDirections = NavGraphMainDirections.toProfileActivity(assetId, type, autoback, openSignUp)
        fun toStreamingHub(id: String?, slug: String?): NavDirections = NavGraphMainDirections.toStreamingHub(id, slug)
        fun actionToSettingsFragment(): NavDirections = NavGraphMainDirections.actionToSettingsFragment()
        fun actionToSearchFragment(): NavDirections = NavGraphMainDirections.actionToSearchFragment()
        fun actionToDocumentaryIndexFragment(): NavDirections = NavGraphMainDirections.actionToDocumentaryIndexFragment()
        /**
         * isSeries has no default, so every caller must choose the series or non-series variant.
         */
        fun actionToSeriesIndexFragment(isSeries: Boolean): NavDirections = NavGraphMainDirections.actionToSeriesIndexFragment(isSeries)
        /**
         * All fifteen arguments are forwarded by position. Reordering parameters on either side
         * would still compile when same-typed strings are swapped, and values would silently land
         * in the wrong slot. playlistSlug defaults to an empty string, but resumeTime and channel
         * default to null.
         */
        fun actionToOnNowIndexFragment(videoId: String = "", startFromBeginning: Boolean = false, title: String = "", showName: String = "", episode: String = "", info: String = "", genres: String = "", viewedFrom: String = "", isOfflineSourcePreferred: Boolean = false, sponsorImg: String = "", sponsorText: String = "", playlistSlug: String? = "", resumeTime: String? = null, disableContinuousPlay: Boolean = false, channel: Channel? = null): NavDirections = NavGraphMainDirections.actionToOnNowIndexFragment(videoId, startFromBeginning, title, showName, episode, info, genres, viewedFrom, isOfflineSourcePreferred, sponsorImg, sponsorText, playlistSlug, resumeTime, disableContinuousPlay, channel)
    }
}
