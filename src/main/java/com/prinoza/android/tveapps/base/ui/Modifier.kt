/*
 * Compose modifier helpers for TV-style cards and D-pad clicks. rememberCardFocusAnimationState
 * watches an InteractionSource's focus and press events and drives three Animatables: scale,
 * border alpha and shadow elevation. cardScale, cardBorder and cardShadow read those values while
 * drawing. handleDPadEnter turns DPAD_CENTER/ENTER key events into Press/Release interactions plus
 * click and long-click callbacks, and tvClickable wraps it with accessibility actions. When the
 * same MutableInteractionSource is given to tvClickable and rememberCardFocusAnimationState, key
 * presses feed the card animation.
 */
package com.prinoza.android.tveapps.base.ui

import android.view.KeyEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * With the default ifFalseModifier, a false condition leaves the chain unchanged.
 */
fun Modifier.ifElse(condition: Boolean, ifTrueModifier: Modifier, ifFalseModifier: Modifier = Modifier) =
    this.then(if (condition) ifTrueModifier else ifFalseModifier)

/**
 * Both values are evaluated before the call, since they are ordinary arguments.
 */
fun <T> ifElse(condition: Boolean, ifTrueValue: T, ifFalseValue: T): T {
    return if (condition) ifTrueValue else ifFalseValue
}

/**
 * Draws a round rect over the full draw size behind the content. Its fill is fully transparent, so
 * only its framework shadow layer shows, tinted with color at the given alpha. Dp radii and
 * offsets are converted to px inside the draw scope.
 */
fun Modifier.drawColoredShadow(color: Color, alpha: Float = 0.2f, borderRadius: Dp = 0.dp, shadowRadius: Dp = 20.dp, offsetY: Dp = 0.dp, offsetX: Dp = 0.dp) = this.drawBehind {
    this.drawIntoCanvas {
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        val transparent = color
            .copy(alpha = 0.0f)
            .toArgb()
        // A transparent fill keeps the rect body invisible while the shadow layer still renders.
        frameworkPaint.color = transparent
        frameworkPaint.setShadowLayer(
            shadowRadius.toPx(),
            offsetX.toPx(),
            offsetY.toPx(),
            color
                .copy(alpha = alpha)
                .toArgb()
        )
        it.drawRoundRect(
            0f,
            0f,
            this.size
                .width,
            this.size
                .height,
            borderRadius.toPx(),
            borderRadius.toPx(),
            paint
        )
    }
}

/**
 * The scale is read inside the graphicsLayer block, so each animation frame updates the layer
 * transform.
 */
@Composable
fun Modifier.cardScale(focusState: CardFocusAnimationState) =
    graphicsLayer {
        scaleX = focusState.scale.value
        scaleY = focusState.scale.value
    }

@Composable
fun Modifier.cardShadow(
    focusState: CardFocusAnimationState,
    shape: Shape
): Modifier {
    // The density is captured during composition so the layer block can convert the animated Dp
    // elevation to px.
    val density = LocalDensity.current
    return this.graphicsLayer {
        this.shape = shape
        shadowElevation = with(density) { focusState.shadowElevation.value.toPx() }
        // Ambient and spot shadows share one color, so only elevation and shape change the
        // shadow's look.
        ambientShadowColor = Colors.black30
        spotShadowColor = Colors.black30
    }
}

/**
 * Draws the content, then a focus outline outside the bounds. The bounds are grown on each side by
 * borderPadding plus borderWidth. The stroke is centred on that edge, so with 2dp padding and 2dp
 * width the line spans 3dp to 5dp outside the content.
 */
@Composable
fun Modifier.cardBorder(
    focusState: CardFocusAnimationState,
    borderRadius: Dp = AppTheme.sizes.card.focusState.borderRadius,
    borderPadding: Dp = AppTheme.sizes.card.focusState.borderPadding,
    borderWidth: Dp = AppTheme.sizes.card.focusState.borderWidth,
) = drawWithContent {
    this.drawContent()

    val padding = borderPadding.toPx() + borderWidth.toPx()

    // Negative insets enlarge the drawing area instead of shrinking it.
    this.drawContext.transform.inset(
        -padding,
        -padding,
        -padding,
        -padding
    )
    // The finally block reverses the inset even if drawing throws, so later drawing in this scope
    // is not offset.
    try {
        this.drawRoundRect(
            color = Colors.gray100,
            style = Stroke(
                width = borderWidth.toPx()
            ),
            cornerRadius = CornerRadius(
                x = borderRadius.toPx(),
                y = borderRadius.toPx()
            ),
            alpha = focusState.borderAlpha.value
        )
    } finally {
        this.drawContext.transform.inset(
            padding,
            padding,
            padding,
            padding
        )
    }
}

