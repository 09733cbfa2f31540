/*
 * Exposes navigation actions from the player screen by delegating each one to
 * `NavGraphRootDirections`. It forwards the caller's values and supplies the same defaults as
 * `PlayerActivityArgs`.
 */
package com.prinoza.android.tveapps.feature.player

import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.NavGraphRootDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class PlayerActivityDirections private constructor() {
  companion object {
    fun actionToAuthFragment(backGroundUrl: String = ""): NavDirections =
        NavGraphRootDirections.actionToAuthFragment()

    fun actionToMainFragment(): NavDirections = NavGraphRootDirections.actionToMainFragment()

    /**
     * The first ten values are passed by position, so their order must match the delegate's
     * parameters. `sponsor` is passed on under the name `sponsorImg`.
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
      disableContinuousPlay: Boolean = false
    ): NavDirections = NavGraphRootDirections.actionToPlayer(playlistSlug,
        videoId, startFromBeginning, title, showName, episode, info, genres, viewedFrom,
        isOfflineSourcePreferred, sponsorImg = sponsor, resumeTime = resumeTime,
        disableContinuousPlay = disableContinuousPlay)

    /**
     * Forwards `isCCEnable` unchanged; when it is omitted, false is passed.
     */
    fun actionToCast(isCCEnable: Boolean = false): NavDirections =
        NavGraphRootDirections.actionToCast(isCCEnable)

    /**
     * This action takes no `playlistSlug`. Instead it forwards a `slug`, which defaults to "",
     * along with the same playback fields as `actionToPlayer`.
     */
    fun actionToTvProvider(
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
      slug: String = "",
      disableContinuousPlay: Boolean = false
    ): NavDirections = NavGraphRootDirections.actionToTvProvider(videoId,
        startFromBeginning, title, showName, episode, info, genres, viewedFrom,
        isOfflineSourcePreferred, sponsorImg = sponsor, resumeTime = resumeTime, slug = slug,
        disableContinuousPlay = disableContinuousPlay)
  }
}
