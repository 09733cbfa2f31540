package com.prinoza.android.tveapps.base.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp

/**
 * Animation state holder for card focus effects.
 *
 * Holds three independent animations for focus states:
 * - **scale**: Card scale
 * - **borderAlpha**: Border opacity
 * - **shadowElevation**: Drop shadow elevation
 */
class CardFocusAnimationState(
    internal val scale: Animatable<Float, AnimationVector1D>,
    internal val borderAlpha: Animatable<Float, AnimationVector1D>,
    internal val shadowElevation: Animatable<Dp, AnimationVector1D>
)
