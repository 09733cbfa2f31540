// Stand-in for the download SDK's process-wide helpers (com.briridor.common.utility.CommonUtil):
// the shared settings the SDK's parts register and read, its version, HMAC signing, the process and
// network checks, the manifest parsers' HTTP connections and the SDK's broadcasts.
package com.briridor.common.utility

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.briridor.common.repository.interfaces.GlobalAppContext
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Base64
import java.net.HttpURLConnection
import java.net.URL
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

    /** Whether the app is a debuggable build. */
    @JvmStatic fun inDebugMode(): Boolean =
        (GlobalAppContext.getInstance().get().applicationInfo.flags and android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /** A connection with the SDK's default request headers (as the manifest parsers open). */
    @JvmStatic fun getConnection(url: URL): HttpURLConnection = Parser.getConnection(url)

    /** The DRM licence manager factory the SDK registered (its LicenseManagerFactoryImpl), or null. */
    @Volatile private var licenseManagerFactory: Any? = null

    @JvmStatic fun getLicenseManagerFactory(): Any? = licenseManagerFactory

    @JvmStatic fun setLicenseManagerFactory(factory: Any?) {
        licenseManagerFactory = factory
    }

    @JvmStatic fun getFullVersion(@Suppress("UNUSED_PARAMETER") context: Context): String = SDK_FULL_VERSION

    /** "major.minor" of the SDK's version. */
    @JvmStatic fun getMajorMinorVersion(context: Context): String =
        getFullVersion(context).substringBefore('-').split('.').take(2).joinToString(".")

    /** HMAC-SHA256 of [data] under [key], Base64 without line breaks; null when [key] is null. */
    @JvmStatic fun encodeHmacSHA256(key: String?, data: String): String? {
        if (key == null) return null
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA256"))
        return Base64.encodeToString(mac.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }

    /** Connections the manifest parsers read from, with the SDK's default request headers. */
    object Parser {
        private val REDIRECTS = setOf(301, 302, 303, 307, 308)

        @JvmStatic fun getConnection(url: URL): HttpURLConnection = (url.openConnection() as HttpURLConnection).apply {
            getCommonSettings()?.defaultRequestHeaders?.let { headers ->
                headers.keySet().forEach { key -> headers.getString(key)?.let { setRequestProperty(key, it) } }
            }
        }

        /**
         * Follows the Location of each redirect, also from http to https (which HttpURLConnection
         * does not), at most five times; [headers] are sent again on each new request.
         */
        @JvmStatic fun followHttpsRedirects(connection: HttpURLConnection, headers: Map<String, String>?): HttpURLConnection {
            var current = connection
            var hops = 0
            while (current.responseCode in REDIRECTS && hops++ < 5) {
                val location = current.getHeaderField("Location") ?: break
                val next = URL(current.url, location)
                current.disconnect()
                current = getConnection(next).apply { headers?.forEach { (key, value) -> setRequestProperty(key, value) } }
            }
            return current
        }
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

    /** The SDK's broadcasts: sent to each named receiver class of the app's own package. */
    object Broadcasts {
        @JvmStatic fun sendBroadcast(action: String, extras: Bundle?, vararg receivers: Class<*>) {
            val context = GlobalAppContext.getInstance().get()
            for (receiver in receivers) {
                context.sendBroadcast(Intent(action).setClass(context, receiver).apply { extras?.let { putExtras(it) } })
            }
        }
    }

    object NetworkHelpers {
        private fun capabilities(context: Context): NetworkCapabilities? {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return null
            return manager.getNetworkCapabilities(manager.activeNetwork ?: return null)
        }

        @JvmStatic fun isConnected(context: Context): Boolean =
            capabilities(context)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

        @JvmStatic fun isCell(context: Context): Boolean =
            capabilities(context)?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
    }
}
