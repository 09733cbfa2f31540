/*
 * Builds the navigation action that opens the player. The companion factory takes the playback
 * arguments, most with defaults, and wraps them in a private ActionToPlayer. When its arguments
 * are read, ActionToPlayer reports the action id and packs each value into a Bundle. Callers only
 * ever see the NavDirections interface, so the concrete type stays hidden.
 */
package com.prinoza.android.tveapps.feature.settings.mvpd

import android.os.Bundle
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.R

class TVProviderLoginFragmentDirections private constructor() {
  companion object {
    /**
     * playlistSlug has no default, so every caller must pass it explicitly, even when it is null.
     */
    fun actionToPlayer(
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
      sponsor: String = "",
      resumeTime: String? = null,
      disableContinuousPlay: Boolean = false,
    ): NavDirections = ActionToPlayer(
      playlistSlug,
      videoId,
      startFromBeginning,
      title,
      showName,
      episode,
      info,
      genres,
      viewedFrom,
      isOfflineSourcePreferred,
      sponsor,
      resumeTime,
      disableContinuousPlay,
    )
  }

  /**
   * All values after playlistSlug have defaults, so a call that passes only the slug still yields
   * a Bundle holding all thirteen keys.
   */
  private data class ActionToPlayer(
    public val playlistSlug: String?,
    public val videoId: String = "",
    public val startFromBeginning: Boolean = false,
    public val title: String = "",
    public val showName: String = "",
    public val episode: String = "",
    public val info: String = "",
    public val genres: String = "",
    public val viewedFrom: String = "",
    public val isOfflineSourcePreferred: Boolean = false,
    public val sponsor: String = "",
    public val resumeTime: String? = null,
    public val disableContinuousPlay: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_player

    /**
     * Each read builds a fresh Bundle. The keys must match the names the player destination reads,
     * or the values arrive as missing.
     */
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
        result.putString("sponsor", this.sponsor)
        // The slug is the only value stored under a snake_case key ("playlist_slug"), unlike its
        // camelCase property name.
        result.putString("playlist_slug", this.playlistSlug)
        // A null resumeTime is still written, so the key is present with a null value.
        result.putString("resumeTime", this.resumeTime)
        result.putBoolean("disableContinuousPlay", this.disableContinuousPlay)
        return result
      }
  }
}
