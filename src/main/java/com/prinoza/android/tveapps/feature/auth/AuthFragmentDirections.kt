/*
 * Gives the auth fragment typed actions to root-graph destinations by forwarding each call, with
 * its arguments unchanged, to NavGraphRootDirections.
 */
package com.prinoza.android.tveapps.feature.auth

import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.NavGraphRootDirections
import com.prinoza.android.tveapps.core.domain.model.common.Channel

/**
 * The private constructor means the class cannot be instantiated; the companion holds every
 * action.
 */
public class AuthFragmentDirections private constructor() {
  public companion object {
    public fun actionToAuthFragment(): NavDirections =
        NavGraphRootDirections.actionToAuthFragment()

    public fun actionToMainFragment(): NavDirections =
        NavGraphRootDirections.actionToMainFragment()

    /**
     * playlistSlug has no default and must always be passed, even as null. The other arguments
     * default to empty strings, false or null and are passed on in the same order.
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
    ): NavDirections = NavGraphRootDirections.actionToPlayer(playlistSlug, videoId,
        startFromBeginning, title, showName, episode, info, genres, viewedFrom,
        isOfflineSourcePreferred, sponsorImg, sponsorText, resumeTime, disableContinuousPlay,
        channel)

    public fun actionToCast(isCCEnable: Boolean = false): NavDirections =
        NavGraphRootDirections.actionToCast(isCCEnable)

    /**
     * Takes the same arguments as the player action without the playlist slug and channel, with
     * slug placed before disableContinuousPlay.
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
    ): NavDirections = NavGraphRootDirections.actionToTvProvider(videoId, startFromBeginning, title,
        showName, episode, info, genres, viewedFrom, isOfflineSourcePreferred, sponsorImg,
        sponsorText, resumeTime, slug, disableContinuousPlay)
  }
}
