package com.prinoza.android.tveapps.feature.chromecast

import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient

/**
 * Follows the receiver's player: once a load sent from this app starts playing, the screen opens the
 * expanded controls ([LaunchExpandedControlsListener]).
 */
class CastManagerRemoteMediaClientCallback : RemoteMediaClient.Callback() {

    /** A screen that opens the expanded cast controls. */
    interface LaunchExpandedControlsListener {
        fun launchControls()
    }

    var launchListener: LaunchExpandedControlsListener? = null
    var remoteMediaClient: RemoteMediaClient? = null

    /** Set when this app sent a load; the controls open once for it. */
    var isLaunchPending = false

    override fun onStatusUpdated() {
        val state = remoteMediaClient?.mediaStatus?.playerState ?: return
        if (isLaunchPending && state == MediaStatus.PLAYER_STATE_PLAYING) {
            isLaunchPending = false
            launchListener?.launchControls()
        }
    }
}
