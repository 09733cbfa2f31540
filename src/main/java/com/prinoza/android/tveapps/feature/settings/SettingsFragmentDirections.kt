/*
 * Exposes the main graph's global navigation actions from the settings screen, so settings code
 * can build a NavDirections without reaching into the main graph's own directions class. Every
 * function in the companion forwards its arguments, in the same order and without change, to the
 * NavGraphMainDirections function of the same name and returns that result. The only logic added
 * here is the default argument values, which fill in any argument the caller leaves out before
 * forwarding. Nothing is stored between calls, and no call depends on another having run first.
 */
package com.prinoza.android.tveapps.feature.settings

import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.NavGraphMainDirections
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem

/**
 * The private constructor stops instances from being created, so the companion functions are the
 * only way in. Callers write SettingsFragmentDirections.openMovieDetail(id), not
 * SettingsFragmentDirections().openMovieDetail(id).
 */
class SettingsFragmentDirections private constructor() {
    companion object {
        /**
         * Neither listId nor list has a default, so callers must pass both, even when one of them
         * is null. Only the title and sponsor fields fall back to empty strings or false.
         */
        fun openPlaylistFragment(
            listId: String?,
            list: ScreenListItem?,
            title: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            hideSponsorLogo: Boolean = false
        ): NavDirections =
            NavGraphMainDirections.openPlaylistFragment(
                listId,
                list,
                title,
                sponsorImg,
                sponsorText,
                hideSponsorLogo
            )

        fun toWebViewFragment(title: String, url: String): NavDirections =
            NavGraphMainDirections.toWebViewFragment(title, url)

        fun openMovieDetail(
            id: String,
            scrollToVideo: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            slug: String = ""
        ): NavDirections =
            NavGraphMainDirections.openMovieDetail(id, scrollToVideo, sponsorImg, sponsorText, slug)

        /**
         * Unlike the other text fields, topicName defaults to null rather than an empty string. A
         * call such as openSpecialDetail("42") therefore forwards ("42", null, "", "", "", "").
         */
        fun openSpecialDetail(
            id: String,
            topicName: String? = null,
            scrollToVideo: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            slug: String = ""
        ): NavDirections =
            NavGraphMainDirections.openSpecialDetail(
                id,
                topicName,
                scrollToVideo,
                sponsorImg,
                sponsorText,
                slug
            )

        /**
         * Here isDocuSeries has no default and must be given, while openEpisodeDetail defaults the
         * same flag to false.
         */
        fun openSeriesDetail(
            id: String,
            isDocuSeries: Boolean,
            scrollToVideo: String = "",
            expandVideo: Boolean = false
        ): NavDirections =
            NavGraphMainDirections.openSeriesDetail(id, isDocuSeries, scrollToVideo, expandVideo)

        fun openEpisodeDetail(
            id: String,
            isDocuSeries: Boolean = false,
            scrollToVideo: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            slug: String = ""
        ): NavDirections =
            NavGraphMainDirections.openEpisodeDetail(
                id,
                isDocuSeries,
                scrollToVideo,
                sponsorImg,
                sponsorText,
                slug
            )

        fun openTopicDetail(id: String, title: String): NavDirections =
            NavGraphMainDirections.openTopicDetail(id, title)

        fun actionToAssetDetailFragment(): NavDirections =
            NavGraphMainDirections.actionToAssetDetailFragment()

        fun actionToHomeIndexFragment(): NavDirections =
            NavGraphMainDirections.actionToHomeIndexFragment()

        fun actionToAllMoviesIndexFragment(): NavDirections =
            NavGraphMainDirections.actionToAllMoviesIndexFragment()

        fun actionToBlankFragment(): NavDirections = NavGraphMainDirections.actionToBlankFragment()

        fun actionToDownloadsFragment(): NavDirections =
            NavGraphMainDirections.actionToDownloadsFragment()

        /**
         * assetId and type are nullable without defaults, so both must be passed explicitly. The
         * two Boolean flags default to false when left out.
         */
        fun toProfileActivity(
            assetId: String?,
            type: String?,
            autoback: Boolean = false,
            openSignUp: Boolean = false
        ): NavDirections =
            NavGraphMainDirections.toProfileActivity(assetId, type, autoback, openSignUp)


        fun toStreamingHub(id: String?, slug: String?): NavDirections =
            NavGraphMainDirections.toStreamingHub(id, slug)

        fun actionToSettingsFragment(): NavDirections =
            NavGraphMainDirections.actionToSettingsFragment()

        fun actionToSearchFragment(): NavDirections =
            NavGraphMainDirections.actionToSearchFragment()

        fun actionToDocumentaryIndexFragment(): NavDirections =
            NavGraphMainDirections.actionToDocumentaryIndexFragment()

        fun actionToSeriesIndexFragment(isSeries: Boolean): NavDirections =
            NavGraphMainDirections.actionToSeriesIndexFragment(isSeries)

        /**
         * Every one of the fifteen parameters has a default, so actionToOnNowIndexFragment()
         * forwards blank strings, false flags and null for resumeTime and channel. playlistSlug is
         * nullable but defaults to an empty string rather than null. Because all arguments are
         * forwarded by position, any change to this parameter list must keep the same order as the
         * forwarded call.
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
        ): NavDirections =
            NavGraphMainDirections.actionToOnNowIndexFragment(
                videoId, startFromBeginning, title, showName, episode, info, genres, viewedFrom,
                isOfflineSourcePreferred, sponsorImg, sponsorText, playlistSlug, resumeTime,
                disableContinuousPlay, channel
            )
    }
}
