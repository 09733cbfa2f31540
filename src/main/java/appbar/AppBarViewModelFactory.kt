package appbar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.prinoza.android.tveapps.app.chromecast.CastController
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/** Makes the older screens' [AppBarViewModel] with a cast control over the program's cast manager (Koin). */
class AppBarViewModelFactory : ViewModelProvider.Factory, KoinComponent {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AppBarViewModel(CastController(get())) as T
}
