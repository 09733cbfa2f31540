/*
 * Implements CastManager with inert members. Both event flows are empty and complete at once
 * without a value, readiness and connection are always false, the session is always null, and
 * every other call returns Unit without effect.
 */
package com.prinoza.android.tveapps.feature.chromecast

import android.app.Activity
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.CastSession
import com.prinoza.android.tveapps.feature.chromecast.ui.CastManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** The cast manager of builds without Google Play services: never ready, never connected, does nothing. */
class FakeCastManager : CastManager {
    override val loadMediaEvent: Flow<List<MediaInfo>> = emptyFlow()
    override val castConnectEvent: Flow<Boolean> = emptyFlow()
    override fun isCastReady() = false
    override fun isConnected() = false
    override fun getCastSession(): CastSession? = null
    override fun setActivity(activity: Activity) = Unit
    override fun bindMediaRouteButton(mediaRouteButton: MediaRouteButton) = Unit
    override fun onActivityResume(
        launchListener: CastManagerRemoteMediaClientCallback.LaunchExpandedControlsListener,
        relaunchListener: PlayerRelaunchListener?,
    ) = Unit
    override fun onActivityPause() = Unit
    override fun setReturnToPlayer(returnToPlayer: Boolean) = Unit
    override fun setupCustomChannel() = Unit
    /**
     * The request is dropped, so a caller waiting on loadMediaEvent for the media never receives
     * any.
     */
    override fun loadVideo(videoId: String, playlistSlug: String?, isReplay: Boolean, playbackProgress: Long?) = Unit
    override fun castVideo(mediaInfos: List<MediaInfo>) = Unit
}
