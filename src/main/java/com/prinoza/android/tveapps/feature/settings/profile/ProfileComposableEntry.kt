/*
 * Binds the profile destination to ProfileScreen. It passes the current view state, the autoback
 * flag and the view model, and wires the screen's back callback to pop the navigation back stack.
 */
package com.prinoza.android.tveapps.feature.settings.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class ProfileComposableEntry(
    private val autoback: Boolean,
    private val viewModel: ProfileViewModel,
    private val viewState: State<ProfileViewModel.ViewState>,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) =
        ProfileScreen(viewState.value, autoback, viewModel, { navController.popBackStack() })
}
