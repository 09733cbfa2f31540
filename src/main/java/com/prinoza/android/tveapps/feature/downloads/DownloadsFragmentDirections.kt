/*
 * Supplies the navigation actions the downloads screen can start, each as a `NavDirections` value.
 * Every function forwards its arguments unchanged, in the same order, to the function of the same
 * name on `NavGraphMainDirections` and returns that result. The functions keep no state and may be
 * called in any order.
 */
package com.prinoza.android.tveapps.feature.downloads

import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.NavGraphMainDirections
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem

/**
 * The private constructor blocks instances, so callers reach these actions only through the
 * companion object.
 */
class DownloadsFragmentDirections private constructor() {
  companion object {
    /**
     * `listId` and `list` have no defaults and accept null; the omitted string arguments become
     * empty strings and `hideSponsorLogo` becomes false before forwarding.
     */
    public fun openPlaylistFragment(
      listId: String?,
      list: ScreenListItem?,
      title: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      hideSponsorLogo: Boolean = false,
    ): NavDirections = NavGraphMainDirections.openPlaylistFragment(listId, list, title, sponsorImg,
        sponsorText, hideSponsorLogo)

    public fun toWebViewFragment(title: String, url: String): NavDirections =
        NavGraphMainDirections.toWebViewFragment(title, url)

    /**
     * Only `id` is required; for example, `openMovieDetail("42")` forwards `"42"` followed by four
     * empty strings.
     */
    public fun openMovieDetail(
      id: String,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = "",
    ): NavDirections = NavGraphMainDirections.openMovieDetail(id, scrollToVideo, sponsorImg,
        sponsorText, slug)

    public fun openSpecialDetail(
      id: String,
      topicName: String? = null,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = "",
    ): NavDirections = NavGraphMainDirections.openSpecialDetail(id, topicName, scrollToVideo,
        sponsorImg, sponsorText, slug)

    /**
     * Unlike `openEpisodeDetail`, `isDocuSeries` has no default here, so every caller must state
     * whether the series is a docu-series.
     */
    public fun openSeriesDetail(
      id: String,
      isDocuSeries: Boolean,
      scrollToVideo: String = "",
      expandVideo: Boolean = false,
    ): NavDirections = NavGraphMainDirections.openSeriesDetail(id, isDocuSeries, scrollToVideo,
        expandVideo)

    public fun openEpisodeDetail(
      id: String,
      isDocuSeries: Boolean = false,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = "",
    ): NavDirections = NavGraphMainDirections.openEpisodeDetail(id, isDocuSeries, scrollToVideo,
        sponsorImg, sponsorText, slug)

    public fun openTopicDetail(id: String, title: String): NavDirections =
        NavGraphMainDirections.openTopicDetail(id, title)

    /**
     * This and the other parameterless actions below pass nothing and simply return the matching
     * directions.
     */
    public fun actionToAssetDetailFragment(): NavDirections =
        NavGraphMainDirections.actionToAssetDetailFragment()

    public fun actionToHomeIndexFragment(): NavDirections =
        NavGraphMainDirections.actionToHomeIndexFragment()

    public fun actionToAllMoviesIndexFragment(): NavDirections =
        NavGraphMainDirections.actionToAllMoviesIndexFragment()

    public fun actionToBlankFragment(): NavDirections =
        NavGraphMainDirections.actionToBlankFragment()

    public fun actionToDownloadsFragment(): NavDirections =
        NavGraphMainDirections.actionToDownloadsFragment()

    /**
     * `assetId` and `type` must be given but may be null; `autoback` and `openSignUp` default to
     * false.
     */
    public fun toProfileActivity(
      assetId: String?,
      type: String?,
      autoback: Boolean = false,
      openSignUp: Boolean = false,
    ): NavDirections = NavGraphMainDirections.toProfileActivity(assetId, type, autoback, openSignUp)

    public fun toStreamingHub(id: String?, slug: String?): NavDirections =
        NavGraphMainDirections.toStreamingHub(id, slug)

    public fun actionToSettingsFragment(): NavDirections =
        NavGraphMainDirections.actionToSettingsFragment()

    public fun actionToSearchFragment(): NavDirections =
        NavGraphMainDirections.actionToSearchFragment()

    public fun actionToDocumentaryIndexFragment(): NavDirections =
        NavGraphMainDirections.actionToDocumentaryIndexFragment()

    /**
     * `isSeries` has no default, so callers must always choose which index variant to open.
     */
    public fun actionToSeriesIndexFragment(isSeries: Boolean): NavDirections =
        NavGraphMainDirections.actionToSeriesIndexFragment(isSeries)

    /**
     * `playlistSlug` is nullable yet defaults to an empty string, while `resumeTime` and `channel`
     * default to null, so a caller wanting a null slug must pass it explicitly. All fifteen
     * arguments are forwarded by position. If these parameters are reordered, the forwarding call
     * must be reordered to match, because several adjacent parameters share the type `String` and
     * a mismatch would still compile.
     */
    public fun actionToOnNowIndexFragment(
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
      channel: Channel? = null,
    ): NavDirections = NavGraphMainDirections.actionToOnNowIndexFragment(videoId,
        startFromBeginning, title, showName, episode, info, genres, viewedFrom,
        isOfflineSourcePreferred, sponsorImg, sponsorText, playlistSlug, resumeTime,
        disableContinuousPlay, channel)
  }
}
