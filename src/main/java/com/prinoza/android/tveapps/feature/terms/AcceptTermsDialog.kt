package com.prinoza.android.tveapps.feature.terms

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The forced terms acceptance pop-up over the whole screen. It cannot be cancelled (back closes
 * the app) and goes away once the config's terms version is stored as accepted.
 */
class AcceptTermsDialog : AbstractComposeDialogFragment() {
    private val viewModel: TermsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    @Composable
    override fun Content() = AcceptTermsScreen(finishOnBack = true, model = viewModel)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isTermsAccepted.first { it }
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val TAG = "AcceptTermsDialog"
    }
}
