package tracking

import analytics.TrackingConfig
import timber.log.Timber

/** The older generation's tracker set-up: a release build reports without debug output. */
object Tracker {
    var config: TrackingConfig? = null
        private set

    fun initForRelease() = initWithConfig(TrackingConfig(debug = false))

    fun initWithConfig(config: TrackingConfig) {
        this.config = config
        Timber.d("tracking set up: %s", config)
    }
}