/**
 * Builds the animated values for a card's focus and press feedback. A coroutine keyed on the
 * interaction source collects its interactions and keeps focus and press flags. After each event
 * it retargets the three Animatables, each in its own job, and returns them wrapped in a
 * CardFocusAnimationState.
 */
@Composable
fun rememberCardFocusAnimationState(
    interactionSource: InteractionSource,
    focusedScale: Float = 1.03f,
    focusedShadowElevation: Dp = AppTheme.sizes.card.focusState.shadowElevation,
): CardFocusAnimationState {
    // The duration comes from the platform's short animation time, and all three specs share it.
    val animationTime = integerResource(android.R.integer.config_shortAnimTime)
    val animationSpec1 =
        remember(animationTime) { tween<Float>(animationTime, easing = CubicBezierEasing(0f, 0f, 0.2f, 1f)) }
    val animationSpec2 =
        remember(animationTime) { tween<Float>(animationTime, easing = LinearOutSlowInEasing) }
    val animationSpec3 =
        remember(animationTime) { tween<Dp>(animationTime, easing = LinearOutSlowInEasing) }

    // The Animatables survive recomposition; the effect below snaps them to rest whenever the
    // source changes.
    val scale = remember { Animatable(1f) }
    val alpha = remember { Animatable(0f) }
    val shadowElevation = remember { Animatable(0.dp, Dp.VectorConverter) }

    // rememberUpdatedState lets the long-running collector see new focusedScale and elevation
    // values without restarting the effect.
    val lastFocusedScale by rememberUpdatedState(focusedScale)
    val lastFocusedShadowElevation by
        rememberUpdatedState(focusedShadowElevation)

    // Restarting on a new source resets all values to the unfocused state before collecting.
    LaunchedEffect(interactionSource) {
        scale.snapTo(1f)
        alpha.snapTo(0f)
        shadowElevation.snapTo(0.dp)

        var currentFocus = false
        var currentPressed = false

        var scaleJob: Job? = null
        var alphaJob: Job? = null
        var shadowJob: Job? = null

        interactionSource.interactions.collect {
            when (it) {
                is FocusInteraction.Focus -> {
                    currentFocus = true
                }

                is FocusInteraction.Unfocus -> {
                    // Unfocus also clears pressed, because a Release may never arrive once focus
                    // has moved.
                    currentFocus = false
                    currentPressed = false
                }

                is PressInteraction.Press -> currentPressed = true

                is PressInteraction.Release, is PressInteraction.Cancel -> currentPressed = false
            }

            // Pressing a focused card sends scale and shadow back to rest while the border stays.
            // With focusedScale 1.03, Press targets 1f and Release targets 1.03 again. The border
            // alpha depends only on focus.
            val newFocus = currentFocus && !currentPressed

            val targetScale = if (newFocus) lastFocusedScale else 1f
            val targetAlpha = if (currentFocus) 1f else 0f
            val targetShadowElevation = if (newFocus) lastFocusedShadowElevation else 0.dp

            // Running animations are cancelled when their target changes so that a new target
            // replaces any animation still in flight.

            if (scale.targetValue != targetScale) {
                // Comparing targetValue first means events that don't change a target, such as
                // Press while unfocused, start no new job.
                scaleJob?.cancel()
                scaleJob = launch {
                    scale.animateTo(targetScale, animationSpec1)
                }
            }

            if (alpha.targetValue != targetAlpha) {
                alphaJob?.cancel()
                alphaJob = launch {
                    alpha.animateTo(targetAlpha, animationSpec2)
                }
            }

            if (shadowElevation.targetValue != targetShadowElevation) {
                shadowJob?.cancel()
                shadowJob = launch {
                    shadowElevation.animateTo(targetShadowElevation, animationSpec3)
                }
            }
        }
    }

    // The three Animatables are remembered once, so this wrapper keeps the same instance.
    return remember(scale, alpha, shadowElevation) {
        CardFocusAnimationState(scale, alpha, shadowElevation)
    }
}

/**
 * Without a source, an internal one is remembered; callers who want card animations must pass a
 * shared source. The accessibility click actions report success only when a callback exists.
 */
