/*
 * Shows a newsletter alert. newInstance puts the message text and the has-action flag into the
 * fragment arguments, and onCreateDialog reads them back to build the dialog. The subscribe
 * button, when present, calls the listener given to setOnActionClickListener. That listener is a
 * plain field, not part of the arguments, so it must be set on the instance that is shown.
 */
package newsletter

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.prinoza.android.tveapps.R

/** Offers a show's newsletter; its action button (shown when asked) runs the listener. */
class NotificationDialog : DialogFragment() {
    private var onAction: (() -> Unit)? = null

    fun setOnActionClickListener(onAction: () -> Unit) {
        this.onAction = onAction
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(R.string.newsletter_dialog_title)
            .setMessage(requireArguments().getString(TITLE))
            .setNegativeButton(R.string.close, null)
        if (requireArguments().getBoolean(HAS_ACTION)) {
            // The button is added only when the flag was true; with no listener set, a tap just
            // closes the dialog.
            builder.setPositiveButton(R.string.newsletter_dialog_subscribe_button) { _, _ -> onAction?.invoke() }
        }
        return builder.create()
    }

    fun show(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    companion object {
        private const val TAG = "NotificationDialog"
        private const val TITLE = "title"
        private const val HAS_ACTION = "hasAction"

        fun newInstance(title: String, hasAction: Boolean) = NotificationDialog().apply {
            arguments = bundleOf(TITLE to title, HAS_ACTION to hasAction)
        }
    }
}
