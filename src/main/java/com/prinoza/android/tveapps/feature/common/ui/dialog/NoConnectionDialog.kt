/*
 * Shows a no-connection alert through AppAlertDialog that can't be closed by tapping outside or
 * pressing back, so only its buttons close it. Each button runs the caller's callback when one is
 * given. Otherwise the positive button tries to open a settings screen and then dismisses, and the
 * negative button just dismisses.
 */
package com.prinoza.android.tveapps.feature.common.ui.dialog

import android.app.Activity
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.DialogProperties
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.existResolveActivity
import com.prinoza.android.tveapps.base.utils.extentions.getSettingsIntent
import com.prinoza.android.tveapps.feature.common.ui.AppTheme

@Composable
fun NoConnectionDialog(
    onDismiss: () -> Unit,
    onPositiveClick: (() -> Unit)? = null,
    onNegativeClick: (() -> Unit)? = null
) {
    // Read here during composition because the click lambda runs later, outside composition, where
    // LocalContext can't be read.
    val context = LocalContext.current
    AppAlertDialog(
        title = stringResource(R.string.no_connection_dialog_splash__title),
        message = stringResource(R.string.no_connection_dialog_splash__message),
        onPositiveClick = {
            if (onPositiveClick != null) onPositiveClick() else {
                // Open the system settings only when some activity can handle the intent
                if (context is Activity) context.getSettingsIntent()
                    .takeIf { context.existResolveActivity(it) }
                    ?.let { context.startActivity(it) }
                // Runs even when the context isn't an Activity or no activity resolves the intent,
                // so the default positive click always closes the dialog.
                onDismiss()
            }
        },
        positiveText = stringResource(R.string.no_connection_dialog_splash__positive),
        onDismiss = onDismiss,
        onNegativeClick = { if (onNegativeClick != null) onNegativeClick() else onDismiss() },
        dialogProperties = DialogProperties(
            dismissOnClickOutside = false,
            dismissOnBackPress = false,
        )
    )
}

@Preview(showSystemUi = false, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun NoConnectionDialogPreview() {
    AppTheme {
    }
}
