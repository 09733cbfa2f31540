/*
 * Connects the Cast SDK to CastHelper. The helper builds the media, tracks the connection and the
 * overlay-viewed flag, sets the volume and ends analytics. This class wires the SDK listeners to
 * it and exposes its events as flows. Call order matters: setActivity and bindMediaRouteButton
 * supply the references the intro overlay needs, and onActivityResume and onActivityPause add and
 * remove the listeners. loadVideo stores the start position and asks the helper for media, which
 * arrives on loadMediaEvent for the caller to pass to castVideo.
 */
package com.prinoza.android.tveapps.feature.chromecast.ui

import android.app.Activity
import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.prinoza.android.tveapps.core.domain.usecase.auth.IGoogleApiAvailabilityError
import com.prinoza.android.tveapps.feature.chromecast.CastManagerRemoteMediaClientCallback
import com.prinoza.android.tveapps.feature.chromecast.CastManagerSessionManagerListener
import com.prinoza.android.tveapps.feature.chromecast.CastOverlayHandler
import com.prinoza.android.tveapps.feature.chromecast.CcNamespaceEvent
import com.prinoza.android.tveapps.feature.chromecast.CustomCastMessageListener
import com.prinoza.android.tveapps.feature.chromecast.ICastContextWrapper
import com.prinoza.android.tveapps.feature.chromecast.PlayerRelaunchListener
import com.prinoza.android.tveapps.provider.BuildProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Casting through the Cast SDK: follows the session, wires the cast button, has [CastHelper] build
 * the media for a video and loads it on the receiver as a queue, from the position the local player
 * had reached.
 */
