/*
 * A dialog fragment with an e-mail field, prefilled from its arguments, and a subscribe button. It
 * passes the trimmed address to the listener only when the address matches Android's e-mail
 * pattern. Callers get an instance through newInstance, set a listener, then call show. The
 * listener is a plain field, not an argument, so it is null on a system-recreated fragment and
 * submissions then go nowhere.
 */
package newsletter

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.util.Patterns
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.prinoza.android.tveapps.R
import listeners.OnEmailSubmitListener

/** Asks for the e-mail a show's newsletter goes to (prefilled), and hands a well-formed one to the listener. */
class EmailSubscriptionDialog : DialogFragment() {
    private var listener: OnEmailSubmitListener? = null

    fun setOnEmailSubmitListener(listener: OnEmailSubmitListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
            hint = getString(R.string.email_hint)
            setText(requireArguments().getString(EMAIL))
        }
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getString(TITLE))
            .setView(input)
            .setPositiveButton(R.string.newsletter_dialog_subscribe_button, null)
            .create()
        // The positive button exists only once the dialog is shown. Replacing its handler here
        // stops AlertDialog's automatic dismiss, so a rejected address leaves the dialog open. A
        // valid one also leaves it open unless the listener dismisses it.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val email = input.text.toString().trim()
                // Surrounding spaces are trimmed before matching. An address with no domain part
                // fails and marks the field with an error.
                if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    listener?.onEmailSubmitted(email)
                } else {
                    input.error = getString(R.string.newsletter_dialog_invalid_email_address)
                }
            }
        }
        return dialog
    }

    fun show(fragmentManager: FragmentManager) = show(fragmentManager, TAG)

    companion object {
        private const val TAG = "EmailSubscriptionDialog"
        private const val EMAIL = "email"
        private const val TITLE = "title"

        // Both values go in the arguments bundle, so they survive the fragment being recreated.
        fun newInstance(email: String, title: String) = EmailSubscriptionDialog().apply {
            arguments = bundleOf(EMAIL to email, TITLE to title)
        }
    }
}
