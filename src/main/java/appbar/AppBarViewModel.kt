package appbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.prinoza.android.tveapps.app.chromecast.CastController
import navigation.CoordinatorEvent

/** The older screens' app bar: its cast control and the navigation its menu asks for. */
class AppBarViewModel(val castController: CastController?) : ViewModel() {
    val coordinatorEvents: LiveData<CoordinatorEvent> = MutableLiveData()
}
