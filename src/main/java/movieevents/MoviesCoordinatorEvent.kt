package movieevents

import navigation.CoordinatorEvent
import steps.DeeplinkStep

/** What the older movies screen is asked for from outside (an app link's step). */
sealed class MoviesCoordinatorEvent : CoordinatorEvent, DeeplinkStep {
    data class OpenMovie(val movieId: String) : MoviesCoordinatorEvent()
}
