package ui

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import io.reactivex.Single

/** A two-button dialog as an Rx [Single]: true for the positive button, false for the negative one or a cancel. */
class RxDialogBuilder(private val activity: Activity) {
    @StringRes private var title = 0
    @StringRes private var message = 0
    @StringRes private var positive = android.R.string.ok
    @StringRes private var negative = android.R.string.cancel

    fun title(@StringRes title: Int) = apply { this.title = title }
    fun message(@StringRes message: Int) = apply { this.message = message }
    fun positiveButton(@StringRes text: Int) = apply { positive = text }
    fun negativeButton(@StringRes text: Int) = apply { negative = text }

    /** Shows the dialog on subscription; disposing closes it. */
    fun observeChoice(): Single<Boolean> = Single.create { emitter ->
        val dialog = AlertDialog.Builder(activity)
            .apply { if (title != 0) setTitle(title) }
            .apply { if (message != 0) setMessage(message) }
            .setPositiveButton(positive) { _, _ -> emitter.onSuccess(true) }
            .setNegativeButton(negative) { _, _ -> emitter.onSuccess(false) }
            .setOnCancelListener { emitter.onSuccess(false) }
            .create()
        emitter.setCancellable { dialog.dismiss() }
        dialog.show()
    }
}
