package listactions

import navigation.CoordinatorEvent

/** What a tile or the app bar of the older see-all screen asks beyond navigation. */
sealed class ListAction : CoordinatorEvent {
    data class OpenUrl(val url: String) : ListAction()

    /** [requiresAuth]: the video is behind the wall and the viewer is not signed in with a provider. */
    data class PlayVideo(
        val videoId: String,
        val playlistName: String?,
        val videoViewSource: String?,
        val requiresAuth: Boolean
    ) : ListAction()

    object SignIn : ListAction()
}
