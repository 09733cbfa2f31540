/*
 * attach installs a callback on the adapter that tracks each tap and forwards an event; detach
 * removes it and releases the adapter.
 */
package clickhandler

import adapter.SearchResultAdapter
import com.prinoza.android.tveapps.data.search.Type
import com.prinoza.mobile.domain.interactors.analytics.SearchTrackingUseCase
import events.SearchEvent
import navigation.CoordinatorEvent

/** Turns taps on the older search screen's results into navigation events, tracking each tap. */
class SearchClickHandler(private val searchTrackingUseCase: SearchTrackingUseCase) {
    private var adapter: SearchResultAdapter? = null

    fun attach(adapter: SearchResultAdapter, onEvent: (CoordinatorEvent) -> Unit) {
        this.adapter = adapter
        // A movie result becomes MovieSelected, and every other type becomes ShowSelected; both
        // carry the type's name and the result id.
        adapter.onResultClicked = { result ->
            searchTrackingUseCase.trackSearchResultTap(result.resultName, false, true)
            onEvent(
                if (result.type == Type.MOVIE) SearchEvent.MovieSelected(result.type.name, result.id)
                else SearchEvent.ShowSelected(result.type.name, result.id)
            )
        }
    }

    fun detach() {
        adapter?.onResultClicked = null
        adapter = null
    }
}
