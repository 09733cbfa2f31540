package utils

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import com.prinoza.mobile.domain.boundaries.ILogger

/** Whether the app [packageName] is installed on this device. */
fun Fragment.isAppInstalled(packageName: String, logger: ILogger): Boolean =
    try {
        requireContext().packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        logger.d("$packageName is not installed", false)
        false
    }

/** Whether the app [packageName] has a launcher entry this app can start. */
fun Fragment.canLaunchApp(packageName: String, logger: ILogger): Boolean =
    (requireContext().packageManager.getLaunchIntentForPackage(packageName) != null).also {
        if (!it) logger.d("$packageName has no launch intent", false)
    }
