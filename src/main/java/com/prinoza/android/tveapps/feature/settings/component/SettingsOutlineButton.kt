/*
 * Draws an outlined settings button in one of two color schemes, sized either at a fixed width or
 * to its label, and three previews render these variants. The isInverted flag sets the border,
 * fill and label colors together, so all three always change as one. The fixedWidth flag picks the
 * width modifier, and the accessibility tag is added after it.
 */
package com.prinoza.android.tveapps.feature.settings.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.ui.ifElse
import com.prinoza.android.tveapps.feature.common.ui.styles.TVELoginTextStyles

@Composable
fun SettingsOutlineButton(
    text : String,
    isInverted : Boolean = false,
    fixedWidth : Boolean =  true,
    accessibilityTagId : Int = R.id.unknown,
    onClick: () -> Unit
) {
    // The context is read here because applyAccessibilityTag takes it as an argument.
    val context = LocalContext.current
    // Inverted gives a black border and label on a white fill. The default gives a white border
    // and label on a transparent fill, so whatever is behind the button shows through.
    val borderColor = if(isInverted) Color.Black else Color.White
    val containerColor = if(isInverted) Color.White else Color.Transparent
    val textColor = if(isInverted) Color.Black else Color.White
    val border = BorderStroke(1.dp,borderColor)
    // A 1 dp corner radius keeps the outline nearly square.
    val roundedCorners = RoundedCornerShape(1.dp)
    val buttonColor = ButtonDefaults.textButtonColors(
        containerColor = containerColor,
        contentColor = textColor
    )
    // ifElse is given fixedWidth, a 219 dp width and wrapContentWidth as its two choices.
    Button(
        onClick = onClick,
        shape = roundedCorners,
        colors = buttonColor,
        border = border,
        modifier = Modifier
            .ifElse(fixedWidth, Modifier.width(219.dp), Modifier.wrapContentWidth())
            .applyAccessibilityTag(accessibilityTagId, context)
    )
    {
        // Passing textColor here keeps the label matched to the border even if logoutItemBtn
        // carries its own color.
        Text(
            text = text,
            color = textColor,
            style = TVELoginTextStyles.logoutItemBtn)
    }
}

@Pixel4Preview
@Composable
fun SettingsOutlineButtonFixedWidthPreview() {
    // This preview omits fixedWidth, so it uses the default of true.
    SettingsOutlineButton(
        text = "Fixed Width Button",
        isInverted = false,
        onClick = { }
    )
}

@Pixel4Preview
@Composable
fun SettingsOutlineButtonWrappedWidthPreview() {
    SettingsOutlineButton(
        text = "Default Button",
        isInverted =  false,
        fixedWidth = false,
        onClick = { }
    )
}

@Pixel4Preview
@Composable
fun SettingsOutlineButtonInvertedWrappedWidthPreview() {
    // This is the only preview of the inverted scheme.
    SettingsOutlineButton(
        text = "Inverted Button",
        isInverted =  true,
        fixedWidth = false,
        onClick = { }
    )
}
