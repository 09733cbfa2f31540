/*
 * Lists the events a tile hands to the coordinator: open a detail, an episode or a playlist by
 * video id. Only the episode and playlist events carry the view source.
 */
package contentactions

import navigation.CoordinatorEvent

/** Where a tile of the older see-all screen leads. */
sealed class ContentAction : CoordinatorEvent {
    data class NavigateToDetail(val videoId: String, val playlistName: String?) : ContentAction()
    data class NavigateToEpisode(val videoId: String, val playlistName: String?, val videoViewSource: String?) : ContentAction()
    data class NavigateToPlaylist(val videoId: String, val playlistName: String?, val videoViewSource: String?) : ContentAction()
}
