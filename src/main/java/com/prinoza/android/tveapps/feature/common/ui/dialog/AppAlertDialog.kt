/*
 * Shows a modal alert dialog with a title, a message, a positive button and an optional negative
 * button, followed by a preview. The caller decides whether it is visible by composing it or not.
 * The buttons only run their callbacks, so the caller must stop composing the dialog to close it.
 * Each text and button gets an accessibility tag through a fixed resource id.
 */
package com.prinoza.android.tveapps.feature.common.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles

/**
 * The opt-in is required because BasicAlertDialog is marked experimental in Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppAlertDialog(
    title: String,
    message: String,
    onPositiveClick: () -> Unit,
    positiveText: String = "OK",
    negativeText: String = "Cancel",
    onDismiss: () -> Unit = {},
    onNegativeClick: (() -> Unit)? = null,
    dialogProperties: DialogProperties = DialogProperties()
) {
    // The context is read once here and passed with a resource id to every applyAccessibilityTag
    // call below.
    val context = LocalContext.current
    // The dialog stays visible while it is composed. Back presses and outside taps, as allowed by
    // properties, only call onDismiss. With the default no-op, neither one closes it.
    BasicAlertDialog(
        onDismissRequest = onDismiss,
        properties = dialogProperties,
    ) {
        // The clip comes before the background, so the white fill gets the rounded corners. The
        // padding comes after it, so the 20 dp sits inside the white area. There is no bottom
        // padding, which leaves the button row at the lower edge. Because the box is at least 182
        // dp tall, SpaceBetween pushes the text group to the top and the buttons to the bottom
        // whenever the content is shorter than that.
        Column(
            modifier = Modifier
                .sizeIn(minWidth = 280.dp, minHeight = 182.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(Color.White)
                .padding(top = 20.dp, start = 20.dp, end = 20.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = TextStyles.b1SemiBold.copy(color = Color.Black),
                    modifier = Modifier.applyAccessibilityTag(R.id.confirm_sign_out_title, context),
                )
                // The top padding puts the message 20 dp below the title.
                Text(
                    text = message,
                    style = TextStyles.b1Regular.copy(color = Color.Black),
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .applyAccessibilityTag(
                            R.id.confirm_sign_out_subtitle,
                            context
                        ),
                )
            }

            // Arrangement.End right-aligns the buttons. The positive button is emitted first, so
            // it appears to the left of the negative one when both are shown.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                TextButton(
                    onClick = onPositiveClick,
                    modifier = Modifier.applyAccessibilityTag(R.id.confirm_sign_out_yes, context),
                ) {
                    Text(
                        positiveText,
                        style = TextStyles.b1SemiBold.copy(color = Color.Black)
                    )
                }
                // The negative button is built only when onNegativeClick is not null. With the
                // default null, negativeText is ignored and the dialog has one button.
                onNegativeClick?.let {
                    TextButton(
                        onClick = it,
                        modifier = Modifier.applyAccessibilityTag(
                            R.id.confirm_sign_out_no,
                            context
                        ),
                    ) {
                        Text(
                            negativeText,
                            style = TextStyles.b1SemiBold.copy(color = Color.Black)
                        )
                    }
                }
            }
        }
    }
}


@Pixel4Preview
@Composable
private fun AppAlertDialogPreview() {
    AppTheme {
        // Passing onNegativeClick makes the preview show both buttons. onDismiss keeps its no-op
        // default here.
        AppAlertDialog(
            title = "Watch on this device",
            message = "Remove \"Topic Name\" from your \"Watch Later\" list?",
            onPositiveClick = { },
            onNegativeClick = { }
        )
    }
}
