/*
 * Wraps an ExoPlayer by delegation and adds the flows the video screen observes. Subclasses supply
 * the ad state, cue points and ad requests. The base keeps volume and bitrate in step with the
 * wrapped player through listeners added in init, and exposes seek and play/pause streams that
 * subclasses push into. It also signals every stop. The action and bookmark flags change only
 * through their open setters, and subclasses read them.
 */
package videoplayer.exo

import ads.AmazonInteractiveAdsService
import ads.InnovidInteractiveAdsService
import androidx.annotation.OptIn
import androidx.media3.common.Format
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.StreamManager
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import videoplayer.model.AdUrlState
import videoplayer.model.AdsState
import videoplayer.model.PlayPauseAction

/**
 * An [ExoPlayer] that hands every player call to [basePlayer] and adds the flows VideoPlayer
 * reads; the ad members belong to each implementation.
 */
@OptIn(UnstableApi::class)
abstract class BaseExoPlayer(private val basePlayer: ExoPlayer) : ExoPlayer by basePlayer {

    abstract val videoUrl: StateFlow<AdUrlState?>
    abstract val adsState: StateFlow<AdsState?>
    abstract val cuePointsInMs: StateFlow<List<Long>>
    abstract val adsLoader: StateFlow<AdsLoader?>
    abstract val streamManager: StateFlow<StreamManager?>
    abstract val trueXAdRunning: StateFlow<Boolean?>

    abstract fun requestAdsPlay(
        videoId: String,
        contentSourceId: String,
        adTagsParams: Map<String, String>,
        chapterStartTimes: List<Long>?
    )

    abstract fun setPipModeEnabled(value: Boolean)

    abstract fun sendEventToSaveProgress(position: Long)

    /**
     * One slot that drops the oldest value, so tryEmit never fails and a new seek replaces one not
     * yet collected.
     */
    protected val _seekEvent = MutableSharedFlow<SeekEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val seekEvent: Flow<SeekEvent> = _seekEvent.asSharedFlow()

    /**
     * With one extra slot and the default suspend policy, tryEmit returns false while a subscriber
     * has not yet taken the buffered action.
     */
    protected val _playPauseAction = MutableSharedFlow<PlayPauseAction>(extraBufferCapacity = 1)
    val playPauseAction: SharedFlow<PlayPauseAction> = _playPauseAction.asSharedFlow()

    private val _currentBitrate = MutableStateFlow(0)
    val currentBitrate: StateFlow<Int> = _currentBitrate.asStateFlow()

    /**
     * Starts from the wrapped player's volume at construction, then follows onVolumeChanged.
     */
    private val _currentVolume = MutableStateFlow(basePlayer.volume)
    val currentVolume: StateFlow<Float> = _currentVolume.asStateFlow()

    private val _onStopPlayer = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val onStopPlayer: SharedFlow<Unit> = _onStopPlayer.asSharedFlow()

    protected var isActionsEnable = true
        private set
    protected var isStartingFromBookmark = false
        private set

    init {
        basePlayer.addListener(object : Player.Listener {
            override fun onVolumeChanged(volume: Float) {
                _currentVolume.value = volume
            }
        })
        // Starts at 0 until the first video format arrives; an unknown bitrate arrives as
        // Format.NO_VALUE, which is -1.
        basePlayer.addAnalyticsListener(object : AnalyticsListener {
            override fun onVideoInputFormatChanged(
                eventTime: AnalyticsListener.EventTime,
                format: Format,
                decoderReuseEvaluation: DecoderReuseEvaluation?
            ) {
                _currentBitrate.value = format.bitrate
            }
        })
    }

    /**
     * Overridden rather than delegated so that a stop also emits. tryEmit does not suspend, and
     * with no collector the signal is simply dropped.
     */
    override fun stop() {
        basePlayer.stop()
        _onStopPlayer.tryEmit(Unit)
    }

    /**
     * Live streams with server-side ads need the ad engine; a player without it can't start one.
     */
    open fun requestLive(assetKey: String, adTagsParams: Map<String, String>) {
        // error throws IllegalStateException, so only a subclass that overrides this can start a
        // live stream.
        error("Live ad streams aren't supported in this player implementation")
    }

    open fun setActionsEnable(value: Boolean) {
        isActionsEnable = value
    }

    open fun setStartingFromBookmark(value: Boolean) {
        isStartingFromBookmark = value
    }

    /**
     * No-ops by default, so a player without interactive ads ignores these services.
     */
    open fun setAmazonInteractiveAdsService(service: AmazonInteractiveAdsService?) { }

    open fun setInnovidInteractiveAdsService(service: InnovidInteractiveAdsService?) { }
}
