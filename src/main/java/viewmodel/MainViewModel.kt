package viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.deeplink.DeeplinkDirection
import com.prinoza.android.tveapps.deeplink.DeeplinkHelper
import kotlinx.coroutines.launch

/** The older main activity's model: the app's links it was opened with, resolved by the program's link matching. */
class MainViewModel : ViewModel() {
    private val directions = MutableLiveData<DeeplinkDirection>()

    /** Where each handled link leads, for the main screen to open. */
    val deepLinkDirections: LiveData<DeeplinkDirection> get() = directions

    fun handleUri(uri: Uri) {
        val link = uri.toString()
        if (!DeeplinkHelper.isDeeplink(link)) return
        viewModelScope.launch { directions.value = DeeplinkHelper.processDeepLink(link) }
    }
}
