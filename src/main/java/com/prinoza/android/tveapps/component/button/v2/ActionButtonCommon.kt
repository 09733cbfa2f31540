/*
 * Draws a clickable rounded row holding an optional icon and text. Its colours and scale follow
 * focus and press state, read from one interaction source that is shared with the clickable
 * modifier.
 */
package com.prinoza.android.tveapps.component.button.v2

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag

/**
 * The rounded text button with an optional leading icon that the v2 action buttons and the terms
 * screen draw. Colours are resources; 0 for a focused colour or the border means "none". The
 * button shrinks to [pressedScale] while pressed and shows [focusedScale] otherwise.
 */
@Composable
fun ActionButtonCommon(
    text: AnnotatedString,
    @DrawableRes icon: Int = 0,
    @IdRes iconId: Int = 0,
    @IdRes descriptionId: Int = R.id.unknown,
    @ColorRes backgroundColor: Int = R.color.gray50,
    @ColorRes focusedBackgroundColor: Int = 0,
    pressedScale: Float = 0.9f,
    focusedScale: Float = 1f,
    @ColorRes borderColor: Int = 0,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    @DimenRes gap: Int = R.dimen.button_gap,
    textStyle: TextStyle,
    uppercase: Boolean = false,
    @ColorRes textColor: Int = R.color.white,
    @ColorRes focusedTextColor: Int = 0,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    val context = LocalContext.current
    // Remembered across recompositions and handed to clickable, so the focused and pressed states
    // below reflect this button's own input.
    val interactionSource = remember { MutableInteractionSource() }
    val focused by interactionSource.collectIsFocusedAsState()
    val pressed by interactionSource.collectIsPressedAsState()
    val shape = RoundedCornerShape(4.dp)
    // Example: focused with focusedBackgroundColor left at 0 keeps backgroundColor, so focus shows
    // no colour change.
    val background = if (focused && focusedBackgroundColor != 0) focusedBackgroundColor else backgroundColor
    val foreground = if (focused && focusedTextColor != 0) focusedTextColor else textColor
    // Modifier order matters here: scale first, then clip and background, border, click handling
    // and the accessibility tag. Padding comes last, so the padded area is still coloured and
    // clickable.
    Row(
        modifier = Modifier
            .graphicsLayer {
                // Pressed takes priority over focused, so a pressed, focused button uses
                // pressedScale (0.9 by default). The state is read inside the layer block, so a
                // change only updates the layer.
                val scale = if (pressed) pressedScale else focusedScale
                scaleX = scale
                scaleY = scale
            }
            .clip(shape)
            .background(colorResource(background))
            .then(if (borderColor != 0) Modifier.border(BorderStroke(1.dp, colorResource(borderColor)), shape) else Modifier)
            .clickable(interactionSource = interactionSource, indication = null, enabled = enabled, onClick = onClick)
            .applyAccessibilityTag(descriptionId, context, text.text)
            .padding(contentPadding),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(gap)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An icon of 0 means no icon. The image has no content description, and it gets an
        // accessibility tag only when iconId is nonzero.
        if (icon != 0) {
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = if (iconId != 0) Modifier.applyAccessibilityTag(iconId, context) else Modifier,
            )
        }
        // With uppercase, the text is rebuilt from its plain characters, so the AnnotatedString's
        // spans are not carried over.
        Text(
            text = if (uppercase) AnnotatedString(text.text.uppercase()) else text,
            style = textStyle,
            color = colorResource(foreground),
        )
    }
}
