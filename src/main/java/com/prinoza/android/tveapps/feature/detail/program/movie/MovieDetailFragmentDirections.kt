/*
 * Builds the NavDirections objects used to navigate away from the movie detail screen. Each
 * factory returns an object that a NavController can execute. Only the playlist action under this
 * screen's own action id is built here, through a private data class that packs its fields into a
 * Bundle each time arguments is read. Every other factory forwards its parameters, unchanged and
 * in the same order, to NavGraphMainDirections. Callers reach all of this through the companion
 * functions, and because the playlist action is a data class, two actions built from the same
 * values compare equal.
 */
package com.prinoza.android.tveapps.feature.detail.program.movie

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.NavGraphMainDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated, so the companion object is
 * the only way in.
 */
class MovieDetailFragmentDirections private constructor() {
  /**
   * A caller that passes only listId and list gets empty title and sponsor strings and
   * hideSponsorLogo set to false from these defaults.
   */
  private data class ActionToPlaylistFragment(
    val listId: String?,
    val list: ScreenListItem?,
    val title: String = "",
    val sponsorImg: String = "",
    val sponsorText: String = "",
    val hideSponsorLogo: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_playlist_fragment

    /**
     * The compiler cannot see ScreenListItem as Parcelable, so it flags the casts below; the
     * runtime type checks choose which cast actually runs.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so separate reads never share one
        // instance.
        val result = Bundle()
        // A null listId is stored under the key as a null string rather than left out.
        result.putString("listId", this.listId)
        // The check is made on the declared class ScreenListItem, not on the list value, so the
        // same branch is taken even when list is null, and a null list is then stored as null.
        if (Parcelable::class.java.isAssignableFrom(ScreenListItem::class.java)) {
          result.putParcelable("list", this.list as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ScreenListItem::class.java)) {
          result.putSerializable("list", this.list as Serializable?)
        } else {
          // This exception is thrown only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(ScreenListItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("title", this.title)
        result.putString("sponsorImg", this.sponsorImg)
        result.putString("sponsorText", this.sponsorText)
        result.putBoolean("hideSponsorLogo", this.hideSponsorLogo)
        return result
      }
  }

  companion object {
    /**
     * Unlike openPlaylistFragment, this uses this screen's own action id, while carrying the same
     * six arguments.
     */
    fun actionToPlaylistFragment(
      listId: String?,
      list: ScreenListItem?,
      title: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      hideSponsorLogo: Boolean = false,
    ): NavDirections = ActionToPlaylistFragment(listId, list, title, sponsorImg, sponsorText,
        hideSponsorLogo)

    /**
     * Takes the same parameters as actionToPlaylistFragment, but the action and its id come from
     * NavGraphMainDirections.
     */
    fun openPlaylistFragment(
      listId: String?,
      list: ScreenListItem?,
      title: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      hideSponsorLogo: Boolean = false,
    ): NavDirections = NavGraphMainDirections.openPlaylistFragment(listId, list, title, sponsorImg,
        sponsorText, hideSponsorLogo)

    fun toWebViewFragment(title: String, url: String): NavDirections =
        NavGraphMainDirections.toWebViewFragment(title, url)

    fun openMovieDetail(
      id: String,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = "",
    ): NavDirections = NavGraphMainDirections.openMovieDetail(id, scrollToVideo, sponsorImg,
        sponsorText, slug)

    fun openSpecialDetail(
      id: String,
      topicName: String? = null,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = "",
    ): NavDirections = NavGraphMainDirections.openSpecialDetail(id, topicName, scrollToVideo,
        sponsorImg, sponsorText, slug)

    /**
     * Here isDocuSeries is required, while openEpisodeDetail defaults it to false.
     */
    fun openSeriesDetail(
      id: String,
      isDocuSeries: Boolean,
      scrollToVideo: String = "",
      expandVideo: Boolean = false,
    ): NavDirections = NavGraphMainDirections.openSeriesDetail(id, isDocuSeries, scrollToVideo,
        expandVideo)

    fun openEpisodeDetail(
      id: String,
      isDocuSeries: Boolean = false,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = "",
    ): NavDirections = NavGraphMainDirections.openEpisodeDetail(id, isDocuSeries, scrollToVideo,
        sponsorImg, sponsorText, slug)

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

    fun actionToSearchFragment(): NavDirections = NavGraphMainDirections.actionToSearchFragment()

    fun actionToDocumentaryIndexFragment(): NavDirections =
        NavGraphMainDirections.actionToDocumentaryIndexFragment()

    fun actionToSeriesIndexFragment(isSeries: Boolean): NavDirections =
        NavGraphMainDirections.actionToSeriesIndexFragment(isSeries)

    /**
     * All fifteen arguments are passed by position, so swapping two of the many String parameters
     * would silently send values under the wrong names. Note that playlistSlug defaults to an
     * empty string, while resumeTime and channel default to null.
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
      channel: Channel? = null,
    ): NavDirections = NavGraphMainDirections.actionToOnNowIndexFragment(videoId,
        startFromBeginning, title, showName, episode, info, genres, viewedFrom,
        isOfflineSourcePreferred, sponsorImg, sponsorText, playlistSlug, resumeTime,
        disableContinuousPlay, channel)
  }
}
