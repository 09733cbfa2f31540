/*
 * Alert dialog for the player that stays open only while the cellular connection reports
 * CONNECTED. Its positive button turns off the stream-over-Wi-Fi-only setting through the
 * PlayerViewModel it shares with the parent fragment, then defers to the base button handling. The
 * companion invoke builds it with localized defaults for all four texts and packs them into the
 * arguments bundle.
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
import com.prinoza.android.tveapps.component.dialogs.DialogButtonType
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver

import kotlinx.coroutines.flow.onEach

import org.koin.androidx.viewmodel.ext.android.viewModel

class NoWifiDialogFragment : AlertDialogFragment() {

    /**
     * Same PlayerViewModel instance as the parent player fragment; requireParentFragment throws if
     * the dialog is not shown as a child fragment.
     */
    private val viewModel by viewModel<PlayerViewModel>(ownerProducer = { requireParentFragment() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Watches only the cellular state. Any value other than CONNECTED, such as losing the
        // cellular link, closes the dialog.
        InternetConnectionObserver.connectionStateCellular
            .onEach {
                if (it != InternetConnectionObserver.NetworkState.CONNECTED) dismiss()
            }.launchWhenResumedIn(viewLifecycleOwner.lifecycleScope)

    }

    /**
     * Only the positive button changes the setting. Every button type, including the positive one,
     * then goes on to the base handling.
     */
    override fun invokeClick(buttonType: DialogButtonType) {
        if (buttonType == DialogButtonType.POSITIVE) {
            viewModel.setIsStreamVideoOnlyOverWifiEnable(false)
        }
        super.invokeClick(buttonType)
    }

    companion object {
        /**
         * Unlike the no-connection dialog, both buttons here get localized default texts.
         */
        operator fun invoke(
            context: Context,
            title: String = context.getString(R.string.no_wifi_dialog__title),
            message: String = context.getString(R.string.no_wifi_dialog__message),
            positiveButton: String = context.getString(R.string.no_wifi_dialog__positive),
            negativeButton: String = context.getString(R.string.no_wifi_dialog__negative),
            extra: Parcelable? = null,
        ) = NoWifiDialogFragment().apply {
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
