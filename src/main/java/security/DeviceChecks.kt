package security

import android.content.Context
import android.os.Build
import java.io.File

/** Device checks of the older splash. */
object DeviceChecks {
    private val suPaths = listOf(
        "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su",
        "/system/app/Superuser.apk", "/data/local/xbin/su", "/data/local/bin/su",
    )

    /** A test-keys system build or an `su` binary in a system path marks a rooted device. */
    @JvmStatic
    fun isRooted(context: Context): Boolean =
        Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }
}
