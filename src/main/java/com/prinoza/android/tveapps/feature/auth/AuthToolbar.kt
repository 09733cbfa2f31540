/*
 * Puts a settings button on the auth screens that opens the settings list full screen in a dialog.
 * Tapping a row opens that row's link, if it has one, through the current context.
 */
package com.prinoza.android.tveapps.feature.auth

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.feature.common.ui.component.BorderlessButton
import com.prinoza.android.tveapps.feature.settings.SettingsScreen
import com.prinoza.android.tveapps.feature.settings.SettingsViewModel
import com.prinoza.android.tveapps.feature.settings.linkOf
import com.prinoza.android.tveapps.utils.extensions.openUrl
import org.koin.androidx.compose.koinViewModel

/** The action the auth toolbar offers on the right. */
internal enum class ToolbarAction { SignIn, SignUp, LogOut }

/** Opens the settings list (its links) over the auth flow, before anyone is signed in. */
@Composable
internal fun SettingsButton() {
    // remember keeps the flag across recompositions only, so the dialog starts closed again
    // whenever this composable is recreated.
    var open by remember { mutableStateOf(false) }
    // Read during composition because a composition local can't be read inside the click callback
    // that uses it.
    val context = LocalContext.current
    BorderlessButton(
        text = stringResource(R.string.auth_settings),
        onClick = { open = true },
        modifier = Modifier.padding(top = 8.dp, start = 8.dp),
    )
    // The dialog is composed only while open; a back press or an outside tap resets the flag and
    // removes it.
    if (open) {
        // Turning off the platform default width lets the black box fill the whole screen instead
        // of the narrower platform dialog width.
        Dialog(onDismissRequest = { open = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Box(modifier = Modifier.fillMaxSize().background(Colors.black)) {
                // A row whose linkOf is null does nothing when tapped.
                SettingsScreen(koinViewModel<SettingsViewModel>()) { item -> item.linkOf()?.let(context::openUrl) }
            }
        }
    }
}
