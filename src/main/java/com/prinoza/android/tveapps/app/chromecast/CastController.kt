package com.prinoza.android.tveapps.app.chromecast

import android.app.Activity
import graphql.core.model.Video
import java.util.concurrent.TimeUnit
import com.prinoza.android.tveapps.feature.chromecast.CastManagerRemoteMediaClientCallback
import com.prinoza.android.tveapps.feature.chromecast.ui.CastManager

/**
 * The older activities' cast control over the program's [CastManager]: bound to the activity on
 * attach, listening while it is resumed. The older generation has no expanded controls of its own
 * in this build, so a remote session's controls are not opened from here.
 */
class CastController(private val castManager: CastManager) {
    fun attach(activity: Activity) {
        castManager.setActivity(activity)
    }

    fun resume() {
        castManager.onActivityResume(object : CastManagerRemoteMediaClientCallback.LaunchExpandedControlsListener {
            override fun launchControls() = Unit
        })
    }

    fun pause() {
        castManager.onActivityPause()
    }

    /**
     * Plays [video] on the cast device from its saved progress, in its playlist; the receiver keeps
     * its own captions setting, so [ccEnabled] is not sent.
     */
    fun cast(video: Video, playlistName: String, ccEnabled: Boolean) {
        castManager.setupCustomChannel()
        castManager.loadVideo(video.id, playlistName, false, video.getProgress(TimeUnit.MILLISECONDS))
    }

    /** Stops what the cast device plays. */
    fun stop() {
        castManager.getCastSession()?.remoteMediaClient?.stop()
    }

    /** Shows [button]'s cast devices through the program's cast manager. */
    fun setupMediaRouteButton(button: CustomMediaRouteButton) {
        castManager.bindMediaRouteButton(button)
    }
}
