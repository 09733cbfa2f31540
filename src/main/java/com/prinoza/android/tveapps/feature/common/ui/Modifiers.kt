/*
 * Compose modifier helpers for clickable cards. Two clickable overloads pick no indication, a
 * ripple in a given color, or the ambient LocalIndication, then hand it and an interaction source
 * to the foundation clickable. cardAspectRatio parses a ratio string into aspectRatio, and ifElse
 * chains one of two modifiers. cardScale animates size from an InteractionSource's pressed state,
 * so it only reacts to presses when given the same source its clickable uses. glow paints a
 * blurred shadow of the shape's outline behind the content.
 */
package com.prinoza.android.tveapps.feature.common.ui

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Ripple on by default, always enabled, with its own interaction source remembered for this
 * composed instance so press state survives recomposition.
 */
fun Modifier.clickable(
    rippleColor: Color? = null,
    disableRippleEffect: Boolean = false,
    onClick: () -> Unit
) = composed(
    inspectorInfo = debugInspectorInfo {
        // These properties only feed layout inspection tooling; debugInspectorInfo does nothing
        // unless inspector info is turned on.
        name = "clickable"
        properties["rippleColor"] = rippleColor
        properties["disableRippleEffect"] = disableRippleEffect
        properties["onClick"] = onClick
    },
    factory = {
        // No indication at all when the ripple is disabled; otherwise a colored ripple or the default one
        val indication =
            if (disableRippleEffect) {
                null
            } else {
                rippleColor?.let {
                    remember {
                        ripple(color = it)
                    }
                } ?: LocalIndication.current
            }
        val interactionSource = remember { MutableInteractionSource() }
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication, onClick =
            onClick
        )
    }
)

/**
 * Ripple off by default; a caller-supplied interaction source lets other modifiers such as
 * cardScale observe the same presses, and enabled is passed through.
 */
fun Modifier.clickable(
    rippleColor: Color? = null,
    disableRippleEffect: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    enabled: Boolean = true,
    onClick: () -> Unit
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "clickable"
        properties["rippleColor"] = rippleColor
        properties["disableRippleEffect"] = disableRippleEffect
        properties["onClick"] = onClick
        properties["interactionSource"] = interactionSource
        properties["enabled"] = enabled
    }, factory = {
        // No indication at all when the ripple is disabled; otherwise a colored ripple or the default one
        val indication =
            if (disableRippleEffect) {
                null
            } else {
                rippleColor?.let {
                    remember {
                        ripple(color = it)
                    }
                } ?: LocalIndication.current
            }
        val finalInteractionSource = interactionSource ?: remember { MutableInteractionSource() }
        Modifier.clickable(
            interactionSource = finalInteractionSource,
            indication = indication,
            enabled = enabled,
            onClick = onClick
        )
    }
)

/**
 * Accepts "W:H" or "prefix,W:H"; only a prefix of "h" (any case) sets matchHeightConstraintsFirst.
 * For example, "h,16:9" gives key true and ratio 16/9 ≈ 1.78, while "16:9" or "w,4:3" give key
 * false.
 */
fun Modifier.cardAspectRatio(aspectRatio: String): Modifier {
    val matchHeight = aspectRatio.split(",")
    val key: Boolean
    val ar: String
    when (matchHeight.size) {
        1 -> {
            key = false
            ar = matchHeight[0]
        }
        2 -> {
            key = matchHeight[0].equals("h", ignoreCase = true)
            ar = matchHeight[1]
        }
        else -> {
            // Two or more commas are rejected here.
            throw IllegalArgumentException("Invalid aspect ratio: $aspectRatio")
        }
    }
    // A part without a colon throws IndexOutOfBoundsException at ratios[1], and non-numeric parts
    // throw NumberFormatException from toFloat.
    val ratios = ar.split(":")
    val width = ratios[0]
    val height = ratios[1]
    return this.then(
        Modifier.aspectRatio(
            ratio = width.toFloat() / height.toFloat(),
            matchHeightConstraintsFirst = key
        )
    )
}
/**
 * Exactly one modifier is always chained; the default empty Modifier makes the false branch add
 * nothing.
 */
fun Modifier.ifElse(
    condition: Boolean,
    ifTrueModifier: Modifier,
    ifFalseModifier: Modifier = Modifier,
) = then(
    if (condition) {
        ifTrueModifier
    } else {
        ifFalseModifier
    }
)
/**
 * The target is scale while pressed and 1f otherwise. Press-in runs 300 ms and release 500 ms with
 * the same decelerating curve, since the spec is chosen from the current pressed state. The
 * default 1.15 enlarges by 15%.
 */
@Composable
fun Modifier.cardScale(
    scale: Float = 1.15F,
    interactionSource: InteractionSource
): Modifier {
    // Get interaction state (pressed)
    val isPressed by interactionSource.collectIsPressedAsState()

    // Animate scale between normal (1f) and expanded (scale)
    val caseScale by animateFloatAsState(
        targetValue = if (isPressed) scale else 1f,
        animationSpec = if (isPressed) {
            // Quick scale up
            tween(
                durationMillis = 300,
                easing = CubicBezierEasing(0f, 0f, 0.2f, 1f) // Decelerate
            )
        } else {
            // Smooth scale down
            tween(
                durationMillis = 500,
                easing = CubicBezierEasing(0f, 0f, 0.2f, 1f) // Decelerate
            )
        },
        label = "CardScaleAnimation"
    )

    // Modifier.scale transforms drawing around the centre and does not change the measured layout
    // size.
    return then(Modifier.scale(scale = caseScale))
}
/**
 * The fill is transparent, so only the shadow layer shows. Elevation becomes the blur radius with
 * zero offset, so the glow spreads evenly, and alpha is forced to 0.9 whatever the color's own
 * alpha.
 */
@Composable
fun Modifier.glow(
    color: Color,
    elevation: Dp = 10.dp,
    shape: Shape = RectangleShape,
) = drawBehind {
    // Drops to the native Android canvas because setShadowLayer is a framework Paint API.
    drawIntoCanvas { canvas ->
        val shadowColor = color.copy(alpha = 0.9f).toArgb()

        val paint = Paint().asFrameworkPaint().apply {
            isAntiAlias = true
            setShadowLayer(
                elevation.toPx(),
                0f,
                0f,
                shadowColor,
            )
            this.color = android.graphics.Color.TRANSPARENT
        }

        // The outline is rebuilt on each draw from the current size and layout direction.
        val outline = shape.createOutline(size, layoutDirection, this)
        val nativeCanvas = canvas.nativeCanvas
        when (outline) {
            is Outline.Rectangle -> {
                nativeCanvas.drawRect(
                    0F, 0F, size.width, size.height, paint
                )
            }

            is Outline.Rounded -> {

                // One radius pair is used for every corner: x from the top-left corner and y from
                // the bottom-left.
                nativeCanvas.drawRoundRect(
                    0F, 0F, size.width, size.height,
                    outline.roundRect.topLeftCornerRadius.x,
                    outline.roundRect.bottomLeftCornerRadius.y,
                    paint,
                )
            }

            is Outline.Generic -> {
                // Only an AndroidPath exposes the framework Path to draw; any other path type
                // throws.
                when (val p = outline.path) {
                    is AndroidPath -> {
                        nativeCanvas.drawPath(p.internalPath, paint)
                    }

                    else -> {
                        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                    }
                }
            }
        }
    }
}
