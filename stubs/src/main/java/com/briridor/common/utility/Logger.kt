// Stand-in for the download SDK's logger (com.briridor.common.utility.Logger): the calls the tree
// makes, written to android.util.Log under the tag "Virtuoso".
package com.briridor.common.utility

import android.util.Log

object Logger {
    private const val TAG = "Virtuoso"

    @JvmStatic fun shouldLog(priority: Int): Boolean = Log.isLoggable(TAG, priority)
    @JvmStatic @JvmOverloads fun d(message: String?, t: Throwable? = null) { Log.d(TAG, message.toString(), t) }
    @JvmStatic fun i(message: String?) { Log.i(TAG, message.toString()) }
    @JvmStatic @JvmOverloads fun w(message: String?, t: Throwable? = null) { Log.w(TAG, message.toString(), t) }
    @JvmStatic @JvmOverloads fun e(message: String?, t: Throwable? = null) { Log.e(TAG, message.toString(), t) }

    /** The Kotlin parts' logging calls, to the same tag. */
    object Forest {
        fun v(message: String) { Log.v(TAG, message) }
        fun d(message: String) { Log.d(TAG, message) }
        fun i(message: String) { Log.i(TAG, message) }
        fun w(message: String) { Log.w(TAG, message) }
        fun e(message: String) { Log.e(TAG, message) }
    }
}
