/*
 * Wraps one BaseExoPlayer, built by ExoPlayerFactory in initialize, and exposes playback controls
 * plus Kotlin flows for errors, playback state, playing state, track info and content progress.
 * initialize must run before most members, because requirePlayer throws IllegalStateException
 * while no player exists; releasePlayer cancels the shared coroutine scope and drops the player,
 * session and caption toggle. Player listener callbacks become flow emissions launched in
 * playerScope, and a 400 ms ticker in the same scope polls the content position into progress.
 * When useMediaSession is true, each play call builds a MediaSession around a ForwardingPlayer
 * that blocks seeking and transport commands while an ad plays and lets mediaButtonHandler take
 * media buttons first.
 */
package videoplayer

import ads.AmazonInteractiveAdsService
import ads.InnovidInteractiveAdsService
import ads.TruexAdsService

import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.session.MediaSession

import com.prinoza.android.tveapps.utils.extentions.toPercent
import com.prinoza.android.tveapps.utils.model.Millisecond
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.StreamManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import videoplayer.exo.AdSkipper
import videoplayer.exo.BaseExoPlayer
import videoplayer.exo.ExoPlayerFactory
import videoplayer.exo.SeekEvent
import videoplayer.model.AdUrlState
import videoplayer.model.AdsState
import videoplayer.model.MediaInfo
import videoplayer.model.PlayPauseAction
import videoplayer.subtitles.ClosedCaptionToggle

/**
 * seekIncrementInMs, enableAds and truexAdsService are only read in initialize, where they are
 * handed to the factory.
 */
