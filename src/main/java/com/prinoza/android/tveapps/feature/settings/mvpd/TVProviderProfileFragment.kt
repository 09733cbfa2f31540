/*
 * Hosts the provider profile Compose screen and reacts to one-shot navigation events from its view
 * model. Collection starts in onViewCreated and is bound to the view lifecycle, running only while
 * the view is at least STARTED.
 */
package com.prinoza.android.tveapps.feature.settings.mvpd

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.component.dialogs.AlertDialogFragment
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class TVProviderProfileFragment : AbstractComposeFragment() {
  private val viewModel: TVProviderProfileViewModel by viewModel()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observe()
  }

  @Composable
  override fun Content() {
    TVProviderProfileScreen()
  }

  private fun observe() {
    // Events for which getContentIfNotHandled returns null are dropped by mapNotNull, so only
    // unhandled events reach onNavigation.
    viewModel.onNavigation.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).mapNotNull {
      it.getContentIfNotHandled()
    }.onEach { onNavigation(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
  }

  /**
   * OnError shows an alert tagged "error" in the child fragment manager. OnLogout pops the back
   * stack to leave the screen. Any other value does nothing.
   */
  private fun onNavigation(navigation: TVProviderProfileViewModel.Navigation) {
    if (navigation == TVProviderProfileViewModel.Navigation.OnError) {
      AlertDialogFragment(
        getString(R.string.error_text),
        getString(R.string.error_something_went_wrong),
        getString(R.string.ok_text)
      ).show(childFragmentManager, "error")
    } else if (navigation == TVProviderProfileViewModel.Navigation.OnLogout) {
      findNavController().popBackStack()
    }
  }

}
