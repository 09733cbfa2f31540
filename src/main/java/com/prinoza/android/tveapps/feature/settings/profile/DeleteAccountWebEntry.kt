/*
 * Renders the delete-account destination as a web view whose address is read from the profile view
 * state, so the page shown follows whatever URL that state currently holds.
 */
package com.prinoza.android.tveapps.feature.settings.profile

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import com.prinoza.android.tveapps.feature.profile.ProfileViewModel
import com.prinoza.android.tveapps.feature.profile.WebViewScreen

class DeleteAccountWebEntry(
    private val viewState: State<ProfileViewModel.ViewState>,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) =
        WebViewScreen(viewState.value.deleteAccountUrl)
}
