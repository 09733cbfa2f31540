/*
 * Gathers the navigation actions that leave the profile screen, each forwarding to the matching
 * NavGraphRootDirections action and returning its NavDirections unchanged. Callers reach them
 * through the companion only, as no instance can be created.
 */
package com.prinoza.android.tveapps.feature.profile

import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.NavGraphRootDirections
import com.prinoza.android.tveapps.core.domain.model.common.Channel

/**
 * The private constructor blocks instances, so the companion functions are the only entry points.
 */
public class ProfileActivityDirections private constructor() {
  public companion object {
    public fun actionToAuthFragment(): NavDirections =
        NavGraphRootDirections.actionToAuthFragment()

    public fun actionToMainFragment(): NavDirections =
        NavGraphRootDirections.actionToMainFragment()

    /**
     * Every argument is forwarded by name, so these local defaults, not those of the root action,
     * decide what an omitted argument becomes. playlistSlug has no default and must be passed,
     * though it may be null.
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
    ): NavDirections = NavGraphRootDirections.actionToPlayer(
      playlistSlug = playlistSlug,
      videoId = videoId,
      startFromBeginning = startFromBeginning,
      title = title,
      showName = showName,
      episode = episode,
      info = info,
      genres = genres,
      viewedFrom = viewedFrom,
      isOfflineSourcePreferred = isOfflineSourcePreferred,
      sponsorImg = sponsorImg,
      sponsorText = sponsorText,
      resumeTime = resumeTime,
      disableContinuousPlay = disableContinuousPlay,
      channel = channel,
    )

    /**
     * The single flag is forwarded positionally as the root action's only argument.
     */
    public fun actionToCast(isCCEnable: Boolean = false): NavDirections =
        NavGraphRootDirections.actionToCast(isCCEnable)

    /**
     * Takes the same playback fields as actionToPlayer, without playlistSlug or channel and with
     * an extra slug that defaults to empty. All of them are forwarded by name.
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
    ): NavDirections = NavGraphRootDirections.actionToTvProvider(
      videoId = videoId,
      startFromBeginning = startFromBeginning,
      title = title,
      showName = showName,
      episode = episode,
      info = info,
      genres = genres,
      viewedFrom = viewedFrom,
      isOfflineSourcePreferred = isOfflineSourcePreferred,
      sponsorImg = sponsorImg,
      sponsorText = sponsorText,
      resumeTime = resumeTime,
      slug = slug,
      disableContinuousPlay = disableContinuousPlay,
    )
  }
}
