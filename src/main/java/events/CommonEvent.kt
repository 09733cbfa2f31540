package events

import navigation.CoordinatorEvent

/** What several older screens are asked for: the app bar menu, or playing a video. */
sealed class CommonEvent : CoordinatorEvent {
    object MenuClick : CommonEvent()

    /** [videoType] names the kind of video (movie, episode...) for the player's sign-in check. */
    data class PlayVideo(
        val videoId: String,
        val playListName: String? = null,
        val videoViewSource: String? = null,
        val videoType: String? = null,
    ) : CommonEvent()
}
