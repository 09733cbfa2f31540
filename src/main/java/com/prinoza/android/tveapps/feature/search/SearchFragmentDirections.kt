/*
 * Gives the search fragment its navigation actions. Each action forwards its arguments unchanged
 * to the function of the same name in NavGraphMainDirections and returns the NavDirections that
 * function builds. No state is kept, so calls can come in any order. The defaults declared here
 * are what callers get when they leave arguments out, because they are filled in before
 * forwarding.
 */
package com.prinoza.android.tveapps.feature.search

import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.NavGraphMainDirections
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem

/**
 * The private constructor leaves the companion as the only way in, so nothing creates an instance.
 */
public class SearchFragmentDirections private constructor() {
  public companion object {
    public fun actionToHomeIndexFragment(): NavDirections =
        NavGraphMainDirections.actionToHomeIndexFragment()

    public fun actionToAllMoviesIndexFragment(): NavDirections =
        NavGraphMainDirections.actionToAllMoviesIndexFragment()

    public fun actionToBlankFragment(): NavDirections = NavGraphMainDirections.actionToBlankFragment()

    public fun actionToDownloadsFragment(): NavDirections =
        NavGraphMainDirections.actionToDownloadsFragment()

    /**
     * listId and list are both nullable but have no default, so callers must pass each one, even
     * as null. The four display fields default to empty text and false.
     */
    public fun openPlaylistFragment(
      listId: String?,
      `list`: ScreenListItem?,
      title: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      hideSponsorLogo: Boolean = false,
    ): NavDirections = NavGraphMainDirections.openPlaylistFragment(listId, list, title, sponsorImg,
        sponsorText, hideSponsorLogo)

    /**
     * assetId and type must be given, though either may be null. autoback and openSignUp both
     * default to false.
     */
    public fun toProfileActivity(
      assetId: String?,
      type: String?,
      autoback: Boolean = false,
      openSignUp: Boolean = false,
    ): NavDirections = NavGraphMainDirections.toProfileActivity(assetId, type, autoback, openSignUp)

    /**
     * slug is passed by name, so it binds to the shared function's slug parameter wherever that
     * parameter sits.
     */
    public fun toStreamingHub(id: String?, slug: String?): NavDirections =
        NavGraphMainDirections.toStreamingHub(id, slug = slug)

    /**
     * Only id is required. scrollToVideo, the sponsor fields and slug default to empty text.
     */
    public fun openMovieDetail(
      id: String,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = "",
    ): NavDirections = NavGraphMainDirections.openMovieDetail(id, scrollToVideo, sponsorImg,
        sponsorText, slug)

    public fun actionToSettingsFragment(): NavDirections =
        NavGraphMainDirections.actionToSettingsFragment()

    /**
     * topicName is the only optional field here that defaults to null rather than empty text.
     */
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
     * Unlike openEpisodeDetail, isDocuSeries has no default here, so every caller must state it.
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

    public fun toWebViewFragment(title: String, url: String): NavDirections =
        NavGraphMainDirections.toWebViewFragment(title, url)

    public fun actionToSearchFragment(): NavDirections =
        NavGraphMainDirections.actionToSearchFragment()

    public fun openTopicDetail(id: String, title: String): NavDirections =
        NavGraphMainDirections.openTopicDetail(id, title)

    public fun actionToDocumentaryIndexFragment(): NavDirections =
        NavGraphMainDirections.actionToDocumentaryIndexFragment()

    public fun actionToSeriesIndexFragment(isSeries: Boolean): NavDirections =
        NavGraphMainDirections.actionToSeriesIndexFragment(isSeries)

    /**
     * All fifteen parameters have defaults and are passed on in declared order. For example,
     * actionToOnNowIndexFragment(videoId = "v1") sends "v1" with empty text, false or null
     * everywhere else. playlistSlug is nullable yet defaults to empty text, while resumeTime and
     * channel default to null.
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

    public fun actionToAssetDetailFragment(): NavDirections =
        NavGraphMainDirections.actionToAssetDetailFragment()
  }
}
