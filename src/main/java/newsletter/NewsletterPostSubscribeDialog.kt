/*
 * A dialog fragment reporting a newsletter sign-up result. DEFAULT_ERROR shows a generic error
 * title with the title argument as its message, and any other status shows the success texts.
 * newInstance must run first, since showWithStatus adds the status to the bundle newInstance
 * creates.
 */
package newsletter

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.domain.model.newsletter.NewsletterSubscriptionStatus

/** Tells how a newsletter sign-up ended: signed up (or already) or failed. */
class NewsletterPostSubscribeDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing status compares unequal here, so it reads as success.
        val failed = requireArguments().getString(STATUS) == NewsletterSubscriptionStatus.DEFAULT_ERROR.name
        return AlertDialog.Builder(requireContext())
            .setTitle(if (failed) getString(R.string.error_something_went_wrong) else getString(R.string.subscription_success_title))
            .setMessage(if (failed) requireArguments().getString(TITLE) else getString(R.string.subscription_success_message))
            .setPositiveButton(R.string.ok_text, null)
            .create()
    }

    fun showWithStatus(fragmentManager: FragmentManager, status: NewsletterSubscriptionStatus) {
        // Written before show so onCreateDialog finds it; requireArguments throws if no arguments
        // were set.
        requireArguments().putString(STATUS, status.name)
        show(fragmentManager, TAG)
    }

    companion object {
        private const val TAG = "NewsletterPostSubscribeDialog"
        private const val TITLE = "title"
        private const val STATUS = "status"

        fun newInstance(title: String) = NewsletterPostSubscribeDialog().apply { arguments = bundleOf(TITLE to title) }
    }
}
