/*
 * Hosts a video player screen that routes player events through one event stream to a presenter
 * and renders each state it emits. Lifecycle callbacks, cast-session changes, play-capability
 * checks and the schedule and concurrency handlers all push PlayerEvent values into the shared
 * actions subject, merged with UI messages before reaching bindPresenter. Dependencies are
 * injected in onCreate only when the app is ready, so later callbacks check lateinit fields with
 * isInitialized. The subscriptions are disposed in onDestroy and onPause.
 */
package com.prinoza.android.tveapps.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.mediarouter.app.MediaRouteButton
import player.CapabilityState
import player.PlayerCommandsExecutor
import player.PlayerEvent
import player.PlayerState
import player.PlayerMessageHandler
import player.VideoPlayer
import player.VideoSource
import player.bindPresenter
import com.prinoza.android.tveapps.app.AEWatchApp
import com.prinoza.android.tveapps.app.chromecast.CastController
import com.prinoza.android.tveapps.app.injection.modules.VideoPlayerModule
import com.prinoza.android.tveapps.data.videoplayer.PlayCapability
import com.prinoza.android.tveapps.interactor.concurrency.ConcurrencyMonitoringHandler
import com.prinoza.android.tveapps.interactor.concurrency.ConcurrencyMonitoringService
import com.prinoza.android.tveapps.interactor.videoplayer.CheckPlayCapabilityUseCase
import com.prinoza.android.tveapps.interactor.videoplayer.LiveStreamScheduleHandler
import com.prinoza.android.tveapps.interactor.videoplayer.LiveStreamScheduleService
import com.prinoza.android.tveapps.interactor.videoplayer.LiveStreamTrackingHandler
import com.prinoza.android.tveapps.interactor.videoplayer.VideoTrackingHandler
import com.prinoza.history.watch.R
import com.prinoza.mobile.domain.boundaries.ILogger
import graphql.core.model.ContentType
import playerscreen.PlayerHost
import playerscreen.VideoPlayerUI
import base.BaseActivity
import com.prinoza.android.tveapps.base.utils.OrientationManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import di.ComponentBuilder
import content.ContentSource

class VideoPlayerActivity : BaseActivity(), PlayerHost.PlayerCallbacks {

    companion object {
        private const val VIDEO_ID_KEY = "video_id"
        private const val PLAYLIST_NAME_KEY = "playlist_name"
        private const val VIDEO_VIEW_SOURCE_KEY = "video_view_source"

        /**
         * Builds the launch intent; a null playlist name or view source is stored as null and read
         * back later with defaults.
         */
        fun createIntent(
            activityContext: Activity,
            videoId: String,
            playlistName: String?,
            videoViewSource: String?
        ): Intent {
            return Intent(activityContext, VideoPlayerActivity::class.java).apply {

                val bundle = Bundle().apply {
                    putString(VIDEO_ID_KEY, videoId)
                    putString(PLAYLIST_NAME_KEY, playlistName)
                    putString(VIDEO_VIEW_SOURCE_KEY, videoViewSource)
                }

                putExtras(bundle)
            }
        }
    }

    @Inject
    lateinit var videoPlayer: VideoPlayer
    @Inject
    lateinit var castManager: CastController
    @Inject
    lateinit var checkPlayCapabilityUseCase: CheckPlayCapabilityUseCase
    @Inject
    lateinit var playerCommandsExecutor: PlayerCommandsExecutor
    @Inject
    lateinit var videoTrackingHandler: VideoTrackingHandler
    @Inject
    lateinit var videoLiveStreamHandler: LiveStreamTrackingHandler
    @Inject
    lateinit var logger: ILogger
    @Inject
    lateinit var concurrencyMonitoringService: ConcurrencyMonitoringService
    @Inject
    lateinit var liveStreamScheduleService: LiveStreamScheduleService

    /**
     * These four disposables are assigned only on some paths, such as when the app is ready and
     * injection succeeded, so every dispose site checks isInitialized first.
     */
    private lateinit var castSessionDisposable: Disposable
    private lateinit var playerDisposable: Disposable
    private lateinit var presenterSubscription: Disposable
    private lateinit var playCapabilitySubscription: Disposable
    /**
     * Created lazily by getScheduleHandler so it is built once, after injection has set
     * liveStreamScheduleService.
     */
    private lateinit var scheduleHandler: PlayerMessageHandler