@Composable
fun Modifier.tvClickable(
    enabled: Boolean = true,
    source: MutableInteractionSource? = null,
    onLongClick: (() -> Unit)? = null,
    onClick: (() -> Unit)?
): Modifier {
    // The remember call runs even when source is given, so the call order stays stable across
    // recompositions.
    val interactionSource = source ?: remember { MutableInteractionSource() }
    return handleDPadEnter(
        enabled,
        interactionSource,
        onClick,
        onLongClick
    ).semantics(mergeDescendants = true) {
        // Returning false tells accessibility services that no click action ran.
        onClick {
            if (onClick != null) {
                onClick()
                return@onClick true
            } else {
                return@onClick false
            }
        }
        onLongClick {
            if (onLongClick != null) {
                onLongClick()
                return@onLongClick true
            } else {
                return@onLongClick false
            }
        }
        // The disabled flag sits alongside the actions; when disabled, handleDPadEnter adds no key
        // handling.
        if (!enabled) this.disabled()
    }
}

/**
 * Handles key presses for an element: DOWN emits a Press and UP emits a Release plus onClick. The
 * first auto-repeat fires onLongClick and suppresses the click on UP. Focus loss releases a
 * pending press.
 */
fun Modifier.handleDPadEnter(
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    selected: Boolean = false
) = composed(
    inspectorInfo = debugInspectorInfo {
        // Inspector properties show up only in layout inspection tools.
        name = "handleDPadEnter"
        properties["enabled"] = enabled
        properties["interactionSource"] = interactionSource
        properties["onClick"] = onClick
        properties["onLongClick"] = onLongClick
        properties["selected"] = selected
    },
    factory = {
        if (!enabled) return@composed this

        // Filter to only consider keys relevant to click events
        val acceptableKeys = listOf(
            KeyEvent.KEYCODE_DPAD_CENTER,
            KeyEvent.KEYCODE_ENTER
        )

        val coroutineScope = rememberCoroutineScope()
        val pressInteraction = remember { PressInteraction.Press(Offset.Zero) }
        var isLongClick by remember { mutableStateOf(false) }
        var isKeyDown by remember { mutableStateOf(false) }
        val isPressed by
            interactionSource.collectIsPressedAsState()

        this.onFocusChanged { focusState ->
            if (!focusState.isFocused) isKeyDown = false
            // Emit Release event on focus loss if we're still pressed
            if (!focusState.isFocused && isPressed) {
                // The same remembered Press instance is reused for every press, so each Release
                // matches the pending Press.
                coroutineScope.launch { interactionSource.emit(PressInteraction.Release(pressInteraction)) }
            }
        }
            .onKeyEvent { keyEvent ->
                // Indicate whether the key event has been handled
                if (acceptableKeys.contains(keyEvent.nativeKeyEvent.keyCode)) {
                    // The first DOWN has repeatCount 0; holding the key sends repeats 1, 2 and so
                    // on.
                    when (keyEvent.nativeKeyEvent.action) {
                        KeyEvent.ACTION_DOWN -> {
                            when (keyEvent.nativeKeyEvent.repeatCount) {
                                0 -> {
                                    // Emit Press event on ACTION_DOWN with no repeats
                                    isLongClick = false
                                    // isKeyDown stops an UP whose DOWN was not seen here from
                                    // clicking, for example when focus arrived while the key was
                                    // held.
                                    isKeyDown = true
                                    coroutineScope.launch {
                                        interactionSource.emit(pressInteraction)
                                    }
                                }

                                // Only the first repeat triggers the long click, so holding longer
                                // does not fire it again. Without onLongClick, repeats are ignored
                                // and the later UP clicks normally.
                                1 -> {
                                    // If repeating, execute long press action and emit Release
                                    onLongClick?.let { onLongClick ->
                                        isLongClick = true
                                        coroutineScope.launch {
                                            interactionSource.emit(PressInteraction.Release(pressInteraction))
                                        }
                                        // The Release is emitted before the callback runs, so the
                                        // press visuals end even if the callback moves focus.
                                        onLongClick()
                                    }
                                }
                            }
                        }
                        // After a long click, this UP only clears isLongClick, ready for the next
                        // press.
                        KeyEvent.ACTION_UP -> {
                            // Avoid short click if previously long clicked
                            if (!isLongClick && isKeyDown) {
                                coroutineScope.launch {
                                    interactionSource.emit(
                                        PressInteraction.Release(
                                            pressInteraction
                                        )
                                    )
                                }
                                onClick?.let { onClick -> onClick() }
                            } else isLongClick = false
                            // isKeyDown is cleared on every UP, so a second UP without a new DOWN
                            // does nothing.
                            isKeyDown = false
                        }
                    }
                    // Every action of the two keys is consumed, even when no callback ran, so
                    // parent handlers never receive them.
                    return@onKeyEvent true
                }
                // Other keys pass on unhandled to other handlers.
                return@onKeyEvent false
            }
    }
)
