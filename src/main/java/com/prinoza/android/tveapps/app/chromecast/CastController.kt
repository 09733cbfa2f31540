package com.prinoza.android.tveapps.app.chromecast

import android.app.Activity
import androidx.mediarouter.app.MediaRouteButton
import graphql.core.model.Video
import java.util.concurrent.TimeUnit
import com.prinoza.android.tveapps.feature.chromecast.CastManagerRemoteMediaClientCallback
import com.prinoza.android.tveapps.feature.chromecast.ui.CastManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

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

    private var sessionCallback: Job? = null

    /** Calls [callback] each time a cast session starts, until [disconnect]. */
    fun setSessionCallback(callback: () -> Unit) {
        sessionCallback?.cancel()
        sessionCallback = castManager.castConnectEvent.filter { it }.onEach { callback() }.launchIn(MainScope())
    }

    fun hasSession(): Boolean = castManager.getCastSession() != null

    fun isConnected(): Boolean = castManager.isConnected()

    /** Stops hearing session starts; the cast device plays on. */
    fun disconnect() {
        sessionCallback?.cancel()
        sessionCallback = null
    }

    /** Wires the cast [button] to the cast devices. */
    fun attachButton(button: MediaRouteButton) {
        castManager.bindMediaRouteButton(button)
    }
}
