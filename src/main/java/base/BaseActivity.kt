package base

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.prinoza.android.tveapps.app.AEWatchApp

/**
 * The older generation's activities: they run once the older Application has loaded its config
 * and built its app graph; before that they go back to the start.
 */
open class BaseActivity : AppCompatActivity() {
    /** True once [AEWatchApp.appComponent] is built (reading it earlier throws). */
    protected fun isReady(): Boolean =
        (application as? AEWatchApp)?.let { runCatching { it.appComponent }.isSuccess } ?: false

    /** Opens the app's start (its launcher activity) and ends this one. */
    protected open fun onNotReady() {
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            startActivity(it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        finish()
    }
}
