/*
 * Builds the navigation actions that leave the streaming hub screen. Only the playlist action is
 * built here, as a private data class that packs its arguments into a Bundle. Every other factory
 * hands its arguments, in the same order, to NavGraphMainDirections, so those destinations and
 * their argument keys are defined there. Callers receive plain NavDirections and pass them to a
 * navigation controller, which reads actionId and arguments.
 */
package com.prinoza.android.tveapps.feature.streaminghub

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.NavGraphMainDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * object's factory functions.
 */
class StreamingHubFragmentDirections private constructor() {
  /**
   * As a data class, two actions built with equal arguments compare equal. The defaults here
   * repeat those of the companion factory.
   */
  private data class ActionToPlaylistFragment(
    val listId: String?,
    val list: ScreenListItem?,
    val title: String = "",
    val sponsorImg: String = "",
    val sponsorText: String = "",
    val hideSponsorLogo: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_playlist_fragment

    /**
     * A custom getter, so a new Bundle is built each time arguments is read. The keys must match
     * the argument names the playlist destination expects.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("listId", this.listId)
      // The check is made on the ScreenListItem class, not on the value, so a null list still
      // takes a branch and stores null under "list". Parcelable is checked first, so a type that
      // implemented both interfaces would be stored as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(ScreenListItem::class.java)) {
        result.putParcelable("list", this.list as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ScreenListItem::class.java)) {
        result.putSerializable("list", this.list as Serializable?)
      } else {
        // This is thrown only when arguments is read, not when the action is created by
        // actionToPlaylistFragment.
        throw UnsupportedOperationException(ScreenListItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Default values are written too, so the destination always finds every key. For example,
      // title "" and hideSponsorLogo false are still stored.
      result.putString("title", this.title)
      result.putString("sponsorImg", this.sponsorImg)
      result.putString("sponsorText", this.sponsorText)
      result.putBoolean("hideSponsorLogo", this.hideSponsorLogo)
      return result
    }
  }

  companion object {
    /**
     * This is the only factory that returns the locally defined action; the rest delegate to the
     * global graph.
     */
    fun actionToPlaylistFragment(
      listId: String?,
      list: ScreenListItem?,
      title: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      hideSponsorLogo: Boolean = false
    ): NavDirections = ActionToPlaylistFragment(
      listId,
      list,
      title,
      sponsorImg,
      sponsorText,
      hideSponsorLogo
    )

    /**
     * It takes the same arguments as actionToPlaylistFragment but returns NavGraphMainDirections'
     * action, so the two can have different action ids.
     */
    fun openPlaylistFragment(
      listId: String?,
      list: ScreenListItem?,
      title: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      hideSponsorLogo: Boolean = false
    ): NavDirections = NavGraphMainDirections.openPlaylistFragment(
      listId,
      list,
      title,
      sponsorImg,
      sponsorText,
      hideSponsorLogo
    )

    fun toWebViewFragment(title: String, url: String): NavDirections =
        NavGraphMainDirections.toWebViewFragment(title, url)

    fun openMovieDetail(
      id: String,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = ""
    ): NavDirections = NavGraphMainDirections.openMovieDetail(id, scrollToVideo, sponsorImg,
        sponsorText, slug)

    fun openSpecialDetail(
      id: String,
      topicName: String? = null,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = ""
    ): NavDirections = NavGraphMainDirections.openSpecialDetail(id, topicName, scrollToVideo,
        sponsorImg, sponsorText, slug)

    fun openSeriesDetail(
      id: String,
      isDocuSeries: Boolean,
      scrollToVideo: String = "",
      expandVideo: Boolean = false
    ): NavDirections = NavGraphMainDirections.openSeriesDetail(id, isDocuSeries, scrollToVideo,
        expandVideo)

    fun openEpisodeDetail(
      id: String,
      isDocuSeries: Boolean = false,
      scrollToVideo: String = "",
      sponsorImg: String = "",
      sponsorText: String = "",
      slug: String = ""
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
      openSignUp: Boolean = false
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
     * All fifteen arguments are forwarded by position. A reorder on either side would silently mix
     * values of the same type, such as the many String parameters. Here playlistSlug defaults to
     * an empty string, while resumeTime defaults to null.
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
      disableContinuousPlay,
      channel
    )
  }
}
