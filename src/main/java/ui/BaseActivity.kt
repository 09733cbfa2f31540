package ui

import android.app.Dialog
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

/** The older splash's base: its message and error dialogs. */
open class BaseActivity : AppCompatActivity() {
    /** A message with an OK button that only closes it. */
    protected fun createMessageDialog(@StringRes message: Int): Dialog =
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    /** An error the screen cannot go past: its OK button ends the activity. */
    protected fun createErrorDialog(@StringRes message: Int): Dialog =
        AlertDialog.Builder(this)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { _, _ -> finish() }
            .create()
}
