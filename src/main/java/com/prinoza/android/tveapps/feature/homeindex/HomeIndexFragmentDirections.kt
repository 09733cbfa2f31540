/*
 * Builds NavDirections objects for navigating away from the home index screen. Only the playlist
 * action is assembled here: its data class keeps the arguments and turns them into a Bundle when
 * the navigation component reads them. Every other factory passes its parameters unchanged to
 * NavGraphMainDirections, so those actions and their argument keys are defined there. The
 * constructor is private, so callers get directions only from the companion functions. Defaults
 * let callers leave out optional strings, which become empty, and flags, which become false.
 */
package com.prinoza.android.tveapps.feature.homeindex

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.NavGraphMainDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import java.io.Serializable

class HomeIndexFragmentDirections private constructor() {
  /**
   * Immutable holder for the playlist arguments. listId and list may be null, and the other fields
   * never are. As a data class, two instances with equal arguments compare equal.
   */
  private data class ActionToPlaylistFragment(
    public val listId: String?,
    public val list: ScreenListItem?,
    public val title: String,
    public val sponsorImg: String,
    public val sponsorText: String,
    public val hideSponsorLogo: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_playlist_fragment

    public override val arguments: Bundle
      /**
       * The casts below are made only in a branch whose runtime isAssignableFrom check has shown
       * that ScreenListItem implements the target interface.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read, keyed by the property names.
        val result = Bundle()
        result.putString("listId", this.listId)
        // Parcelable is tried first. A null list is still written, as a null value under "list".
        if (Parcelable::class.java.isAssignableFrom(ScreenListItem::class.java)) {
          result.putParcelable("list", this.list as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScreenListItem::class.java)) {
          // Serializable is used only when ScreenListItem is not Parcelable.
          result.putSerializable("list", this.list as Serializable?)
        } else {
          // Reached when ScreenListItem implements neither interface, so reading arguments throws
          // instead of returning a Bundle.
          throw UnsupportedOperationException(ScreenListItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("title", this.title)
        result.putString("sponsorImg", this.sponsorImg)
        result.putString("sponsorText", this.sponsorText)
        result.putBoolean("hideSponsorLogo", this.hideSponsorLogo)
        return result
      }
  }

  public companion object {
    /**
     * Builds the local action. For example, actionToPlaylistFragment("42", null) gives listId
     * "42", a null list, empty title, sponsorImg and sponsorText, and hideSponsorLogo false.
     */
    public fun actionToPlaylistFragment(
      listId: String?,
      list: ScreenListItem?,
      title: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      hideSponsorLogo: Boolean = false
    ): NavDirections = ActionToPlaylistFragment(listId, list, title, sponsorImg, sponsorText,
        hideSponsorLogo)

    /**
     * Takes the same parameters as actionToPlaylistFragment but returns the NavGraphMainDirections
     * playlist action instead of the local ActionToPlaylistFragment.
     */
    public fun openPlaylistFragment(
      listId: String?,
      list: ScreenListItem?,
      title: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      hideSponsorLogo: Boolean = false
    ): NavDirections = NavGraphMainDirections.openPlaylistFragment(listId, list, title, sponsorImg,
        sponsorText, hideSponsorLogo)

    /**
     * From here on, each factory forwards its arguments in the same order to the same-named
     * NavGraphMainDirections function.
     */
    public fun toWebViewFragment(title: String, url: String): NavDirections =
        NavGraphMainDirections.toWebViewFragment(title, url)

    public fun openMovieDetail(
      id: String,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = ""
    ): NavDirections = NavGraphMainDirections.openMovieDetail(id, scrollToVideo, sponsorImg,
        sponsorText, slug)

    /**
     * topicName is nullable and defaults to null, while the other optional strings default to
     * empty strings.
     */
    public fun openSpecialDetail(
      id: String,
      topicName: String? = null,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = ""
    ): NavDirections = NavGraphMainDirections.openSpecialDetail(id, topicName, scrollToVideo,
        sponsorImg, sponsorText, slug)

    /**
     * isDocuSeries is required here, but openEpisodeDetail defaults it to false.
     */
    public fun openSeriesDetail(
      id: String,
      isDocuSeries: Boolean,
      scrollToVideo: String = "",
      expandVideo: Boolean = false
    ): NavDirections = NavGraphMainDirections.openSeriesDetail(id, isDocuSeries, scrollToVideo,
        expandVideo)

    public fun openEpisodeDetail(
      id: String,
      isDocuSeries: Boolean = false,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = ""
    ): NavDirections = NavGraphMainDirections.openEpisodeDetail(id, isDocuSeries, scrollToVideo,
        sponsorImg, sponsorText, slug)

    public fun openTopicDetail(id: String, title: String): NavDirections =
        NavGraphMainDirections.openTopicDetail(id, title)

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
     * assetId and type are nullable but have no default, so callers must pass them, even as null.
     */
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

    public fun actionToSearchFragment(): NavDirections =
        NavGraphMainDirections.actionToSearchFragment()

    public fun actionToDocumentaryIndexFragment(): NavDirections =
        NavGraphMainDirections.actionToDocumentaryIndexFragment()

    /**
     * isSeries has no default and must always be given.
     */
    public fun actionToSeriesIndexFragment(isSeries: Boolean):
        NavDirections = NavGraphMainDirections.actionToSeriesIndexFragment(isSeries)

    /**
     * Most arguments default to empty strings or false, but resumeTime and channel default to
     * null, and playlistSlug is nullable yet defaults to an empty string. All fifteen are passed
     * by position, so their order must match actionToOnNowIndexFragment in NavGraphMainDirections.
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
    ): NavDirections = NavGraphMainDirections.actionToOnNowIndexFragment(videoId,
        startFromBeginning, title, showName, episode, info, genres, viewedFrom,
        isOfflineSourcePreferred, sponsorImg, sponsorText, playlistSlug, resumeTime,
        disableContinuousPlay, channel)
  }
}
