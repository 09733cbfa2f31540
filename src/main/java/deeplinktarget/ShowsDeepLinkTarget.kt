package deeplinktarget

import navigation.CoordinatorEvent
import steps.DeeplinkStep

/** The steps an app link takes on the older shows screen. */
sealed class ShowsDeepLinkTarget : CoordinatorEvent, DeeplinkStep {
    data class ShowDetails(val showId: String, val screenSource: String) : ShowsDeepLinkTarget()

    data class SpecialDetails(val specialId: String, val screenSource: String) : ShowsDeepLinkTarget()

    /** A show's landing page: its detail. */
    data class ShowLanding(val showId: String, val screenSource: String) : ShowsDeepLinkTarget()
}
