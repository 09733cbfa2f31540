package coordinator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Shared by the activity's screens: the search screen asks through it to be closed. */
class SearchCoordinatorViewModel : ViewModel() {
    private val closeRequests = MutableLiveData<Unit>()

    val closed: LiveData<Unit> get() = closeRequests

    fun close() {
        closeRequests.value = Unit
    }
}
