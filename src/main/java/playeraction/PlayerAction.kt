package playeraction

import navigation.CoordinatorEvent

/** What a tap on the older home screen asks beyond navigation: play, open a page, subscribe. */
sealed class PlayerAction : CoordinatorEvent {
    data class Playback(
        val videoId: String,
        val playlistName: String?,
        val videoViewSource: String?,
        val startTime: Long? = null
    ) : PlayerAction()

    data class OpenUrl(val url: String) : PlayerAction()

    object Subscription : PlayerAction()
}
