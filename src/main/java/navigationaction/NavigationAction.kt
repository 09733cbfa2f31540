package navigationaction

import navigation.CoordinatorEvent

/** Where a tap on the older home screen (a tile, the app bar, a deep link step) leads. */
sealed class NavigationAction : CoordinatorEvent {
    data class Details(val videoId: String, val playlistName: String?) : NavigationAction()
    data class Show(val showId: String, val playlistName: String?, val videoViewSource: String?) : NavigationAction()
    data class Playlist(val showId: String, val playlistName: String?, val videoViewSource: String?) : NavigationAction()

    /** A row's "see all", keyed by the row's slug. */
    data class HomeDetails(val sectionTitle: String) : NavigationAction()
}
