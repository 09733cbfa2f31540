/*
 * Turns screen-navigation requests into NavDirections objects for the main graph by handing every
 * argument, unchanged and in the same order, to the matching NavGraphMainDirections factory. The
 * class holds no state, so calls can come in any order and none depends on another. Defaults live
 * only in these signatures: most strings default to "" and most flags to false, which lets callers
 * give just the identifier a destination needs.
 */
package androidx.fragment.app

import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.NavGraphMainDirections
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem

/**
 * The private constructor leaves the companion functions as the only way in, so each call site
 * just picks a factory and passes the result to navigation.
 */
class FragmentDirections private constructor() {
    companion object {
        /**
         * listId and list are both nullable, and neither is checked here, so whichever one the
         * caller fills is passed on as given.
         */
        fun openPlaylistFragment(
            listId: String?,
            list: ScreenListItem?,
            title: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            hideSponsorLogo: Boolean = false,
        ): NavDirections =
            NavGraphMainDirections.openPlaylistFragment(listId, list, title, sponsorImg, sponsorText, hideSponsorLogo)

        fun toWebViewFragment(title: String, url: String): NavDirections =
            NavGraphMainDirections.toWebViewFragment(title, url)

        /**
         * Only id is required; a call like openMovieDetail("42") sends "42" with four empty
         * strings for the scroll target, sponsor fields and slug.
         */
        fun openMovieDetail(
            id: String,
            scrollToVideo: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            slug: String = "",
        ): NavDirections =
            NavGraphMainDirections.openMovieDetail(id, scrollToVideo, sponsorImg, sponsorText, slug)

        /**
         * topicName defaults to null rather than "", unlike the other optional strings, so the
         * receiver can tell an absent topic from an empty one.
         */
        fun openSpecialDetail(
            id: String,
            topicName: String? = null,
            scrollToVideo: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            slug: String = "",
        ): NavDirections =
            NavGraphMainDirections.openSpecialDetail(id, topicName, scrollToVideo, sponsorImg, sponsorText, slug)

        /**
         * isDocuSeries has no default here, although openEpisodeDetail defaults it to false, so
         * series callers must always choose it.
         */
        fun openSeriesDetail(
            id: String,
            isDocuSeries: Boolean,
            scrollToVideo: String = "",
            expandVideo: Boolean = false,
        ): NavDirections =
            NavGraphMainDirections.openSeriesDetail(id, isDocuSeries, scrollToVideo, expandVideo)

        fun openEpisodeDetail(
            id: String,
            isDocuSeries: Boolean = false,
            scrollToVideo: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            slug: String = "",
        ): NavDirections =
            NavGraphMainDirections.openEpisodeDetail(id, isDocuSeries, scrollToVideo, sponsorImg, sponsorText, slug)

        fun openTopicDetail(id: String, title: String): NavDirections =
            NavGraphMainDirections.openTopicDetail(id, title)

        /**
         * This and the following no-argument factories add nothing of their own, so the returned
         * directions carry only what NavGraphMainDirections puts in them.
         */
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
         * assetId and type may be null, and both flags default to false when left out.
         */
        fun toProfileActivity(
            assetId: String?,
            type: String?,
            autoback: Boolean = false,
            openSignUp: Boolean = false,
        ): NavDirections = NavGraphMainDirections.toProfileActivity(assetId, type, autoback, openSignUp)

        fun toStreamingHub(id: String?, slug: String?): NavDirections =
            NavGraphMainDirections.toStreamingHub(id, slug)

        fun actionToSettingsFragment(): NavDirections =
            NavGraphMainDirections.actionToSettingsFragment()

        fun actionToSearchFragment(): NavDirections =
            NavGraphMainDirections.actionToSearchFragment()

        fun actionToDocumentaryIndexFragment(): NavDirections =
            NavGraphMainDirections.actionToDocumentaryIndexFragment()

        /**
         * isSeries is required, so callers must pick between series and the other listing each
         * time.
         */
        fun actionToSeriesIndexFragment(isSeries: Boolean): NavDirections =
            NavGraphMainDirections.actionToSeriesIndexFragment(isSeries)

        /**
         * Every one of the fifteen parameters has a default, so a bare call is valid. playlistSlug
         * defaults to "" while resumeTime and channel default to null. The arguments are forwarded
         * by position, so reordering either list could silently swap same-typed strings such as
         * title and showName.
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
            videoId, startFromBeginning, title, showName, episode, info,
            genres, viewedFrom, isOfflineSourcePreferred, sponsorImg, sponsorText,
            playlistSlug, resumeTime, disableContinuousPlay, channel
        )
    }
}
