// Stand-in for the download SDK's process-wide helpers (com.briridor.common.utility.CommonUtil):
// the shared settings the SDK's parts register and read, its version, HMAC signing and the process check.
package com.briridor.common.utility

import android.app.Application
import android.content.Context
import android.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object CommonUtil {
    /** The version of this stand-in SDK, with its build number after the dash. */
    private const val SDK_FULL_VERSION = "1.0.0-1"

    @Volatile private var commonSettings: CommonSettings? = null

    @JvmStatic fun getCommonSettings(): CommonSettings? = commonSettings

    @JvmStatic fun setCommonSettings(settings: CommonSettings?) {
        commonSettings = settings
    }

    @JvmStatic fun getFullVersion(@Suppress("UNUSED_PARAMETER") context: Context): String = SDK_FULL_VERSION

    /** HMAC-SHA256 of [data] under [key], Base64 without line breaks; null when [key] is null. */
    @JvmStatic fun encodeHmacSHA256(key: String?, data: String): String? {
        if (key == null) return null
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        return Base64.encodeToString(mac.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }

    object ProcessUtilities {
        enum class AppProcessResult { MAIN_PROCESS, REMOTE_PROCESS, UNKNOWN }

        /** Whether this process is the app's main one (named as the package) or one of its own others. */
        @JvmStatic fun inMainAppProcess(context: Context): AppProcessResult {
            val name = Application.getProcessName() ?: return AppProcessResult.UNKNOWN
            return when {
                name == context.packageName -> AppProcessResult.MAIN_PROCESS
                name.startsWith(context.packageName + ":") -> AppProcessResult.REMOTE_PROCESS
                else -> AppProcessResult.UNKNOWN
            }
        }
    }
}
