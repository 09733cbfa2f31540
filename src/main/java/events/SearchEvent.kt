package events

import navigation.CoordinatorEvent

/** The older search screen's navigation events: a result's detail or a whole result list. */
sealed class SearchEvent : CoordinatorEvent {
    /** [container] is the result's [com.prinoza.android.tveapps.data.search.Type] name, [show] its id. */
    data class ShowSelected(val container: String, val show: String) : SearchEvent()
    data class MovieSelected(val container: String, val show: String) : SearchEvent()
    data class ResultsSelected(val contentType: String, val query: String) : SearchEvent()
}
