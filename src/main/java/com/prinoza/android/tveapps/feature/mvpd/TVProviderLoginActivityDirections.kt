/*
 * Builds the navigation actions for the TV provider login screen by forwarding each call to
 * NavGraphRootDirections, with the same arguments in the same order. The private constructor means
 * the companion functions are the only entry point. Each function returns a NavDirections for a
 * NavController to navigate with.
 */
package com.prinoza.android.tveapps.feature.mvpd

import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.NavGraphRootDirections
import com.prinoza.android.tveapps.core.domain.model.common.Channel

class TVProviderLoginActivityDirections private constructor() {
  companion object {
    public fun actionToAuthFragment(): NavDirections = NavGraphRootDirections.actionToAuthFragment()

    public fun actionToMainFragment(): NavDirections = NavGraphRootDirections.actionToMainFragment()

    /**
     * playlistSlug has no default, so callers must always pass it, even if only null. Every other
     * argument defaults to an empty string, false or null.
     */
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
      channel: Channel? = null,
    ): NavDirections = NavGraphRootDirections.actionToPlayer(playlistSlug, videoId, startFromBeginning,
        title, showName, episode, info, genres, viewedFrom, isOfflineSourcePreferred, sponsorImg,
        sponsorText, resumeTime, disableContinuousPlay, channel)

    /**
     * isCCEnable is false when the caller omits it.
     */
    public fun actionToCast(isCCEnable: Boolean = false): NavDirections =
        NavGraphRootDirections.actionToCast(isCCEnable)

    /**
     * Unlike actionToPlayer, this takes no playlistSlug or channel. It adds slug, which is
     * forwarded between resumeTime and disableContinuousPlay, so keep that order if the root
     * action changes.
     */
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
      disableContinuousPlay: Boolean = false,
    ): NavDirections = NavGraphRootDirections.actionToTvProvider(videoId, startFromBeginning,
        title, showName, episode, info, genres, viewedFrom, isOfflineSourcePreferred, sponsorImg,
        sponsorText, resumeTime, slug, disableContinuousPlay)
  }
}