@Suppress("LongParameterList")
class CastManagerImpl(
    private val appContext: Context,
    private val castContextWrapper: ICastContextWrapper,
    private val sessionManagerListener: CastManagerSessionManagerListener,
    private val remoteMediaClientCallback: CastManagerRemoteMediaClientCallback,
    private val customCastMessageListener: CustomCastMessageListener,
    private val googleApiAvailabilityError: IGoogleApiAvailabilityError,
    private val castOverlayHandler: CastOverlayHandler,
    private val castHelper: CastHelper,
    private val buildProvider: BuildProvider,
) : CastManager {

    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Weak references keep this object from holding a finished activity or a detached button
     * alive. Once they are cleared, the overlay code returns early.
     */
    private var activity = WeakReference<Activity>(null)
    private var mediaRouteButton = WeakReference<MediaRouteButton>(null)
    private var relaunchListener: PlayerRelaunchListener? = null
    private var returnToPlayer = false
    /**
     * Written by loadVideo and read by castVideo, so a cast without a preceding load starts from
     * the last stored position, which is 0 at first.
     */
    private var startPosition = 0L

    private val castStateListener = CastStateListener { state ->
        if (state != CastState.NO_DEVICES_AVAILABLE) showIntroOverlay()
    }

    /**
     * Only events for which getContentIfNotHandled still yields a value get through; null events
     * and handled events are dropped.
     */
    override val loadMediaEvent: Flow<List<MediaInfo>> =
        castHelper.loadMediaEvent.mapNotNull { it?.getContentIfNotHandled() }

    override val castConnectEvent: Flow<Boolean> =
        castHelper.castConnectEvent.mapNotNull { it?.getContentIfNotHandled() }

    init {
        // The helper gets the session for volume only while connected, and null otherwise. On
        // disconnect, analytics end and the player reopens if returnToPlayer is set. The helper
        // hears of every change, and that feeds castConnectEvent.
        sessionManagerListener.onSessionChanged = { session, isConnected ->
            castHelper.setVolume(session.takeIf { isConnected })
            if (!isConnected) {
                castHelper.endVideoSessionAnalytics()
                if (returnToPlayer) relaunchListener?.relaunchPlayer(null)
            }
            castHelper.castConnectStateChanged(isConnected)
        }
        customCastMessageListener.onResult = castHelper::castMessageResultReceived
        // Only an explicit false, meaning not yet viewed, shows the overlay, and only while both
        // references are alive; showing it marks it viewed. This answers the isOverlayViewed
        // request made by showIntroOverlay.
        castHelper.checkIsOverlayViewedEvent.onEach { event ->
            if (event?.getContentIfNotHandled() == false) {
                val activity = activity.get() ?: return@onEach
                val button = mediaRouteButton.get() ?: return@onEach
                castOverlayHandler.show(activity, button) { castHelper.setOverlayViewed() }
            }
        }.launchIn(scope)
    }

    /**
     * A null state, which occurs when there is no cast context, counts as not ready.
     */
    override fun isCastReady(): Boolean =
        buildProvider.isAndroidBuild && castContextWrapper.getCurrentState() == CastState.CONNECTED

    override fun isConnected(): Boolean = getCastSession()?.isConnected == true

    override fun getCastSession(): CastSession? = castContextWrapper.getCurrentCastSession()

    override fun setActivity(activity: Activity) {
        this.activity = WeakReference(activity)
        // The check runs on every call, so the dialog can appear each time an activity is set.
        if (!castHelper.hasValidPlayServices()) googleApiAvailabilityError.showError(activity)
    }

    override fun bindMediaRouteButton(mediaRouteButton: MediaRouteButton) {
        this.mediaRouteButton = WeakReference(mediaRouteButton)
        CastButtonFactory.setUpMediaRouteButton(appContext, mediaRouteButton)
        showIntroOverlay()
    }

    override fun onActivityResume(
        launchListener: CastManagerRemoteMediaClientCallback.LaunchExpandedControlsListener,
        relaunchListener: PlayerRelaunchListener?,
    ) {
        remoteMediaClientCallback.launchListener = launchListener
        this.relaunchListener = relaunchListener
        // The listeners are handed to the wrapper here and taken back in onActivityPause, so they
        // hear only the events in between.
        castContextWrapper.addSessionManagerListener(sessionManagerListener)
        castContextWrapper.addCastStateListener(castStateListener)
    }

    override fun onActivityPause() {
        castContextWrapper.removeSessionManagerListener(sessionManagerListener)
        castContextWrapper.removeCastStateListener(castStateListener)
        remoteMediaClientCallback.launchListener = null
    }

    override fun setReturnToPlayer(returnToPlayer: Boolean) {
        this.returnToPlayer = returnToPlayer
    }

    override fun setupCustomChannel() {
        // The namespace is fetched without a message, and only a non-empty custom-channel answer
        // registers the listener. A registration failure is logged, not rethrown.
        val session = getCastSession() ?: return
        scope.launch {
            val event = castContextWrapper.getCcNamespace(null)
            if (event is CcNamespaceEvent.CustomChannelCallback && event.namespace.isNotEmpty()) {
                runCatching { session.setMessageReceivedCallbacks(event.namespace, customCastMessageListener) }
                    .onFailure { Timber.e(it) }
            }
        }
    }

    override fun loadVideo(videoId: String, playlistSlug: String?, isReplay: Boolean, playbackProgress: Long?) {
        // A replay always starts at 0. Otherwise the start is the progress or 0, in milliseconds
        // as queueLoad takes it: a progress of 42000 gives 42000, and null gives 0.
        startPosition = if (isReplay) 0L else playbackProgress ?: 0L
        returnToPlayer = true
        castHelper.load(videoId, playlistSlug, startPosition, isReplay)
    }

    override fun castVideo(mediaInfos: List<MediaInfo>) {
        // Without a client or without media nothing happens, and no launch is armed.
        val client = getCastSession()?.remoteMediaClient ?: return
        if (mediaInfos.isEmpty()) return
        val items = mediaInfos.map { MediaQueueItem.Builder(it).setAutoplay(true).build() }.toTypedArray()
        // Unregistering first keeps repeated casts from registering the callback twice. The
        // pending flag then opens the expanded controls on the first playing status.
        client.unregisterCallback(remoteMediaClientCallback)
        remoteMediaClientCallback.remoteMediaClient = client
        remoteMediaClientCallback.isLaunchPending = true
        client.registerCallback(remoteMediaClientCallback)
        // Starts at the first queue item, without repeat, at startPosition.
        client.queueLoad(items, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, startPosition, null)
    }

    private fun showIntroOverlay() {
        if (activity.get() == null || mediaRouteButton.get() == null) return
        // No cast state: the Cast module did not load, so there is no device to cast to either.
        val state = castContextWrapper.getCurrentState() ?: return
        // The answer comes back through checkIsOverlayViewedEvent, which is handled in init.
        if (state == CastState.NO_DEVICES_AVAILABLE) return
        castHelper.isOverlayViewed()
    }
}
