package com.prinoza.android.tveapps.feature.auth

import androidx.compose.runtime.Composable
import com.prinoza.android.tveapps.NavGraphRootDirections
import com.prinoza.android.tveapps.base.utils.extentions.navigateSafe
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeFragment
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.utils.extensions.findRootNavController

class AuthFragment : AbstractComposeFragment() {

    companion object {
        const val KEY = "auth-success"
    }

    @Composable
    override fun Content() {
        AppTheme {
            // Home navigation goes through the root nav controller, not this fragment's own, so it
            // leaves the auth flow entirely. If no root controller is found, the call does
            // nothing.
            AuthScreen(
                navigateToHome = {
                    findRootNavController(this)?.navigateSafe(
                        NavGraphRootDirections.actionToMainFragment()
                    )
                }
            )
        }
    }
}
