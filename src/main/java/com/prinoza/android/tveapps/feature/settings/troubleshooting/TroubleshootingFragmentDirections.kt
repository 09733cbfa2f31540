/*
 * Exposes navigation actions from the troubleshooting screen. Each one forwards its arguments
 * unchanged to the matching SettingsDirections factory and returns the NavDirections it builds. No
 * routing logic lives here: the destination and argument handling come from SettingsDirections, so
 * changing a destination means changing it there. Default parameter values are declared on these
 * wrappers, so a caller who omits an argument gets the value written here.
 */
package com.prinoza.android.tveapps.feature.settings.troubleshooting

import androidx.navigation.NavDirections

import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.downloads.tabs.DownloadTab

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class TroubleshootingFragmentDirections private constructor() {
    companion object {
        /**
         * listId and list may both be null and are forwarded as given. Omitting the last three
         * arguments sends empty title and sponsor strings and hideSponsorLogo false.
         */
        fun openPlaylistFragment(
            listId: String?,
            list: ScreenListItem?,
            title: String = "",
            sponsor: String = "",
            hideSponsorLogo: Boolean = false
        ): NavDirections = com.prinoza.android.tveapps.SettingsDirections.Companion.openPlaylistFragment(
            listId,
            list,
            title,
            sponsor,
            hideSponsorLogo
        )

        fun toWebViewFragment(title: String, url: String): NavDirections =
            com.prinoza.android.tveapps.SettingsDirections.Companion.toWebViewFragment(title, url)

        /**
         * Only id is required; calling openMovieDetail("42") forwards ("42", "", "", "") for id,
         * scrollToVideo, sponsor and slug.
         */
        fun openMovieDetail(id: String, scrollToVideo: String = "", sponsor: String = "", slug: String = ""): NavDirections =
            com.prinoza.android.tveapps.SettingsDirections.Companion.openMovieDetail(
                id,
                scrollToVideo,
                sponsor,
                slug
            )

        /**
         * topicName defaults to null rather than an empty string, unlike the other optional
         * strings here, and is forwarded as null when omitted.
         */
        fun openSpecialDetail(
            id: String,
            topicName: String? = null,
            scrollToVideo: String = "",
            sponsor: String = "",
            slug: String = ""
        ): NavDirections = com.prinoza.android.tveapps.SettingsDirections.Companion.openSpecialDetail(
            id,
            topicName,
            scrollToVideo,
            sponsor,
            slug
        )

        /**
         * isDocuSeries has no default here, so every caller must state it; in openEpisodeDetail
         * below, the same flag defaults to false.
         */
        fun openSeriesDetail(
            id: String,
            isDocuSeries: Boolean,
            scrollToVideo: String = "",
            expandVideo: Boolean = false
        ): NavDirections =
            com.prinoza.android.tveapps.SettingsDirections.Companion.openSeriesDetail(
                id,
                isDocuSeries,
                scrollToVideo,
                expandVideo
            )

        fun openEpisodeDetail(
            id: String,
            isDocuSeries: Boolean = false,
            scrollToVideo: String = "",
            sponsor: String = "",
            slug: String = ""
        ): NavDirections = com.prinoza.android.tveapps.SettingsDirections.Companion.openEpisodeDetail(
            id,
            isDocuSeries,
            scrollToVideo,
            sponsor,
            slug
        )

        fun openTopicDetail(id: String, title: String): NavDirections =
            com.prinoza.android.tveapps.SettingsDirections.Companion.openTopicDetail(id, title)

        fun actionToAssetDetailFragment(): NavDirections =
            com.prinoza.android.tveapps.SettingsDirections.Companion.actionToAssetDetailFragment()

        fun actionToHomeIndexFragment(): NavDirections =
            com.prinoza.android.tveapps.SettingsDirections.Companion.actionToHomeIndexFragment()

        fun actionToAllMoviesIndexFragment(): NavDirections =
            com.prinoza.android.tveapps.SettingsDirections.Companion.actionToAllMoviesIndexFragment()

        fun actionToBlankFragment(): NavDirections =
            com.prinoza.android.tveapps.SettingsDirections.Companion.actionToBlankFragment()

        /**
         * With no argument, the downloads screen is requested with the READY_TO_WATCH tab.
         */
        fun actionToDownloadsFragment(selectedTab: DownloadTab = DownloadTab.READY_TO_WATCH): NavDirections =
            com.prinoza.android.tveapps.SettingsDirections.Companion.actionToDownloadsFragment(
                selectedTab
            )

        /**
         * assetId and type may be null and are forwarded as given; autoback is false unless the
         * caller passes true.
         */
        fun toProfileActivity(assetId: String?, type: String?, autoback: Boolean = false): NavDirections =
            com.prinoza.android.tveapps.SettingsDirections.Companion.toProfileActivity(
                assetId,
                type,
                autoback
            )

        /**
         * Both id and slug are nullable and forwarded unchanged, so this wrapper does not require
         * either to be present.
         */
        fun toStreamingHub(id: String?, slug: String?): NavDirections =
            com.prinoza.android.tveapps.SettingsDirections.Companion.toStreamingHub(id, slug)

        fun actionToSettingsFragment(): NavDirections =
            com.prinoza.android.tveapps.SettingsDirections.Companion.actionToSettingsFragment()

        fun actionToSearchFragment(): NavDirections =
            com.prinoza.android.tveapps.SettingsDirections.Companion.actionToSearchFragment()

        fun actionToDocumentaryIndexFragment(): NavDirections =
            com.prinoza.android.tveapps.SettingsDirections.Companion.actionToDocumentaryIndexFragment()

        /**
         * isSeries is required and passed straight through; the same index action is built for
         * both values of the flag.
         */
        fun actionToSeriesIndexFragment(isSeries: Boolean): NavDirections =
            com.prinoza.android.tveapps.SettingsDirections.Companion.actionToSeriesIndexFragment(
                isSeries
            )
    }
}
