package startup

import android.app.Application
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.feature.notification.IterableAPI
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** What the older Application starts once its config has loaded: the Iterable SDK with the config's key. */
class StartupHelper(private val application: Application) : KoinComponent {
    private val configRepository: ConfigRepository by inject()

    fun start() {
        IterableAPI.init(application, configRepository.getConfig()?.vendor?.iterable?.projectApiKey ?: "")
    }
}
