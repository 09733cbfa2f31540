/*
 * Draws a clickable text button as a box clipped to the given shape, with the text centred inside
 * it. The enabled flag drives three things together: the background, which is the brand colour
 * when enabled and a fixed gray when disabled, the text colour, and whether clicks are accepted.
 * DefaultButtonColors reads colour resources, so it can only be used during composition. The
 * previews wrap the button in AppTheme.
 */
package com.prinoza.android.tveapps.feature.common.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles

@Composable
fun FlatButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    allCaps: Boolean = false,
    textStyle: TextStyle = TextStyles.semiBold18_120,
    colors: ButtonColors = DefaultButtonColors,
    shape: Shape = RoundedCornerShape(2.dp),
    values: PaddingValues = PaddingValues(16.dp, 14.dp)
) {
    // String.uppercase() does not depend on the locale, so "Hello" always becomes "HELLO" whatever
    // the device language is.
    val buttonTextCase = if (allCaps) text.uppercase() else text
    // The order of the modifiers matters. Clip comes first so the background and the click ripple
    // stay inside the shape. Padding comes last, so the padded area is still part of the clickable
    // region and the inset only affects the text.
    Box(modifier = modifier
        .clip(shape)
        .then(
            if (enabled)
                Modifier.background(colors.backgroundColor)
            else
                Modifier.background(Colors.gray25)
        )
        .clickable(enabled = enabled, onClick = onClick)
        .padding(values),
        contentAlignment = Alignment.TopStart) {
        Text(
            buttonTextCase,
            modifier = Modifier.align(Alignment.Center),
            style = textStyle.copy(color = if(enabled) {
                colors.enableTextColor
            }else {
                colors.disableTextColor
            })
        )
    }
}

/**
 * The getter is composable because colorResource needs a composition, and it builds a new
 * ButtonColors on every read.
 */
val DefaultButtonColors: ButtonColors
    @Composable get() = ButtonColors(
        enableTextColor = colorResource(R.color.on_brand_primary),
        disableTextColor = Colors.lightGray,
        backgroundColor = colorResource(R.color.brand_primary),
    )

@Preview
@Composable
private fun FlatButtonPreviewEnable() {
    AppTheme {
        FlatButton(text = "Hello", onClick = {})
    }
}

@Preview
@Composable
private fun FlatButtonPreviewDisable() {
    AppTheme {
        // This preview shows "ALL CAPS" in upper case on the gray disabled background, with light
        // gray text.
        FlatButton(text = "ALL CAPS", onClick = {}, allCaps = true, enabled = false)
    }
}

@Preview
@Composable
private fun FlatButtonWithPaddings() {
    AppTheme {
        FlatButton(text = "ALL CAPS", onClick = {}, allCaps = true, enabled = true,  values = PaddingValues(8.dp, 10.dp))
    }
}
