package coordinator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.prinoza.android.tveapps.data.main.MainEvent
import mvi.MviViewModel
import screen.MviEvent

/**
 * Shared by the activity's screens: the search screen asks through it to be closed, and the main
 * screen's bottom bar tells it the items selected, so that a closed search returns to the item
 * selected before it and a reselected item returns to its start.
 */
class SearchCoordinatorViewModel : MviViewModel<Unit, MviEvent>() {
    private val closeRequests = MutableLiveData<Unit>()
    private var selectedItemId: Int? = null
    private var previousItemId: Int? = null

    val closed: LiveData<Unit> get() = closeRequests

    fun close() {
        closeRequests.value = Unit
        previousItemId?.let { sendAction(MainEvent.PreviousScreen(it)) }
    }

    fun onItemSelected(itemId: Int) {
        if (itemId == selectedItemId) return
        previousItemId = selectedItemId
        selectedItemId = itemId
    }

    fun onItemReselected(itemId: Int) {
        sendAction(MainEvent.Reselect(itemId))
    }
}
