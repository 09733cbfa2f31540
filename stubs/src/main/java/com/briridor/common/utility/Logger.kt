// Stand-in for the download SDK's logger (com.briridor.common.utility.Logger): the calls the tree
// makes, written to android.util.Log under the tag "Virtuoso".
package com.briridor.common.utility

import android.util.Log

object Logger {
    private const val TAG = "Virtuoso"

    @JvmStatic fun shouldLog(priority: Int): Boolean = Log.isLoggable(TAG, priority)
    @JvmStatic fun d(message: String?) { Log.d(TAG, message.toString()) }
    @JvmStatic fun i(message: String?) { Log.i(TAG, message.toString()) }
    @JvmStatic fun w(message: String?) { Log.w(TAG, message.toString()) }
    @JvmStatic @JvmOverloads fun e(message: String?, t: Throwable? = null) { Log.e(TAG, message.toString(), t) }
}
