/*
 * Drives a collapsing header by moving one Animatable offset between 0 (expanded) and -maxOffsetPx
 * (collapsed). Drag deltas go through animateSnap, flings through animateFling, and snaps or
 * programmatic changes through the progress methods. Each change except animateProgress is
 * launched in the given scope, and the method returns right away.
 */
package com.prinoza.android.tveapps.component.collapsingtoolbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.absoluteValue

class CollapsingToolbarAnimation(
    internal val headerOffsetAnimation: Animatable<Float, AnimationVector1D>,
    private val maxOffsetPx: Float,
    internal val animationSpec: DecayAnimationSpec<Float>,
    private val minVelocityForDecay: Float = 50f,
    private val scope: CoroutineScope
) {
    private var offsetExpanded: Float = 0f
    /**
     * Collapsed is the negative bound, so pushing the header up makes the offset more negative.
     */
    private val offsetCollapsed: Float = -maxOffsetPx

    init {
        // Sets the Animatable bounds, so later snaps and decays stay within [-maxOffsetPx, 0].
        headerOffsetAnimation.updateBounds(offsetCollapsed, offsetExpanded)
    }

    val offsetValue: Float
        get() = headerOffsetAnimation.value

    val progress: Float
        get() = (headerOffsetAnimation.value / offsetCollapsed).coerceIn(0f, 1f)

    fun animateFling(velocityY: Float): Velocity {
        // Here the header is already at the bound in the fling's direction, so it only clamps and
        // reports the whole velocity as consumed.
        if (canAnimateVelocity(velocityY).not()) {
            scope.launch {
                headerOffsetAnimation.snapTo(headerOffsetAnimation.value.coerceIn(offsetCollapsed, offsetExpanded))
            }
            return Velocity(0f, velocityY)
        }
        val absVelocityY = abs(velocityY)
        return if (absVelocityY >= minVelocityForDecay) {
            // Negative velocity is an upward fling, which collapses the header.
            val target = if (velocityY < 0f) offsetCollapsed else offsetExpanded
            val theoreticalMaxVelocity = findVelocityForTarget(
                initialValue = headerOffsetAnimation.value,
                target = target,
                animationSpec = animationSpec
            )

            scope.launch {
                // Decays with whichever of the two velocities is larger in magnitude.
                if (theoreticalMaxVelocity.absoluteValue > absVelocityY) {
                    // Use the velocity needed to reach the target when it exceeds the fling velocity
                    headerOffsetAnimation.animateDecay(theoreticalMaxVelocity, animationSpec)
                } else {
                    headerOffsetAnimation.animateDecay(velocityY, animationSpec)
                }
                // Re-clamps the value in case the decay ended outside the offsets.
                headerOffsetAnimation.snapTo(
                    targetValue = headerOffsetAnimation.value.coerceIn(
                        offsetCollapsed,
                        offsetExpanded
                    )
                )
            }

            // Reports theoreticalMaxVelocity rather than the fling velocity as the consumed
            // amount.
            Velocity(0f, theoreticalMaxVelocity)
        } else {
            animateSnapToNearest()
            Velocity(0f, velocityY)
        }
    }

    fun animateSnap(
        dy: Float,
        interceptRunningAnimation: Boolean = false
    ): Float {
        val currentOffset = headerOffsetAnimation.value
        // For example, with maxOffsetPx 200, current -150 and dy -80, newOffset clamps to -200 and
        // deltaY is -50.
        val newOffset = (dy + currentOffset).coerceIn(offsetCollapsed, offsetExpanded)
        val deltaY = newOffset - currentOffset
        when {
            deltaY == 0f -> Unit
            // A running animation is not interrupted unless asked, yet deltaY is still returned as
            // if it had been applied.
            headerOffsetAnimation.isRunning && !interceptRunningAnimation -> Unit
            else -> scope.launch { headerOffsetAnimation.snapTo(targetValue = newOffset) }
        }
        return deltaY
    }

    fun animateSnapToNearest() {
        // Collapses past the halfway point. For example, -120 of 200 gives 0.6, which collapses,
        // while exactly 0.5 expands.
        val targetValue = if (-headerOffsetAnimation.value / maxOffsetPx > 0.5f) {
            offsetCollapsed
        } else {
            offsetExpanded
        }
        scope.launch {
            headerOffsetAnimation.animateTo(targetValue, tween(450))
        }
    }

    /**
     * Suspends until the tween ends, unlike the other methods, which launch into scope.
     */
    suspend fun animateProgress(progress: Float, durationMillis: Int = 450) {
        val target = progress * offsetCollapsed
        headerOffsetAnimation.animateTo(target, tween(durationMillis))
    }

    fun snapToProgress(progress: Float) {
        scope.launch {
            val targetOffset = progress * offsetCollapsed
            headerOffsetAnimation.snapTo(targetValue = targetOffset)
        }
    }

    private fun canAnimateVelocity(velocityY: Float): Boolean {
        // Upward is blocked only when the header is fully collapsed, and downward only when it is
        // fully expanded. A zero velocity is never blocked.
        val canAnimateUpwards = velocityY.takeIf { it < 0f }?.let {
            headerOffsetAnimation.value <= offsetCollapsed
        } ?: false

        val canAnimateDownwards = velocityY.takeIf { it > 0f }?.let {
            headerOffsetAnimation.value >= offsetExpanded
        } ?: false

        return !canAnimateUpwards && !canAnimateDownwards
    }
}
