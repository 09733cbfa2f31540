/*
 * Shows a generic error alert whose single OK button calls onDismissRequest. No onDismiss or
 * dialog properties are passed, so AppAlertDialog's defaults apply to them.
 */
package com.prinoza.android.tveapps.feature.common.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.prinoza.android.tveapps.R

@Composable
fun SomethingWentWrongAlertDialog(
    onDismissRequest: () -> Unit,
) = AppAlertDialog(
    title = stringResource(R.string.error_text),
    message = stringResource(R.string.error_something_went_wrong),
    onPositiveClick = onDismissRequest,
    positiveText = stringResource(R.string.ok_text),
)
