/*
 * Builds the navigation requests for the root graph's global actions: each one pairs an action id
 * with a Bundle of arguments for the target destination. Callers go through the companion
 * functions. Those return either an action-only request or one of the private data classes, whose
 * arguments getter copies every field into a new Bundle under a fixed string key. The receiving
 * destinations look values up by these exact keys, so a key changed here must also change where it
 * is read.
 */
package com.prinoza.android.tveapps

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import java.io.Serializable

/**
 * The private constructor means no instance of this class is ever made; it serves only as a
 * namespace for the companion factories.
 */
class NavGraphRootDirections private constructor() {
  private data class ActionToCast(
    val isCCEnable: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_cast

    /**
     * A fresh Bundle is built on every read, so changing a returned Bundle never changes the
     * direction object. isCCEnable is always written, even when it is left at its default of
     * false.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isCCEnable", this.isCCEnable)
        return result
      }
  }

  /**
   * playlistSlug has no default, so every call to actionToPlayer must pass it explicitly, even
   * when the value is null. As a data class, two requests with equal fields compare equal.
   */
  private data class ActionToPlayer(
    val playlistSlug: String?,
    val videoId: String = "",
    val startFromBeginning: Boolean = false,
    val title: String = "",
    val showName: String = "",
    val episode: String = "",
    val info: String = "",
    val genres: String = "",
    val viewedFrom: String = "",
    val isOfflineSourcePreferred: Boolean = false,
    val sponsorImg: String = "",
    val sponsorText: String = "",
    val resumeTime: String? = null,
    val disableContinuousPlay: Boolean = false,
    val channel: Channel? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_player

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("videoId", this.videoId)
        result.putBoolean("startFromBeginning", this.startFromBeginning)
        result.putString("title", this.title)
        result.putString("showName", this.showName)
        result.putString("episode", this.episode)
        result.putString("info", this.info)
        result.putString("genres", this.genres)
        result.putString("viewedFrom", this.viewedFrom)
        result.putBoolean("isOfflineSourcePreferred", this.isOfflineSourcePreferred)
        result.putString("sponsorImg", this.sponsorImg)
        result.putString("sponsorText", this.sponsorText)
        // This is the only snake_case key in the Bundle, and readers must use "playlist_slug" as
        // written. A null slug is stored as a null entry under the key rather than being left out.
        result.putString("playlist_slug", this.playlistSlug)
        result.putString("resumeTime", this.resumeTime)
        result.putBoolean("disableContinuousPlay", this.disableContinuousPlay)
        // The storage method is chosen by a runtime check on the Channel class rather than on the
        // value. If Channel implements both interfaces, the Parcelable branch wins. If it
        // implements neither, no "channel" entry is written at all. A null channel is still stored
        // as a null entry in either branch.
        if (Parcelable::class.java.isAssignableFrom(Channel::class.java)) {
          result.putParcelable("channel", this.channel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Channel::class.java)) {
          result.putSerializable("channel", this.channel as Serializable?)
        }
        return result
      }
  }

  /**
   * Carries the same fields and keys as the player request, minus playlistSlug and channel, and
   * adds a slug stored under the key "slug".
   */
  private data class ActionToTvProvider(
    val videoId: String = "",
    val startFromBeginning: Boolean = false,
    val title: String = "",
    val showName: String = "",
    val episode: String = "",
    val info: String = "",
    val genres: String = "",
    val viewedFrom: String = "",
    val isOfflineSourcePreferred: Boolean = false,
    val sponsorImg: String = "",
    val sponsorText: String = "",
    val resumeTime: String? = null,
    val slug: String = "",
    val disableContinuousPlay: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_tv_provider

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("videoId", this.videoId)
        result.putBoolean("startFromBeginning", this.startFromBeginning)
        result.putString("title", this.title)
        result.putString("showName", this.showName)
        result.putString("episode", this.episode)
        result.putString("info", this.info)
        result.putString("genres", this.genres)
        result.putString("viewedFrom", this.viewedFrom)
        result.putBoolean("isOfflineSourcePreferred", this.isOfflineSourcePreferred)
        result.putString("sponsorImg", this.sponsorImg)
        result.putString("sponsorText", this.sponsorText)
        // resumeTime is the only nullable field here, and its default of null is stored as a null
        // entry under "resumeTime".
        result.putString("resumeTime", this.resumeTime)
        result.putString("slug", this.slug)
        result.putBoolean("disableContinuousPlay", this.disableContinuousPlay)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id with an empty argument Bundle.
     */
    public fun actionToAuthFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_auth_fragment)

    public fun actionToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_main_fragment)

    public fun actionToPlayer(
      playlistSlug: String?,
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
      resumeTime: String? = null,
      disableContinuousPlay: Boolean = false,
      channel: Channel? = null
    ): NavDirections = ActionToPlayer(
      playlistSlug, videoId, startFromBeginning, title, showName, episode, info, genres, viewedFrom,
        isOfflineSourcePreferred, sponsorImg, sponsorText, resumeTime, disableContinuousPlay,
        channel)

    /**
     * Leaving out isCCEnable sends false to the cast destination.
     */
    public fun actionToCast(isCCEnable: Boolean = false): NavDirections = ActionToCast(isCCEnable)

    public fun actionToTvProvider(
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
      resumeTime: String? = null,
      slug: String = "",
      disableContinuousPlay: Boolean = false
    ): NavDirections = ActionToTvProvider(videoId, startFromBeginning, title, showName, episode,
        info, genres, viewedFrom, isOfflineSourcePreferred, sponsorImg, sponsorText, resumeTime,
        slug, disableContinuousPlay)
  }
}
