/*
 * Wraps an ExoPlayer as a BaseExoPlayer with no ad support. Every ad-related flow is a
 * MutableStateFlow exposed only as a StateFlow with no other reference kept, so each stays at null
 * or an empty list. Requesting ads throws, and picture-in-picture changes are ignored. Saving
 * progress is reported as a completed seek.
 */
package videoplayer.exo

import androidx.media3.exoplayer.ExoPlayer

import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.StreamManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import videoplayer.model.AdUrlState
import videoplayer.model.AdsState

/**
 * Wraps a vanilla [ExoPlayer] instance without ad support.
 */
class DefaultExoPlayer(basePlayer: ExoPlayer) : BaseExoPlayer(basePlayer) {
    /**
     * Null means no ad-specific stream URL is ever provided.
     */
    override val videoUrl: StateFlow<AdUrlState?> = MutableStateFlow(null)

    override val adsState: StateFlow<AdsState?> = MutableStateFlow(null)

    override val cuePointsInMs: StateFlow<List<Long>> = MutableStateFlow(emptyList())

    override val adsLoader: StateFlow<AdsLoader?> = MutableStateFlow(null)

    override val streamManager: StateFlow<StreamManager?> = MutableStateFlow(null)

    override val trueXAdRunning: StateFlow<Boolean?> = MutableStateFlow(null)

    override fun requestAdsPlay(
        videoId: String,
        contentSourceId: String,
        adTagsParams: Map<String, String>,
        chapterStartTimes: List<Long>?
    ) {
        // error() throws IllegalStateException, so callers must not request ads from this
        // implementation.
        error("Ads aren't supported in this player implementation")
    }

    /**
     * Deliberately empty; this implementation has no picture-in-picture behaviour.
     */
    override fun setPipModeEnabled(value: Boolean) { }

    override fun sendEventToSaveProgress(position: Long) {
        // The position is emitted as a SeekComplete event on the seek event flow, and the result
        // of tryEmit is ignored.
        _seekEvent.tryEmit(SeekEvent.SeekComplete(position))
    }
}
