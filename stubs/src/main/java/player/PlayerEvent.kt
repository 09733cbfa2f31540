// Stand-in for the older player library's event model (package `player`; the decompiler also names
// it `c0`): the events, error states and event handlers the app's own player handlers use.
package player

import graphql.core.model.Chapter
import graphql.core.model.Video

/** What the player, the activity and the handlers tell the player's presenter (an open set: handlers match the events they know). */
abstract class PlayerEvent {
    object Pause : PlayerEvent()
    object Close : PlayerEvent()
    object Complete : PlayerEvent()
    object Stop : PlayerEvent()
    object AdBreakEnded : PlayerEvent()

    /** A video and its source (playlist name or CDN) are ready to play, with the next one if any. */
    data class VideoLoaded(
        val video: Video,
        val sourceName: String,
        val nextVideo: Video?,
        val withAds: Boolean = false
    ) : PlayerEvent() {
        fun info(): Video = video
    }

    data class VideoFetched(val video: Video) : PlayerEvent()
    data class FetchFailed(val message: String?) : PlayerEvent()
    data class ScheduleUpdated(val video: Video) : PlayerEvent()
    data class ErrorDetected(val throwable: Throwable) : PlayerEvent()
    data class Error(val state: ErrorState) : PlayerEvent()

    // From the activity: its lifecycle, its intent and what it learns.
    object Start : PlayerEvent()
    object Resume : PlayerEvent()
    object Destroy : PlayerEvent()
    object ActivityResult : PlayerEvent()
    object VideoStopped : PlayerEvent()
    data class VideoId(val id: String) : PlayerEvent()
    /** A cast session is ready for the video of this playlist. */
    data class Playlist(val name: String) : PlayerEvent()
    data class Capability(val state: CapabilityState) : PlayerEvent()

    // From the player engine and its controls.
    object Play : PlayerEvent()
    object VideoResumed : PlayerEvent()
    object VideoEnded : PlayerEvent()
    object VideoClosed : PlayerEvent()
    object AutoPlayEnded : PlayerEvent()
    object AdStarted : PlayerEvent()
    object AdEnded : PlayerEvent()
    object ProgressRestored : PlayerEvent()
    object Buffering : PlayerEvent()
    /** The playhead position, in seconds. */
    data class ProgressTick(val position: Long) : PlayerEvent()
    /** A seek to [progress] (milliseconds). */
    data class Seek(val progress: Long) : PlayerEvent()
    data class ChapterChange(val chapter: Chapter) : PlayerEvent()
    data class ChapterSkip(val chapter: Chapter) : PlayerEvent()
    /** A playback error to report: its category, label and how long (seconds) into the video. */
    data class ErrorEvent(val category: String, val label: String, val duration: Int) : PlayerEvent()
    /** A control the viewer used, reported as a tracking event. */
    data class TrackingEvent(
        val category: String,
        val label: String,
        val type: TrackingType,
        val source: String,
        val count: Int,
        val flag: Boolean,
        val extraA: String?,
        val extraB: String?,
        val extraC: String?
    ) : PlayerEvent()
}

/** How a tracking event was raised. */
enum class TrackingType { CLICK, AUTO }

/** Whether the video may play here: on a network, and on cellular only when allowed. */
sealed class CapabilityState {
    object Able : CapabilityState()
    object StreamOverCellularDisabled : CapabilityState()
    object NoNetwork : CapabilityState()
}

/** Why playback stopped with an error. */
sealed class ErrorState {
    object Generic : ErrorState()
    data class TooManyStreams(val message: String) : ErrorState()
}

/** Hears every event the presenter handles. */
interface PlayerEventHandler {
    fun handle(playerMsg: PlayerEvent)
}

/** Hears every event the presenter handles (the live schedule's handler). */
interface PlayerMessageHandler {
    fun handle(playerMsg: PlayerEvent)
}
