package logging

import com.prinoza.mobile.domain.boundaries.ILogger
import timber.log.Timber

/** The older generation's log over Timber; a line asked to be reported is logged as a warning or error. */
class TimberLogger : ILogger {
    override fun d(message: String, report: Boolean) {
        if (report) Timber.w(message) else Timber.d(message)
    }

    override fun e(message: String, report: Boolean) {
        Timber.e(message)
    }
}
