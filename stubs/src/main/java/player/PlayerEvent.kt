// Stand-in for the older player library's event model (package `player`; the decompiler also names
// it `c0`): the events, error states and event handlers the app's own player handlers use.
package player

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
