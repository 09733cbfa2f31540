/*
 * Gives the movie index screen a set of navigation directions, each created by passing the
 * caller's arguments unchanged and in the same order to the matching function in
 * NavGraphMainDirections. No state is kept and every function returns that NavDirections as is.
 * Default values let callers pass only the required arguments, such as an id. Empty strings are
 * the usual default for strings, and false for flags. Nullable parameters are forwarded as null
 * rather than replaced, so the graph-level function decides how to handle them.
 */
package com.prinoza.android.tveapps.feature.movieindex

import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.NavGraphMainDirections
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem

/**
 * The private constructor blocks instances, so callers use only the companion functions, e.g.
 * MovieIndexFragmentDirections.openMovieDetail(id).
 */
class MovieIndexFragmentDirections private constructor() {
  companion object {
    /**
     * listId and list may both be null and are forwarded without checks; only the text and logo
     * arguments have defaults.
     */
    public fun openPlaylistFragment(
      listId: String?,
      list: ScreenListItem?,
      title: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      hideSponsorLogo: Boolean = false
    ): NavDirections = NavGraphMainDirections.openPlaylistFragment(listId, list, title, sponsorImg, sponsorText, hideSponsorLogo)
  
    public fun toWebViewFragment(title: String, url: String): NavDirections = NavGraphMainDirections.toWebViewFragment(title, url)
  
    /**
     * With only an id, e.g. openMovieDetail("42"), the call forwards ("42", "", "", "", "").
     */
    public fun openMovieDetail(
      id: String,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = ""
    ): NavDirections = NavGraphMainDirections.openMovieDetail(id, scrollToVideo, sponsorImg, sponsorText, slug)
  
    /**
     * Unlike the other text arguments, topicName defaults to null rather than an empty string.
     */
    public fun openSpecialDetail(
      id: String,
      topicName: String? = null,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = ""
    ): NavDirections = NavGraphMainDirections.openSpecialDetail(id, topicName, scrollToVideo, sponsorImg,
        sponsorText, slug)
  
    /**
     * isDocuSeries has no default here and must be passed, while openEpisodeDetail defaults it to
     * false.
     */
    public fun openSeriesDetail(
      id: String,
      isDocuSeries: Boolean,
      scrollToVideo: String = "",
      expandVideo: Boolean = false
    ): NavDirections = NavGraphMainDirections.openSeriesDetail(id, isDocuSeries, scrollToVideo, expandVideo)
  
    public fun openEpisodeDetail(
      id: String,
      isDocuSeries: Boolean = false,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = ""
    ): NavDirections = NavGraphMainDirections.openEpisodeDetail(id, isDocuSeries, scrollToVideo, sponsorImg,
        sponsorText, slug)
  
    public fun openTopicDetail(id: String, title: String): NavDirections =
        NavGraphMainDirections.openTopicDetail(id, title)
  
    public fun actionToAssetDetailFragment(): NavDirections =
        NavGraphMainDirections.actionToAssetDetailFragment()
  
    public fun actionToHomeIndexFragment(): NavDirections =
        NavGraphMainDirections.actionToHomeIndexFragment()
  
    public fun actionToAllMoviesIndexFragment(): NavDirections =
        NavGraphMainDirections.actionToAllMoviesIndexFragment()
  
    public fun actionToBlankFragment(): NavDirections = NavGraphMainDirections.actionToBlankFragment()
  
    public fun actionToDownloadsFragment(): NavDirections =
        NavGraphMainDirections.actionToDownloadsFragment()
  
    public fun toProfileActivity(
      assetId: String?,
      type: String?,
      autoback: Boolean = false,
      openSignUp: Boolean = false
    ): NavDirections = NavGraphMainDirections.toProfileActivity(assetId, type, autoback, openSignUp)
  
    public fun toStreamingHub(id: String?, slug: String?): NavDirections =
        NavGraphMainDirections.toStreamingHub(id, slug)
  
    public fun actionToSettingsFragment(): NavDirections =
        NavGraphMainDirections.actionToSettingsFragment()
  
    public fun actionToSearchFragment(): NavDirections = NavGraphMainDirections.actionToSearchFragment()
  
    public fun actionToDocumentaryIndexFragment(): NavDirections =
        NavGraphMainDirections.actionToDocumentaryIndexFragment()
  
    /**
     * isSeries has no default and is passed straight through as the only argument.
     */
    public fun actionToSeriesIndexFragment(isSeries: Boolean): NavDirections =
        NavGraphMainDirections.actionToSeriesIndexFragment(isSeries)
  
    /**
     * All fifteen arguments are passed by position, and many of them are Strings, so reordering
     * either parameter list would silently swap values without a compile error. playlistSlug is
     * nullable but defaults to an empty string, while resumeTime and channel default to null.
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
      channel: Channel? = null
    ): NavDirections = NavGraphMainDirections.actionToOnNowIndexFragment(videoId, startFromBeginning, title,
        showName, episode, info, genres, viewedFrom, isOfflineSourcePreferred, sponsorImg, sponsorText,
        playlistSlug, resumeTime, disableContinuousPlay, channel)
  }
}