    private var videoPlayerUI: VideoPlayerUI? = null
    /**
     * Shared event bus: handlers built in onCreate get this subject to push their own events back
     * into the presenter. As a PublishSubject it does not replay, so events sent before the
     * presenter subscribes are lost.
     */
    private val actions: io.reactivex.subjects.PublishSubject<PlayerEvent> = io.reactivex.subjects.PublishSubject.create()

    /**
     * Emits the playlist message whenever a cast session becomes available and
     * stops discovery and disconnects when the subscription is disposed.
     */
    private fun castSession(): Observable<PlayerEvent> {
        return Observable.create { emitter ->
            val playlist = intent.extras?.getString(PLAYLIST_NAME_KEY) ?: ""
            if (::castManager.isInitialized) {
                castManager.resume()
                // The callback fires on later session changes; the check below covers a session
                // that is already connected when the subscription starts.
                castManager.setSessionCallback { emitter.onNext(PlayerEvent.Playlist(playlist)) }
                if (castManager.hasSession() && castManager.isConnected()) {
                    emitter.onNext(PlayerEvent.Playlist(playlist))
                }

                // Runs when the subscription is disposed in onPause, releasing the cast session
                // the screen resumed.
                emitter.setCancellable {
                    castManager.pause()
                    castManager.disconnect()
                }
            }
        }
    }

    /**
     * Caches the handler on first call, so the live-or-not choice is fixed for the activity's
     * life.
     */
    private fun getScheduleHandler(): PlayerMessageHandler {
        if (!::scheduleHandler.isInitialized) {
            scheduleHandler = createScheduleHandler(isLiveStream())
        }
        return scheduleHandler
    }

    private fun getVideoSource(): String = intent?.extras?.getString(VIDEO_VIEW_SOURCE_KEY) ?: ContentSource.OTHER.value
    /**
     * The elvis binds tighter than ==, so the extra, or an empty string when it is absent, is
     * compared to ContentType.LIVE.type.
     */
    private fun isLiveStream(): Boolean = intent?.extras?.getString(VIDEO_ID_KEY) ?: "" == ContentType.LIVE.type
    /**
     * Non-live content gets a no-op handler, so the presenter can always be given a handler.
     */
    private fun createScheduleHandler(isLiveStream: Boolean): PlayerMessageHandler {
        // Only live streams need schedule handling
        return if (isLiveStream) LiveStreamScheduleHandler(liveStreamScheduleService, actions, logger) else object : PlayerMessageHandler {
            override fun handle(playerMsg: PlayerEvent) {}
        }
    }

    private fun createTrackingHandler(isLiveStream: Boolean): (PlayerState, PlayerEvent) -> Unit {
        // Picks the live or regular tracker as a function reference, called with each state and
        // the event that produced it.
        return if (isLiveStream) videoLiveStreamHandler::track else videoTrackingHandler::track
    }

    /** Runs [action] when the app is ready, otherwise [orElse]; returns whether [action] ran. */
    private fun runOrElse(action: () -> Unit, orElse: () -> Unit = { makeToast(R.string.default_error_title_text).show() }): Boolean {
        return if (isAppReady().not()) {
            orElse()
            false
        } else {
            action()
            true
        }
    }

    private fun setupCastButton() {
        // Casting is offered only for non-live content; the route button is attached only while no
        // cast connection exists.
        if (::castManager.isInitialized && isLiveStream().not()) {
            castManager.attach(this)
            if (castManager.isConnected().not()) {
                val castButton = findViewById<MediaRouteButton>(R.id.media_route_button)
                castManager.attachButton(castButton)
            }
        }
    }

    override fun onRetry() {
        // A retry pauses playback through the UI message stream, not the actions subject.
        videoPlayerUI?.messages?.onNext(PlayerEvent.Pause)
    }

