package feature

import com.prinoza.mobile.domain.entities.metadata.ShowMetadata
import navigation.CoordinatorEvent
import steps.DeeplinkStep

/** What a featured (priority) tile of the older screens asks for. */
sealed class FeatureEvent : CoordinatorEvent, DeeplinkStep {
    /** The see-all list of a home row, by its slug. */
    data class SeeAll(val homeDetailsId: String) : FeatureEvent()

    /** The tile's asset detail; [source] is the screen it was picked on. */
    data class OpenDetails(val type: ShowMetadata.MetadataType, val id: String, val source: String) : FeatureEvent()

    /** The tile's info button: the same detail. */
    data class OpenInfo(val type: ShowMetadata.MetadataType, val id: String, val source: String) : FeatureEvent()
}
