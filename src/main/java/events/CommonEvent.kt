package events

import navigation.CoordinatorEvent
import steps.DeeplinkStep

/** What several older screens are asked for: the app bar menu, or playing a video. */
sealed class CommonEvent : CoordinatorEvent, DeeplinkStep {
    object MenuClick : CommonEvent()

    /** [videoType] names the kind of video (movie, episode...) for the player's sign-in check. */
    data class PlayVideo(
        val videoId: String,
        val playListName: String? = null,
        val videoViewSource: String? = null,
        val videoType: String? = null,
    ) : CommonEvent()
}
