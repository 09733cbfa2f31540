/*
 * A dialog that sends the user to the profile screen, in sign-in or sign-up mode, or closes
 * itself. Each button handler first reports to the view model where it needs to, then navigates or
 * dismisses. The screen-open report goes out once the view exists.
 */
package com.prinoza.android.tveapps.feature.profile

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.Navigation
import com.prinoza.android.tveapps.NavGraphMainDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The profile sign-in prompt over the main screen: sign in or create a profile on the profile
 * screen, or put it off ("maybe later" counts the display).
 */
class ProfilePromptDialog : AbstractComposeDialogFragment() {
    private val viewModel: ProfilePromptViewModel by viewModel()

    @Composable
    override fun Content() =
        ProfilePrompt(
            onSignInClick = { openProfile(openSignUp = false) },
            onCreateProfileClick = {
                viewModel.trackProfileCreationCTA()
                openProfile(openSignUp = true)
            },
            onMaybeLaterClick = {
                viewModel.maybeLater()
                dismiss()
            },
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.trackOpenScreen()
    }

    /**
     * The controller comes from the activity's main nav host rather than from this dialog, so the
     * profile screen opens in the main graph; the dialog is dismissed only after navigate() has
     * been called.
     */
    private fun openProfile(openSignUp: Boolean) {
        Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)
            .navigate(NavGraphMainDirections.toProfileActivity(null, null, openSignUp = openSignUp))
        dismiss()
    }

    companion object {
        const val TAG = "ProfilePromptDialog"
    }
}