    override fun onOrientationManagerReady(activityOrientationManager: OrientationManager) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for this request code are forwarded to the presenter as ActivityResult.
        if (requestCode == 400) {
            actions.onNext(PlayerEvent.ActivityResult)
        }
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling does not run; the presenter receives
        // Resume instead.
        actions.onNext(PlayerEvent.Resume)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning before injection leaves every lateinit field unset, which is why later
        // callbacks guard with runOrElse and isInitialized.
        if (!isAppReady()) {
            returnToSplash()
            return
        }
        val app = application as AEWatchApp
        val layoutId = if (isLiveStream()) R.layout.activity_livestream_videoplayer else R.layout.activity_videoplayer
        // The layout must be set before setupCastButton, which looks up the route button view.
        setContentView(layoutId)
        ComponentBuilder
                .builder()
                .appComponent(app.appComponent)
                .videoPlayerModule(VideoPlayerModule(this))
                .build()
                .inject(this)

        setupCastButton()

        val videoSource = VideoSource(getVideoSource())
        if (::videoPlayer.isInitialized && ::concurrencyMonitoringService.isInitialized && ::liveStreamScheduleService.isInitialized) {
            val videoPlayerUI = VideoPlayerUI(this, videoPlayer)
            this.videoPlayerUI = videoPlayerUI
            val concurrencyMonitoringHandler =
                ConcurrencyMonitoringHandler(concurrencyMonitoringService, actions, logger)
            val initialState = PlayerState(videoSource = videoSource)

            // Actions and UI messages form one input stream, so the presenter sees events from
            // both in arrival order.
            val updates = actions
                .mergeWith(videoPlayerUI.messages)

            presenterSubscription = bindPresenter(
                    initialState,
                    updates,
                    playerCommandsExecutor,
                    concurrencyMonitoringHandler,
                    getScheduleHandler(),
                    createTrackingHandler(isLiveStream()),
                    logger
                )
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { videoPlayerUI.render(it) },
                    logger::e
                )
        }

        // The !! throws if the intent lacks a video id. The id is sent after the presenter
        // subscribes so the PublishSubject does not drop it.
        val videoId = intent.getStringExtra(VIDEO_ID_KEY)!!
        actions.onNext(PlayerEvent.VideoId(videoId))
        runOrElse({
            if (::checkPlayCapabilityUseCase.isInitialized) {
                playCapabilitySubscription = checkPlayCapabilityUseCase.check()
                    .map {
                        // The when covers each PlayCapability value, mapping it one-to-one to a
                        // CapabilityState event.
                        when (it) {
                            PlayCapability.ABLE -> PlayerEvent.Capability(CapabilityState.Able)
                            PlayCapability.STREAM_OVER_CELLULAR_DISABLED -> PlayerEvent.Capability(
                                CapabilityState.StreamOverCellularDisabled
                            )
                            PlayCapability.NO_NETWORK -> PlayerEvent.Capability(CapabilityState.NoNetwork)
                        }
                    }
                    .subscribe { actions.onNext(it) }

                playerDisposable = videoPlayer.disposable()
            }
        }, { returnToSplash() })
    }

    override fun onDestroy() {
        // The empty fallback means nothing is sent or disposed when the app is not ready, since
        // onCreate skipped setup then.
        runOrElse({
            // Destroy is sent before the presenter subscription is disposed so the presenter can
            // still handle it.
            actions.onNext(PlayerEvent.Destroy)
            if (::playerDisposable.isInitialized) {
                playerDisposable.dispose()
            }
            if (::playCapabilitySubscription.isInitialized) {
                playCapabilitySubscription.dispose()
            }
            if (::presenterSubscription.isInitialized) {
                presenterSubscription.dispose()
            }
        }, {})

        super.onDestroy()
    }

    override fun onPause() {
        runOrElse({
            // Disposing runs the cancellable in castSession, pausing and disconnecting the cast
            // manager.
            if (::castSessionDisposable.isInitialized) {
                castSessionDisposable.dispose()
            }
        }, {})

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        runOrElse({
            if (isLiveStream().not()) {
                // Subscribed anew on each resume and disposed on each pause; live streams never
                // subscribe.
                castSessionDisposable = castSession().subscribe { actions.onNext(it) }
            }
        }, { returnToSplash() })
    }

    override fun onStart() {
        super.onStart()
        runOrElse({
            actions.onNext(PlayerEvent.Start)
        })
    }

    override fun onStop() {
        runOrElse({
            // Close when the activity is finishing, otherwise VideoStopped, for example when it
            // only goes to the background.
            actions.onNext(if (isFinishing) PlayerEvent.Close else PlayerEvent.VideoStopped)
        })

        super.onStop()
    }
}
