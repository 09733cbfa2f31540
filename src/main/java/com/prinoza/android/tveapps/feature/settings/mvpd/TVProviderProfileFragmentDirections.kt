/*
 * Builds navigation actions for the TV provider profile screen by handing every call to
 * SettingsDirections, so this screen reaches the same destinations as settings. Each function
 * passes its arguments through unchanged and returns the NavDirections that SettingsDirections
 * builds. Defaults declared here fill in any argument the caller leaves out before it is
 * forwarded, so SettingsDirections always receives every value explicitly.
 */
package com.prinoza.android.tveapps.feature.settings.mvpd

import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.SettingsDirections
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.downloads.tabs.DownloadTab

/**
 * The private constructor stops instances from being made, so the companion functions are the only
 * way in.
 */
class TVProviderProfileFragmentDirections private constructor() {
  companion object {
    /**
     * listId and list may both be null; omitted text arguments become empty strings and
     * hideSponsorLogo becomes false.
     */
    public fun openPlaylistFragment(
      listId: String?,
      list: ScreenListItem?,
      title: String = "",
      sponsor: String = "",
      hideSponsorLogo: Boolean = false,
    ): NavDirections = SettingsDirections.openPlaylistFragment(listId, list, title, sponsor,
        hideSponsorLogo)

    public fun toWebViewFragment(title: String, url: String): NavDirections =
        SettingsDirections.toWebViewFragment(title, url)

    public fun openMovieDetail(
      id: String,
      scrollToVideo: String = "",
      sponsor: String = "",
      slug: String = "",
    ): NavDirections = SettingsDirections.openMovieDetail(id, scrollToVideo, sponsor, slug)

    /**
     * topicName is the only detail argument that defaults to null rather than to an empty string.
     */
    public fun openSpecialDetail(
      id: String,
      topicName: String? = null,
      scrollToVideo: String = "",
      sponsor: String = "",
      slug: String = "",
    ): NavDirections = SettingsDirections.openSpecialDetail(id, topicName, scrollToVideo, sponsor,
        slug)

    /**
     * Unlike openEpisodeDetail, the caller must always supply isDocuSeries here, while expandVideo
     * defaults to false.
     */
    public fun openSeriesDetail(
      id: String,
      isDocuSeries: Boolean,
      scrollToVideo: String = "",
      expandVideo: Boolean = false,
    ): NavDirections = SettingsDirections.openSeriesDetail(id, isDocuSeries, scrollToVideo,
        expandVideo)

    /**
     * isDocuSeries defaults to false, so a call with just an id opens the episode with every other
     * option empty.
     */
    public fun openEpisodeDetail(
      id: String,
      isDocuSeries: Boolean = false,
      scrollToVideo: String = "",
      sponsor: String = "",
      slug: String = "",
    ): NavDirections = SettingsDirections.openEpisodeDetail(id, isDocuSeries, scrollToVideo, sponsor,
        slug)

    public fun openTopicDetail(id: String, title: String): NavDirections =
        SettingsDirections.openTopicDetail(id, title)

    public fun actionToAssetDetailFragment(): NavDirections = SettingsDirections.actionToAssetDetailFragment()

    public fun actionToHomeIndexFragment(): NavDirections = SettingsDirections.actionToHomeIndexFragment()

    public fun actionToAllMoviesIndexFragment(): NavDirections =
        SettingsDirections.actionToAllMoviesIndexFragment()

    public fun actionToBlankFragment(): NavDirections = SettingsDirections.actionToBlankFragment()

    /**
     * With no argument, the downloads screen opens on DownloadTab.READY_TO_WATCH.
     */
    public fun actionToDownloadsFragment(selectedTab: DownloadTab = DownloadTab.READY_TO_WATCH):
        NavDirections = SettingsDirections.actionToDownloadsFragment(selectedTab)

    /**
     * assetId and type may be null, and autoback is false unless the caller sets it.
     */
    public fun toProfileActivity(
      assetId: String?,
      type: String?,
      autoback: Boolean = false,
    ): NavDirections = SettingsDirections.toProfileActivity(assetId, type,
        autoback)

    public fun toStreamingHub(id: String?, slug: String?): NavDirections =
        SettingsDirections.toStreamingHub(id, slug)

    public fun actionToSettingsFragment(): NavDirections = SettingsDirections.actionToSettingsFragment()

    public fun actionToSearchFragment(): NavDirections = SettingsDirections.actionToSearchFragment()

    public fun actionToDocumentaryIndexFragment(): NavDirections =
        SettingsDirections.actionToDocumentaryIndexFragment()

    public fun actionToSeriesIndexFragment(isSeries: Boolean): NavDirections =
        SettingsDirections.actionToSeriesIndexFragment(isSeries)
  }
}