class VideoPlayer(
    private val context: Context,
    private val enableLogs: Boolean = false,
    private var seekIncrementInMs: Long = 15_000L,
    private var enableAds: Boolean = true,
    val useMediaSession: Boolean = false,
    private val truexAdsService: TruexAdsService
) {

    /**
     * Null before initialize and after releasePlayer; every delegating getter and control goes
     * through requirePlayer and throws in that state.
     */
    private var _exoPlayer: BaseExoPlayer? = null
    /**
     * When no player exists yet, the value is only kept in the field; otherwise it is passed to
     * the current player before being stored.
     */
    var amazonInteractiveAdsService: AmazonInteractiveAdsService? = null
        set(value) {
            _exoPlayer?.setAmazonInteractiveAdsService(value)
            field = value
        }

    private var closedCaptionToggle: ClosedCaptionToggle? = null
    var hasNextVideo = false
    var innovidInteractiveAdsService: InnovidInteractiveAdsService? = null
        set(value) {
            _exoPlayer?.setInnovidInteractiveAdsService(value)
            field = value
        }
    /**
     * Remembered so that onTracksChanged can apply the same caption choice again on every track
     * change.
     */
    private var isCcEnabled = false
    /**
     * When set, its result decides media button handling, even when it returns false; the
     * session's default handling runs only while this is null.
     */
    var mediaButtonHandler: (() -> Boolean)? = null
    private var mediaInfo: MediaInfo? = null
    private var mediaSession: MediaSession? = null
    /**
     * The field is updated first, then forwarded to the player if one exists.
     */
    var isActionsEnable: Boolean = true
        set(value) {
            field = value
            _exoPlayer?.setActionsEnable(value)
        }

    private val exoPlayerFactory = ExoPlayerFactory()
    /**
     * SupervisorJob keeps one failing child from cancelling the ticker and the other emitters;
     * with no dispatcher given, its coroutines run on Dispatchers.Default.
     */
    private val playerScope = CoroutineScope(SupervisorJob())

    /**
     * Replays the latest value to new collectors, and with one buffer slot that drops the oldest
     * value, emit never suspends.
     */
    val isPlaying = MutableSharedFlow<Boolean>(1, 1, BufferOverflow.DROP_OLDEST)

    private val _contentDuration = MutableStateFlow<Millisecond?>(null)
    val contentDuration = _contentDuration.asStateFlow()

    /**
     * No replay and no buffer, so an emission made while nobody collects is lost, and with
     * collectors each launched emit waits until they take it.
     */
    private val _skipToNext = MutableSharedFlow<Unit>()
    val skipToNext = _skipToNext.asSharedFlow()

    private val _progress = MutableStateFlow<Millisecond?>(null)
    val progress: StateFlow<Millisecond?> = _progress

    private val _errors = MutableSharedFlow<Throwable>()
    val errors = _errors.asSharedFlow()

    private val _timeout = MutableSharedFlow<PlaybackException>()
    val timeout = _timeout.asSharedFlow()

    private val _state = MutableSharedFlow<Int>()
    val state = _state.asSharedFlow()

    private val _trackInfo = MutableStateFlow<Tracks?>(null)
    val trackInfo = _trackInfo.asStateFlow()

    /**
     * getAvailableCommands reports this set, not the wrapped player's own commands.
     */
    private val commands = MediaSession.ConnectionResult.DEFAULT_PLAYER_COMMANDS

    // Commands reported as unavailable to media session controllers while an ad is playing
    private val forbiddenCommandsDuringAd = listOf(
        Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM,
        Player.COMMAND_SEEK_FORWARD,
        Player.COMMAND_SEEK_BACK,
        Player.COMMAND_SEEK_TO_PREVIOUS,
        Player.COMMAND_SEEK_TO_NEXT_MEDIA_ITEM,
        Player.COMMAND_SEEK_TO_MEDIA_ITEM,
        Player.COMMAND_SEEK_TO_DEFAULT_POSITION,
        Player.COMMAND_SEEK_TO_PREVIOUS_MEDIA_ITEM,
        Player.COMMAND_PLAY_PAUSE,
        Player.COMMAND_STOP
    )

    /**
     * Each of these getters calls requirePlayer on every read, so reading one before initialize
     * throws, and the flow returned belongs to the player that exists at that moment.
     */
    val videoUrl: StateFlow<AdUrlState?>
        get() = requirePlayer().videoUrl

    val adsState: StateFlow<AdsState?>
        get() = requirePlayer().adsState

    val cuePointsMs: StateFlow<List<Long>>
        get() = requirePlayer().cuePointsInMs

    val playPauseAction: SharedFlow<PlayPauseAction>
        get() = requirePlayer().playPauseAction

    val currentBitrate: StateFlow<Int>
        get() = requirePlayer().currentBitrate

    val currentVolume: StateFlow<Float>
        get() = requirePlayer().currentVolume

    val onStopPlayer: SharedFlow<Unit>
        get() = requirePlayer().onStopPlayer

    val adsLoader: StateFlow<AdsLoader?>
        get() = requirePlayer().adsLoader

    val streamManager: StateFlow<StreamManager?>
        get() = requirePlayer().streamManager

    val trueXAdRunning: StateFlow<Boolean?>
        get() = requirePlayer().trueXAdRunning

    val seekEvent: Flow<SeekEvent>
        get() = requirePlayer().seekEvent

    val player: Player
        get() = requirePlayer()

    /**
     * Casts the current player, so the factory's player must also be an ExoPlayer.
     */
    val exoPlayer: ExoPlayer
        get() = requirePlayer() as ExoPlayer

    /**
     * Only read in initialize, right after the player is created.
     */
    private val trackSelector: DefaultTrackSelector
        get() = _exoPlayer?.trackSelector as DefaultTrackSelector

    /**
     * Order matters: the listener and the caption toggle need the new player and its track
     * selector, and the progress timer starts last.
     */
    fun initialize(adsContainer: ViewGroup, interactiveAdContainer: ViewGroup) {
        _exoPlayer = exoPlayerFactory.create(
            context = context,
            enableLogs = enableLogs,
            seekIncrementInMs = seekIncrementInMs,
            adsContainer = adsContainer,
            interactiveAdContainer = interactiveAdContainer,
            enableAds = enableAds,
            truexAdsService = truexAdsService
        )
        listenPlayerEvents()
        closedCaptionToggle = ClosedCaptionToggle(trackSelector)
        initProgressTimer()
    }

    fun pause() {
        requirePlayer().pause()
    }

    fun resume() {
        // With no media item set, resume does nothing instead of calling play.
        if (requirePlayer().mediaItemCount == 0) {
            return
        }
        requirePlayer().play()
    }

    fun seekRelative(seekDelta: Long) {
        // The duration is negative while it is unknown, and then no seek is made.
        val duration = requirePlayer().duration
        if (duration < 0) return

        // Uses the content position, not the ad position. Example: at 50_000 ms of a 60_000 ms
        // item, +15_000 gives 65_000, which is clamped to 60_000; at 10_000 ms, -15_000 gives
        // -5_000, which is clamped to 0.
        val newPositionMs = (requirePlayer().contentPosition + seekDelta).coerceIn((0..duration))
        requirePlayer().seekTo(requirePlayer().currentMediaItemIndex, newPositionMs)
    }

    fun seekTo(positionMs: Long) {
        requirePlayer().seekTo(positionMs)
    }

    fun seekToContentPercent(contentPercent: Int) {
        // Percentages outside 0..100 are ignored, and no seek is made when toPercent returns null.
        if (contentPercent !in (0..100)) return

        val percentInMs = requirePlayer().duration.toPercent(contentPercent)
        if (percentInMs != null) {
            seekTo(percentInMs)
        }
    }

    fun clearPlayItems() {
        // The count is read once before the loop, and runCatching swallows any failing removal so
        // the remaining removals still run.
        repeat(requirePlayer().mediaItemCount) {
            runCatching {
                // Each removal shifts the remaining items down, so the head is removed every time
                requirePlayer().removeMediaItem(0)
            }
        }
    }

    /**
     * The scope is cancelled first, which stops the ticker and any pending emissions before the
     * player is released; the fallback handler is only cleared when a session existed.
     */
    fun releasePlayer() {
        playerScope.cancel()
        mediaSession?.run {
            release()
            MediaSessionFallbackHandler.setActivePlayer(null)
        }
        _exoPlayer?.release()
        _exoPlayer = null
        closedCaptionToggle = null
    }

    fun requestAdsPlay(
        videoId: String,
        contentSourceId: String,
        adTagsParams: Map<String, String>,
        chapterStartTimes: List<Long>? = null
    ) {
        requirePlayer().requestAdsPlay(
            videoId = videoId,
            contentSourceId = contentSourceId,
            adTagsParams = adTagsParams,
            chapterStartTimes = chapterStartTimes
        )
    }

    fun setPipModeEnabled(value: Boolean) {
        requirePlayer().setPipModeEnabled(value)
    }

    fun requestLive(assetKey: String, adTagsParams: Map<String, String>) {
        requirePlayer().requestLive(assetKey = assetKey, adTagsParams = adTagsParams)
    }

    fun clear() {
        clearPlayItems()
        // Setting progress to null tells collectors that nothing is loaded.
        _progress.value = null
    }

    /**
     * Replaces the queue with a single item whose title and description come from the last
     * setMediaInfo call, so that call must come first for the metadata to be set. The bookmark
     * seek is made on the current item after prepare, and playback starts once the player is
     * ready.
     */
    fun play(url: String, bookmarkTime: Millisecond = Millisecond.zero) {
        clearPlayItems()
        requirePlayer().apply {
            setMediaItem(
                MediaItem
                    .Builder()
                    .setUri(url)
                    .setMediaMetadata(
                        MediaMetadata
                            .Builder()
                            .setTitle(mediaInfo?.title)
                            .setDescription(mediaInfo?.description)
                            .build()
                    )
                    .build()
            )
            prepare()

            setStartingFromBookmark(true)
            seekTo(currentMediaItemIndex, bookmarkTime.value)
            playWhenReady = true
        }

        // A new session is built on every play, and createMediaSession releases the previous one.
        if (useMediaSession) {
            createMediaSession()
        }
    }

    fun setMediaInfo(title: String, description: String) {
        mediaInfo = MediaInfo(title, description)
    }

    /**
     * The choice is stored even before initialize, when the toggle is still null and show or hide
     * is skipped.
     */
    fun setCcEnabled(isEnabled: Boolean) {
        isCcEnabled = isEnabled
        if (isEnabled) {
            closedCaptionToggle?.show()
        } else {
            closedCaptionToggle?.hide()
        }
    }

    fun isPlaying(): Boolean = requirePlayer().isPlaying

    fun isPlayingAd(): Boolean = requirePlayer().isPlayingAd

    /**
     * Does nothing unless the current player implements AdSkipper.
     */
    fun skippCurrentAd() {
        (_exoPlayer as? AdSkipper)?.skippCurrentAdBreak()
    }

    internal fun requirePlayer(): BaseExoPlayer =
        _exoPlayer ?: throw IllegalStateException("Required object is null")

    private fun listenPlayerEvents() {
        _exoPlayer?.addListener(object : Player.Listener {
            // emit suspends, so each callback launches it in playerScope instead of emitting in
            // place.
            override fun onPlayerError(error: PlaybackException) {
                playerScope.launch { _errors.emit(error) }
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                playerScope.launch { _state.emit(playbackState) }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                playerScope.launch { this@VideoPlayer.isPlaying.emit(isPlaying) }
            }

            // Stores the new tracks and applies the stored caption choice to them.
            override fun onTracksChanged(tracks: Tracks) {
                super.onTracksChanged(tracks)
                _trackInfo.value = tracks
                setCcEnabled(isCcEnabled)
            }
        })
    }

    private fun initProgressTimer() {
        // Ticks at once and then every 400 ms. Each tick switches to Dispatchers.Main to read
        // contentPosition, since playerScope itself runs on Default.
        ticker(
            delayMillis = 400L,
            initialDelayMillis = 0
        ).consumeAsFlow().onEach {
            withContext(Dispatchers.Main) {
                _exoPlayer?.let { player ->
                    _progress.value = Millisecond(player.contentPosition)
                }
            }
        }.launchIn(playerScope)
    }

    private fun createMediaSession() {
        // Wraps the player so that session controllers see the current media info and cannot seek during ads
        val wrappedPlayer = object : ForwardingPlayer(player) {
            // Replaces the title and description with those from setMediaInfo when it was called,
            // and keeps the rest of the metadata.
            override fun getMediaMetadata(): MediaMetadata {
                val metadata = super.getMediaMetadata()
                return if (mediaInfo != null) {
                    metadata.buildUpon()
                        .setTitle(mediaInfo?.title)
                        .setDescription(mediaInfo?.description)
                        .build()
                } else {
                    metadata
                }
            }

            override fun seekTo(positionMs: Long) {
                // isPlayingAd is read from the wrapped player, so these seek calls are dropped
                // only while an ad is playing.
                if (isPlayingAd) return
                super.seekTo(positionMs)
            }

            // Tells skipToNext collectors about the request and still forwards it to the player.
            override fun seekToNextMediaItem() {
                if (useMediaSession) {
                    playerScope.launch { _skipToNext.emit(Unit) }
                }
                super.seekToNextMediaItem()
            }

            override fun seekToNext() {
                if (useMediaSession) {
                    playerScope.launch { _skipToNext.emit(Unit) }
                }
                super.seekToNext()
            }

            override fun seekBack() {
                if (isPlayingAd) return
                super.seekBack()
            }

            override fun seekForward() {
                if (isPlayingAd) return
                super.seekForward()
            }

            // Reports the default session command set, without the forbidden commands while an ad
            // is playing.
            override fun getAvailableCommands(): Player.Commands {
                if (isPlayingAd) {
                    return commands.buildUpon().removeAll(*forbiddenCommandsDuringAd.toIntArray()).build()
                }
                return commands
            }

            // Outside ads this defers to the wrapped player, while getAvailableCommands reports
            // the fixed default set.
            override fun isCommandAvailable(command: Int): Boolean {
                return if (isPlayingAd && forbiddenCommandsDuringAd.contains(command)) {
                    false
                } else {
                    super.isCommandAvailable(command)
                }
            }
        }

        // The previous session is released before the new one is built, so only one session exists
        // at a time.
        mediaSession?.release()
        mediaSession = MediaSession.Builder(context, wrappedPlayer).setCallback(object : MediaSession.Callback {
            override fun onMediaButtonEvent(
                session: MediaSession,
                controllerInfo: MediaSession.ControllerInfo,
                intent: Intent
            ): Boolean {
                return mediaButtonHandler?.invoke() ?: super.onMediaButtonEvent(session, controllerInfo, intent)
            }
        }).build()
        // Registers the player with the fallback handler; releasePlayer clears it again.
        MediaSessionFallbackHandler.setActivePlayer(exoPlayer)
    }
}
