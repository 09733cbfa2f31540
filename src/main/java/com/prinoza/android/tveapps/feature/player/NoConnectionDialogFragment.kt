/*
 * Alert dialog shown by the player when there is no network connection; it closes itself once the
 * connection comes back. While the view lifecycle is resumed it collects the shared connection
 * state flow and dismisses as soon as a CONNECTED value arrives. The companion invoke builds the
 * dialog with localized default texts and puts every value into the arguments bundle under fixed
 * string keys.
 */
package com.prinoza.android.tveapps.feature.player

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.launchWhenResumedIn
import com.prinoza.android.tveapps.component.dialogs.AlertDialogFragment
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver

import kotlinx.coroutines.flow.onEach

class NoConnectionDialogFragment : AlertDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is bound to the view's lifecycle scope, so it ends when the view is
        // destroyed. If the first value collected is already CONNECTED, the dialog dismisses
        // straight away.
        InternetConnectionObserver.connectionState
            .onEach {
                if (it == InternetConnectionObserver.NetworkState.CONNECTED) dismiss()
            }.launchWhenResumedIn(viewLifecycleOwner.lifecycleScope)
    }

    companion object {
        /**
         * Called as NoConnectionDialogFragment(context). The negative button text defaults to an
         * empty string and is passed on as given.
         */
        operator fun invoke(
            context: Context,
            title: String = context.getString(R.string.no_connection_dialog_player__title),
            message: String = context.getString(R.string.no_connection_dialog_player__message),
            positiveButton: String = context.getString(R.string.no_connection_dialog_player__positive),
            negativeButton: String = "",
            extra: Parcelable? = null,
        ) = NoConnectionDialogFragment().apply {
            arguments = bundleOf(
                "title" to title,
                "message" to message,
                "positive_button" to positiveButton,
                "negative_button" to negativeButton,
                "extra" to extra
            )

        }
    }
}
