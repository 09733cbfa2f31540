/*
 * Draws a Material 3 button with a thin rounded border, plus two previews of its enabled and
 * disabled states. All container and content colors are transparent in both states. Only the
 * border and the label stay visible, and the label color alone shows whether the button is
 * enabled.
 */
package com.prinoza.android.tveapps.feature.common.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles

/**
 * borderColor applies whether or not the button is enabled, and defaults to black at 30% alpha.
 */
@Composable
fun BorderedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyles.semiBold18_120,
    enabledTextColor: Color = Color.White,
    disabledTextColor: Color = Colors.lightGray,
    borderColor: Color = Color.Black.copy(alpha = 0.3f)
) {
    // Modifier.then(modifier) on the empty Modifier returns the caller's modifier itself.
    Button(
        onClick = onClick,
        enabled = enabled,
        shape = RoundedCornerShape(2.dp),
        border = BorderStroke(
            width = 1.dp,
            color = borderColor
        ),
        modifier = Modifier.then(modifier),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            disabledContentColor = Color.Transparent
        )
    ) {
        // The color comes from enabled, so any color already set in the passed textStyle is always
        // replaced.
        Text(
            text = text,
            style = textStyle.copy(color = if (enabled) enabledTextColor else disabledTextColor)
        )
    }
}

@Preview
@Composable
private fun AppButtonPreviewEnable() {
    // Wrapping in AppTheme renders the preview under the app's theme with the default white label.
    AppTheme {
        BorderedButton(
            text = "Text",
            enabled = true,
            onClick = {}
        )
    }
}

@Preview
@Composable
private fun AppButtonPreviewDisable() {
    // Shows the disabled label color, Colors.lightGray by default.
    AppTheme {
        BorderedButton(
            text = "Text",
            enabled = false,
            onClick = {}
        )
    }
}
