package base

import android.content.Intent
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import com.prinoza.android.tveapps.app.AEWatchApp

/**
 * The older generation's activities: they run once the older Application has loaded its config
 * and built its app graph; before that they go back to the start.
 */
open class BaseActivity : AppCompatActivity() {
    /** True once [AEWatchApp.appComponent] is built (reading it earlier throws). */
    protected fun isAppReady(): Boolean =
        (application as? AEWatchApp)?.let { runCatching { it.appComponent }.isSuccess } ?: false

    /** Opens the app's start (its launcher activity) and ends this one. */
    protected open fun returnToSplash() {
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            startActivity(it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
        finish()
    }

    /** A short toast of [text], for the caller to show. */
    protected fun makeToast(@StringRes text: Int): Toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
}
