package logging

import android.content.Context
import timber.log.Timber

/** The older generation's logging set-up: debug builds plant Timber's debug tree. */
object Logging {
    private var debug = false

    fun enableDebugLogging() {
        debug = true
    }

    fun init(context: Context) {
        if (debug && Timber.treeCount == 0) Timber.plant(Timber.DebugTree())
    }
}
