package com.prinoza.android.tveapps.app.chromecast

import android.app.Activity
import androidx.mediarouter.app.MediaRouteButton
import android.content.Context
import android.content.Intent
import android.view.Menu
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.framework.CastButtonFactory
import com.prinoza.android.tveapps.feature.chromecast.ui.CastHelper
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import org.koin.java.KoinJavaComponent
import graphql.core.model.Video
import java.lang.ref.WeakReference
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
 * attach, listening while it is resumed; once a load sent from here plays on the receiver, the
 * activity opens the expanded controls ([ExpandedControlsActivity]).
 */
class CastController(private val castManager: CastManager) {
    private var activity = WeakReference<Activity>(null)

    fun attach(activity: Activity) {
        this.activity = WeakReference(activity)
        castManager.setActivity(activity)
    }

    fun resume() {
        castManager.onActivityResume(object : CastManagerRemoteMediaClientCallback.LaunchExpandedControlsListener {
            override fun launchControls() {
                activity.get()?.let { it.startActivity(Intent(it, ExpandedControlsActivity::class.java)) }
            }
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

    private val events = PublishSubject.create<Any>()

    /** The [CastEvents] of this controller's screen. */
    fun events(): Observable<Any> = events.hide()

    fun publish(event: Any) {
        events.onNext(event)
    }

    /**
     * Switches the cast media's first text track on or off; a [CastEvents.TrackEvent] tells once
     * the receiver took the change.
     */
    fun setCaptionsEnabled(enabled: Boolean) {
        val client = castManager.getCastSession()?.remoteMediaClient ?: return
        val textTracks = client.mediaInfo?.mediaTracks.orEmpty().filter { it.type == MediaTrack.TYPE_TEXT }
        val active = if (enabled) textTracks.take(1).map { it.id }.toLongArray() else LongArray(0)
        client.setActiveMediaTracks(active).setResultCallback { result ->
            if (result.status.isSuccess) publish(CastEvents.TrackEvent(CastEvents.TrackEvent.Type.CC, enabled))
        }
    }

    fun setUpMediaRouteButton(context: Context, menu: Menu, menuResourceId: Int) {
        CastButtonFactory.setUpMediaRouteButton(context.applicationContext, menu, menuResourceId)
    }

    fun isCasting(): Boolean = isConnected()

    /** Saves [position] (ms) as the bookmark of the video the receiver plays, like the program's cast progress. */
    fun savePosition(position: Int) {
        val media = castManager.getCastSession()?.remoteMediaClient?.mediaInfo ?: return
        KoinJavaComponent.get<CastHelper>(CastHelper::class.java).saveBookmark(
            media.metadata?.getString(MediaMetadata.KEY_TITLE).orEmpty(), media.contentId, position.toLong()
        )
    }

    fun onActivityPaused() = pause()

    fun onActivityResumed() = resume()
}
