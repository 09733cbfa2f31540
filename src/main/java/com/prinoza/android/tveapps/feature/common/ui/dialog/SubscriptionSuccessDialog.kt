/*
 * Shows a subscription-success alert only while show is true, so the dialog leaves composition as
 * soon as the caller sets show to false.
 */
package com.prinoza.android.tveapps.feature.common.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import com.prinoza.android.tveapps.R

@Composable
fun SubscriptionSuccessDialog(
    show: Boolean,
    onDismiss: () -> Unit,
    onPositiveClick: () -> Unit,
) {
    if (show) {
        AppAlertDialog(
            title = stringResource(R.string.subscription_success_title),
            message = stringResource(R.string.subscription_success_message),
            onDismiss = onDismiss,
            positiveText = stringResource(R.string.ok_text),
            onPositiveClick = onPositiveClick,
            dialogProperties = DialogProperties(
                dismissOnClickOutside = false,
                dismissOnBackPress = false,
            )
        )
    }
}
