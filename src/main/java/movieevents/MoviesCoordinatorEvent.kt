package movieevents

import navigation.CoordinatorEvent

/** What the older movies screen is asked for from outside (an app link's step). */
sealed class MoviesCoordinatorEvent : CoordinatorEvent {
    data class OpenMovie(val movieId: String) : MoviesCoordinatorEvent()
}
