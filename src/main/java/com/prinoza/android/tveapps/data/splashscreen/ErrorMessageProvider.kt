package com.prinoza.android.tveapps.data.splashscreen

import androidx.annotation.StringRes
import com.prinoza.android.tveapps.R
import java.io.IOException

/** The older splash's message for a config load that failed: no connection, or the default error. */
object ErrorMessageProvider {
    @JvmStatic
    @StringRes
    fun getErrorMsg(t: Throwable?): Int =
        if (t is IOException || t?.cause is IOException) R.string.no_connection_dialog_splash__message
        else R.string.default_error_title_text
}
