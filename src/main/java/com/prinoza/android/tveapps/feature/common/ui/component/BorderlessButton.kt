/*
 * Renders a text-only Material 3 button with no visible background. The container is transparent
 * in both states, and the label carries its own colour and decoration. The label colour switches
 * between the enabled and disabled colours using the same enabled flag passed to Button. Two
 * previews show each state inside AppTheme.
 */
package com.prinoza.android.tveapps.feature.common.ui.component

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles

@Composable
fun BorderlessButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyles.semiBold18_120,
    enableTextColor: Color = Color.White,
    disableTextColor: Color = Colors.lightGray,
    decoration: TextDecoration = TextDecoration.Underline,
    ) {
    // The 2 dp corners only shape the clip of the press ripple, because the container itself is
    // never drawn.
    val shape = RoundedCornerShape(2.dp)
    // Every colour slot is transparent, so only the Text's own style colour shows, since an
    // explicit style colour wins over the content colour.
    val colors = ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        disabledContentColor = Color.Transparent,
        contentColor = Color.Transparent,
    )
    Button(
        onClick = onClick,
        modifier = Modifier.then(modifier),
        enabled = enabled,
        shape = shape,
        colors = colors,
    ) {
        Text(
            text = text,
            style = textStyle.copy(
                color = if (enabled) enableTextColor else disableTextColor
            ),
            textDecoration = decoration ,

            )
    }
}

@Pixel4Preview
@Composable
private fun AppButtonPreviewEnable() {
    AppTheme {
        BorderlessButton(modifier = Modifier, enabled = true, text = "AppButton Primary Enabled", onClick = {})
    }
}

@Pixel4Preview
@Composable
private fun AppButtonPreviewDisable() {
    AppTheme {
        BorderlessButton(modifier = Modifier, enabled = false, text = "AppButton Primary Disabled", onClick = {})
    }
}
