/*
 * Offers the navigation actions reachable from the episode detail screen as NavDirections
 * factories. Each function forwards its arguments unchanged and in the same order to the
 * same-named function on NavGraphMainDirections, so the action and argument bundle are built
 * there. Because the constructor is private, the companion functions are the only way in.
 * Parameter defaults are declared again here, and callers that omit arguments get these values.
 */
package com.prinoza.android.tveapps.feature.detail.program.episode

import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem

class EpisodeDetailFragmentDirections private constructor() {
  companion object {
    /**
     * listId and list are nullable but have no default, so callers must pass them, even as null.
     * The sponsor fields and the title default to "", and hideSponsorLogo defaults to false.
     */
    fun openPlaylistFragment(
      listId: String?,
      list: ScreenListItem?,
      title: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      hideSponsorLogo: Boolean = false
    ): NavDirections = com.prinoza.android.tveapps.NavGraphMainDirections.openPlaylistFragment(listId,
        list, title, sponsorImg, sponsorText, hideSponsorLogo)

    fun toWebViewFragment(title: String, url: String): NavDirections =
        com.prinoza.android.tveapps.NavGraphMainDirections.toWebViewFragment(title, url)

    /**
     * Unlike openEpisodeDetail, this takes no isDocuSeries flag, and id is its only required
     * argument.
     */
    fun openMovieDetail(
      id: String,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = ""
    ): NavDirections = com.prinoza.android.tveapps.NavGraphMainDirections.openMovieDetail(id,
        scrollToVideo, sponsorImg, sponsorText, slug)

    /**
     * topicName is the only nullable argument and defaults to null. The remaining optional strings
     * default to "".
     */
    fun openSpecialDetail(
      id: String,
      topicName: String? = null,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = ""
    ): NavDirections = com.prinoza.android.tveapps.NavGraphMainDirections.openSpecialDetail(id, topicName,
        scrollToVideo, sponsorImg, sponsorText, slug)

    /**
     * isDocuSeries must be given here, while openEpisodeDetail defaults it to false.
     */
    fun openSeriesDetail(
      id: String,
      isDocuSeries: Boolean,
      scrollToVideo: String = "",
      expandVideo: Boolean = false
    ): NavDirections = com.prinoza.android.tveapps.NavGraphMainDirections.openSeriesDetail(id,
        isDocuSeries, scrollToVideo, expandVideo)

    /**
     * Parameter names, order and defaults match the EpisodeDetailFragmentArgs fields one for one,
     * so openEpisodeDetail("42") passes id "42", isDocuSeries false and empty strings.
     */
    fun openEpisodeDetail(
      id: String,
      isDocuSeries: Boolean = false,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = ""
    ): NavDirections = com.prinoza.android.tveapps.NavGraphMainDirections.openEpisodeDetail(id,
        isDocuSeries, scrollToVideo, sponsorImg, sponsorText, slug)

    fun openTopicDetail(id: String, title: String): NavDirections =
        com.prinoza.android.tveapps.NavGraphMainDirections.openTopicDetail(id, title)

    /**
     * These actions take no arguments, so they only pick a destination.
     */
    fun actionToAssetDetailFragment(): NavDirections =
        com.prinoza.android.tveapps.NavGraphMainDirections.actionToAssetDetailFragment()

    fun actionToHomeIndexFragment(): NavDirections =
        com.prinoza.android.tveapps.NavGraphMainDirections.actionToHomeIndexFragment()

    fun actionToAllMoviesIndexFragment(): NavDirections =
        com.prinoza.android.tveapps.NavGraphMainDirections.actionToAllMoviesIndexFragment()

    fun actionToBlankFragment(): NavDirections =
        com.prinoza.android.tveapps.NavGraphMainDirections.actionToBlankFragment()

    fun actionToDownloadsFragment(): NavDirections =
        com.prinoza.android.tveapps.NavGraphMainDirections.actionToDownloadsFragment()

    /**
     * assetId and type are nullable and have no defaults. autoback and openSignUp default to
     * false.
     */
    fun toProfileActivity(
      assetId: String?,
      type: String?,
      autoback: Boolean = false,
      openSignUp: Boolean = false
    ): NavDirections = com.prinoza.android.tveapps.NavGraphMainDirections.toProfileActivity(assetId, type,
        autoback, openSignUp)

    /**
     * Both arguments are nullable but required, so callers pass null explicitly when a value is
     * unknown.
     */
    fun toStreamingHub(id: String?, slug: String?): NavDirections =
        com.prinoza.android.tveapps.NavGraphMainDirections.toStreamingHub(id, slug)

    fun actionToSettingsFragment(): NavDirections =
        com.prinoza.android.tveapps.NavGraphMainDirections.actionToSettingsFragment()

    fun actionToSearchFragment(): NavDirections =
        com.prinoza.android.tveapps.NavGraphMainDirections.actionToSearchFragment()

    fun actionToDocumentaryIndexFragment(): NavDirections =
        com.prinoza.android.tveapps.NavGraphMainDirections.actionToDocumentaryIndexFragment()

    fun actionToSeriesIndexFragment(isSeries: Boolean): NavDirections =
        com.prinoza.android.tveapps.NavGraphMainDirections.actionToSeriesIndexFragment(isSeries)

    /**
     * All fifteen parameters have defaults, so a bare call is valid. Because several neighbouring
     * parameters are Strings, named arguments keep a caller from shifting a value into the wrong
     * slot while the values are passed on in declared order.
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
    ): NavDirections = com.prinoza.android.tveapps.NavGraphMainDirections.actionToOnNowIndexFragment(videoId,
        startFromBeginning, title, showName, episode, info, genres, viewedFrom,
        isOfflineSourcePreferred, sponsorImg, sponsorText, playlistSlug, resumeTime,
        disableContinuousPlay, channel)
  }
}
