/*
 * Exposes the main graph's global navigation actions for use from the web view screen. Each
 * companion method passes its arguments unchanged, in the same order, to the
 * NavGraphMainDirections factory of the same name and returns the NavDirections it builds. Every
 * argument is passed explicitly, so the defaults declared here are the ones that apply when a
 * caller leaves one out.
 */
package com.prinoza.android.tveapps.feature.webview

import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.NavGraphMainDirections
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem

/**
 * The private constructor means the class cannot be instantiated, so callers can only use the
 * companion methods.
 */
class WebViewFragmentDirections private constructor() {
    companion object {
        /**
         * listId and list are nullable and have no default, so callers must pass them, even if
         * only as null.
         */
        fun openPlaylistFragment(
            listId: String?,
            list: ScreenListItem?,
            title: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            hideSponsorLogo: Boolean = false
        ): NavDirections =
            NavGraphMainDirections.openPlaylistFragment(listId, list, title, sponsorImg, sponsorText, hideSponsorLogo)

        /**
         * Both title and url are required, unlike the parameters of most methods here.
         */
        fun toWebViewFragment(title: String, url: String): NavDirections =
            NavGraphMainDirections.toWebViewFragment(title, url)

        fun openMovieDetail(
            id: String,
            scrollToVideo: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            slug: String = ""
        ): NavDirections = NavGraphMainDirections.openMovieDetail(id, scrollToVideo, sponsorImg, sponsorText, slug)

        /**
         * topicName defaults to null, while the other optional strings in this method default to
         * empty strings.
         */
        fun openSpecialDetail(
            id: String,
            topicName: String? = null,
            scrollToVideo: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            slug: String = ""
        ): NavDirections =
            NavGraphMainDirections.openSpecialDetail(id, topicName, scrollToVideo, sponsorImg, sponsorText, slug)

        /**
         * isDocuSeries is required here, but it defaults to false in openEpisodeDetail.
         */
        fun openSeriesDetail(
            id: String,
            isDocuSeries: Boolean,
            scrollToVideo: String = "",
            expandVideo: Boolean = false
        ): NavDirections = NavGraphMainDirections.openSeriesDetail(id, isDocuSeries, scrollToVideo, expandVideo)

        fun openEpisodeDetail(
            id: String,
            isDocuSeries: Boolean = false,
            scrollToVideo: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            slug: String = ""
        ): NavDirections =
            NavGraphMainDirections.openEpisodeDetail(id, isDocuSeries, scrollToVideo, sponsorImg, sponsorText, slug)

        fun openTopicDetail(id: String, title: String): NavDirections =
            NavGraphMainDirections.openTopicDetail(id, title)

        /**
         * Actions like this one carry no arguments and only pick the destination.
         */
        fun actionToAssetDetailFragment(): NavDirections = NavGraphMainDirections.actionToAssetDetailFragment()

        fun actionToHomeIndexFragment(): NavDirections = NavGraphMainDirections.actionToHomeIndexFragment()

        fun actionToAllMoviesIndexFragment(): NavDirections = NavGraphMainDirections.actionToAllMoviesIndexFragment()

        fun actionToBlankFragment(): NavDirections = NavGraphMainDirections.actionToBlankFragment()

        fun actionToDownloadsFragment(): NavDirections = NavGraphMainDirections.actionToDownloadsFragment()

        /**
         * assetId and type are nullable with no defaults, so every call has to state them.
         */
        fun toProfileActivity(
            assetId: String?,
            type: String?,
            autoback: Boolean = false,
            openSignUp: Boolean = false
        ): NavDirections = NavGraphMainDirections.toProfileActivity(assetId, type, autoback, openSignUp)

        fun toStreamingHub(id: String?, slug: String?): NavDirections = NavGraphMainDirections.toStreamingHub(id, slug)

        fun actionToSettingsFragment(): NavDirections = NavGraphMainDirections.actionToSettingsFragment()

        fun actionToSearchFragment(): NavDirections = NavGraphMainDirections.actionToSearchFragment()

        fun actionToDocumentaryIndexFragment(): NavDirections =
            NavGraphMainDirections.actionToDocumentaryIndexFragment()

        /**
         * isSeries has no default and is forwarded unchanged.
         */
        fun actionToSeriesIndexFragment(isSeries: Boolean): NavDirections =
            NavGraphMainDirections.actionToSeriesIndexFragment(isSeries)

        /**
         * Every parameter has a default, so calling with no arguments is valid. The call forwards
         * positionally, so the order here must match the factory's order. If title and showName
         * were swapped, both are Strings, so the code would still compile and each value would
         * land in the other's slot. playlistSlug is nullable yet defaults to an empty string,
         * while resumeTime and channel default to null.
         */
        fun actionToOnNowIndexFragment(
            videoId: String = "",
            startFromBeginning: Boolean = false,
            title: String = "",
            showName: String = "",
            episode: String = "",
            info: String = "",
            genres: String = "",
            viewedFrom: String = "",
            isOfflineSourcePreferred: Boolean = false,
            sponsorImg: String = "",
            sponsorText: String = "",
            playlistSlug: String? = "",
            resumeTime: String? = null,
            disableContinuousPlay: Boolean = false,
            channel: Channel? = null
        ): NavDirections = NavGraphMainDirections.actionToOnNowIndexFragment(
            videoId, startFromBeginning, title, showName,
            episode, info, genres, viewedFrom, isOfflineSourcePreferred, sponsorImg, sponsorText, playlistSlug,
            resumeTime, disableContinuousPlay, channel
        )
    }
}
