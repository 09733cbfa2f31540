package viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.deeplink.DeeplinkDirection
import com.prinoza.android.tveapps.deeplink.DeeplinkHelper
import com.prinoza.android.tveapps.data.deeplink.DeepLinkEvent
import kotlinx.coroutines.launch
import mvi.MviViewModel

/**
 * The older main activity's model: the app's links it was opened with, resolved by the program's
 * link matching. Its screens watch it for link events; none is sent: the program's link
 * directions name no older tab.
 */
class MainViewModel : MviViewModel<Unit, DeepLinkEvent>() {
    private val directions = MutableLiveData<DeeplinkDirection>()

    /** Where each handled link leads, for the main screen to open. */
    val deepLinkDirections: LiveData<DeeplinkDirection> get() = directions

    fun handleUri(uri: Uri) {
        val link = uri.toString()
        if (!DeeplinkHelper.isDeeplink(link)) return
        viewModelScope.launch { directions.value = DeeplinkHelper.processDeepLink(link) }
    }
}
