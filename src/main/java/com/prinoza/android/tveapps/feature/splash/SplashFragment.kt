/*
 * Shows the splash background and logo while the view model starts up, then reacts to its state in
 * two places. The Compose content draws dialogs for the Error, ForceUpdate and OptionalUpdate
 * states. A lifecycle-bound collector in onViewCreated navigates for OpenMain and OpenAuth. start
 * runs only on a fresh creation, so a recreated fragment keeps the view model's current state.
 * Store links open through an ACTION_VIEW intent.
 */
package com.prinoza.android.tveapps.feature.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeFragment
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.dialog.AppAlertDialog
import com.prinoza.android.tveapps.feature.common.ui.dialog.NoConnectionDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The root graph's start: the splash image while the config loads, then the next screen. */
class SplashFragment : AbstractComposeFragment() {

    private val viewModel: SplashViewModel by viewModel()

    @Composable
    override fun Content() {
        AppTheme {
            // collectAsState is not lifecycle-aware, unlike the collector in onViewCreated; it
            // recomposes the dialogs whenever the state changes while the content is composed.
            val state by viewModel.state.collectAsState()
            Box(Modifier.fillMaxSize()) {
                Image(
                    painter = painterResource(R.drawable.background_splash_fill),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxSize(),
                )
                Image(
                    painter = painterResource(R.drawable.splash_logo),
                    contentDescription = stringResource(R.string.app_name),
                    modifier = Modifier.align(Alignment.Center),
                )
            }
            // A dialog draws over the splash image. Error: dismissing finishes the activity, and
            // retry calls start again. ForceUpdate: the negative text is empty and back or outside
            // taps do not dismiss, so the only way on is the store. OptionalUpdate: close and
            // dismiss both call skipUpdate. Any other state draws nothing.
            when (val current = state) {
                is SplashViewModel.State.Error -> NoConnectionDialog(
                    onDismiss = { activity?.finish() },
                    onPositiveClick = { viewModel.start() },
                )

                is SplashViewModel.State.ForceUpdate -> AppAlertDialog(
                    title = stringResource(R.string.force_update_title),
                    message = stringResource(R.string.force_update_message),
                    onPositiveClick = { openStore(current.storeUrl) },
                    positiveText = stringResource(R.string.update),
                    negativeText = "",
                    dialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                )

                is SplashViewModel.State.OptionalUpdate -> AppAlertDialog(
                    title = stringResource(R.string.update_available_title),
                    message = stringResource(R.string.update_available_message),
                    onPositiveClick = { openStore(current.storeUrl) },
                    positiveText = stringResource(R.string.update),
                    negativeText = stringResource(R.string.close),
                    onNegativeClick = { viewModel.skipUpdate() },
                    onDismiss = { viewModel.skipUpdate() },
                )

                else -> Unit
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection below STARTED and restarts it when the view is
            // started again. The StateFlow then delivers its current value at once, so a pending
            // OpenMain or OpenAuth navigates on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        SplashViewModel.State.OpenMain ->
                            findNavController().navigate(SplashFragmentDirections.actionToMainFragment())

                        SplashViewModel.State.OpenAuth ->
                            findNavController().navigate(SplashFragmentDirections.actionToAuthFragment())

                        else -> Unit
                    }
                }
            }
        }
        // savedInstanceState is null only on first creation. After recreation, the view model,
        // which outlives the fragment, already holds its state.
        if (savedInstanceState == null) {
            viewModel.start()
        }
    }

    private fun openStore(url: String) {
        try {
            // The URL is used as given. If no activity can handle it, the
            // ActivityNotFoundException is caught, the tap does nothing, and the dialog stays
            // because the state is unchanged.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No app on this device can open the store link.
        }
    }
}
