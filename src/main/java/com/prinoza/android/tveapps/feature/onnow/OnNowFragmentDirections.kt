/*
 * Builds navigation actions for the on-now screen. The companion object holds only factory
 * functions and keeps no state. Each one passes its arguments unchanged, in the same order, to the
 * function of the same name on NavGraphMainDirections and returns the NavDirections it gets back.
 * Default values let callers give only the arguments that matter: empty strings and false in most
 * places, and null for the optional references.
 */
package com.prinoza.android.tveapps.feature.onnow

import androidx.navigation.NavDirections

import com.prinoza.android.tveapps.NavGraphMainDirections
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem

/**
 * The private constructor stops anyone creating an instance, so the companion functions are the
 * only way to use this class.
 */
class OnNowFragmentDirections private constructor() {
    companion object {
        fun toWebViewFragment(title: String, url: String): NavDirections {
            return NavGraphMainDirections.toWebViewFragment(title, url)
        }

        /**
         * Only id is required. For example, openMovieDetail("42") forwards "42", "", "", "", "".
         */
        fun openMovieDetail(
            id: String, scrollToVideo: String = "", sponsorImg: String = "",
            sponsorText: String = "",
            slug: String = ""
        ): NavDirections {
            return NavGraphMainDirections.openMovieDetail(id, scrollToVideo, sponsorImg, sponsorText, slug)
        }

        /**
         * topicName defaults to null, not to an empty string like the other optional text. That
         * null is forwarded as it is.
         */
        fun openSpecialDetail(
            id: String, topicName: String? = null, scrollToVideo: String = "", sponsorImg: String = "",
            sponsorText: String = "",
            slug: String = ""
        ): NavDirections {
            return NavGraphMainDirections.openSpecialDetail(
                id,
                topicName,
                scrollToVideo,
                sponsorImg,
                sponsorText,
                slug
            )
        }

        /**
         * isDocuSeries has no default here, unlike openEpisodeDetail, where it defaults to false,
         * so every caller must choose a value.
         */
        fun openSeriesDetail(
            id: String,
            isDocuSeries: Boolean,
            scrollToVideo: String = "",
            expandVideo: Boolean = false
        ): NavDirections {
            return NavGraphMainDirections.openSeriesDetail(
                id,
                isDocuSeries,
                scrollToVideo,
                expandVideo
            )
        }

        /* Open Episode detail screen */
        fun openEpisodeDetail(
            id: String,
            isDocuSeries: Boolean = false,
            scrollToVideo: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            slug: String = ""
        ): NavDirections {
            return NavGraphMainDirections.openEpisodeDetail(
                id,
                isDocuSeries,
                scrollToVideo,
                sponsorImg,
                sponsorText,
                slug
            )
        }

        fun openTopicDetail(id: String, title: String): NavDirections {
            return NavGraphMainDirections.openTopicDetail(id, title)
        }

        fun actionToAssetDetailFragment(): NavDirections {
            return NavGraphMainDirections.actionToAssetDetailFragment()
        }

        fun actionToHomeIndexFragment(): NavDirections {
            return NavGraphMainDirections.actionToHomeIndexFragment()
        }

        fun actionToAllMoviesIndexFragment(): NavDirections {
            return NavGraphMainDirections.actionToAllMoviesIndexFragment()
        }

        fun actionToBlankFragment(): NavDirections {
            return NavGraphMainDirections.actionToBlankFragment()
        }

        fun actionToDownloadsFragment(): NavDirections {
            return NavGraphMainDirections.actionToDownloadsFragment()
        }

        /**
         * assetId and type can be null but have no default, so callers must pass them even when
         * they are null.
         */
        fun toProfileActivity(
            assetId: String?,
            type: String?,
            autoback: Boolean = false,
            openSignUp: Boolean = false
        ): NavDirections {
            return NavGraphMainDirections.toProfileActivity(assetId, type, autoback, openSignUp)
        }

        /**
         * Both id and slug can be null, and both are forwarded even when null.
         */
        fun toStreamingHub(id: String?, slug: String?): NavDirections {
            return NavGraphMainDirections.toStreamingHub(id, slug)
        }

        fun actionToSettingsFragment(): NavDirections {
            return NavGraphMainDirections.actionToSettingsFragment()
        }

        fun actionToSearchFragment(): NavDirections {
            return NavGraphMainDirections.actionToSearchFragment()
        }

        fun actionToDocumentaryIndexFragment(): NavDirections {
            return NavGraphMainDirections.actionToDocumentaryIndexFragment()
        }

        /**
         * isSeries has no default, so the caller always decides it.
         */
        fun actionToSeriesIndexFragment(isSeries: Boolean): NavDirections {
            return NavGraphMainDirections.actionToSeriesIndexFragment(isSeries)
        }

        /**
         * listId and list can be null but have no defaults. The remaining optional values default
         * to empty strings and false.
         */
        fun openPlaylistFragment(
            listId: String?, list: ScreenListItem?, title: String = "",
            sponsorImg: String = "",
            sponsorText: String = "",
            hideSponsorLogo: Boolean = false
        ): NavDirections {
            return NavGraphMainDirections.openPlaylistFragment(
                listId,
                list,
                title,
                sponsorImg,
                sponsorText,
                hideSponsorLogo
            )
        }

        /**
         * All fifteen parameters have defaults, so a call such as
         * actionToOnNowIndexFragment(channel = c) forwards "", false, "", "", "", "", "", "",
         * false, "", "", "", null, false, c. playlistSlug defaults to "" while resumeTime defaults
         * to null, even though both can be null.
         */
        fun actionToOnNowIndexFragment(
            videoId: String = "", startFromBeginning: Boolean = false,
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
        ): NavDirections {
            // The arguments are passed by position. Many of them are adjacent Strings, so a change
            // in the parameter order on either side would swap values without any compile error.
            return NavGraphMainDirections.actionToOnNowIndexFragment(
                videoId,
                startFromBeginning,
                title,
                showName,
                episode,
                info,
                genres,
                viewedFrom,
                isOfflineSourcePreferred,
                sponsorImg,
                sponsorText,
                playlistSlug,
                resumeTime,
                disableContinuousPlay, channel
            )
        }
    }
}
