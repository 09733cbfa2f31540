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

    /** An error message with its details (a throwable among them is logged with its trace). */
    @JvmStatic fun e(message: String?, vararg args: Any?) {
        Log.e(TAG, message.toString() + args.filter { it !is Throwable }.joinToString(" ", prefix = " "), args.firstOrNull { it is Throwable } as Throwable?)
    }

    /** A debug message under its own tag. */
    @JvmStatic fun d(tag: String, message: String?) { Log.d(tag, message.toString()) }
    /** A debug message made from a format and its arguments. */
    @JvmStatic fun d(format: String, vararg args: Any?) { Log.d(TAG, String.format(java.util.Locale.US, format, *args)) }
    @JvmStatic fun v(message: String?) { Log.v(TAG, message.toString()) }
    @JvmStatic fun v(tag: String, message: String?) { Log.v(tag, message.toString()) }

    /** The SDK's developer trace, logged at verbose level. */
    @JvmStatic @JvmOverloads fun dev(message: String?, t: Throwable? = null) { Log.v(TAG, message.toString(), t) }

    /** Always logged, whatever the level: something the SDK cannot work without failed. */
    @JvmStatic fun a(message: String?) { Log.println(Log.ASSERT, TAG, message.toString()) }
    @JvmStatic fun critical(message: String?) { Log.println(Log.ASSERT, TAG, message.toString()) }

    @JvmStatic fun isPriority(priority: Int): Boolean = shouldLog(priority)

    /** The Kotlin parts' logging calls, to the same tag. */
    object Forest {
        fun v(message: String) { Log.v(TAG, message) }
        fun d(message: String) { Log.d(TAG, message) }
        fun i(message: String) { Log.i(TAG, message) }
        fun w(message: String) { Log.w(TAG, message) }
        fun e(message: String) { Log.e(TAG, message) }
    }
}
