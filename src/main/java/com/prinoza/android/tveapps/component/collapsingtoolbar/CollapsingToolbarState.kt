package com.prinoza.android.tveapps.component.collapsingtoolbar

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * What a screen holds of its [CollapsingToolbar]: [progress] reads how far the header is
 * collapsed (0 expanded, 1 collapsed), and [animateProgress] moves it. Until the toolbar hands
 * over its animation, progress is 0 and moves do nothing.
 */
@Stable
class CollapsingToolbarState {
    private var animation by mutableStateOf<CollapsingToolbarAnimation?>(null)

    val progress: FloatState = object : FloatState {
        override val floatValue: Float get() = animation?.progress ?: 0f
    }

    fun setCollapsingToolbarAnimation(animation: CollapsingToolbarAnimation) {
        this.animation = animation
    }

    suspend fun animateProgress(progress: Float, durationMillis: Int = 450) {
        animation?.animateProgress(progress, durationMillis)
    }
}

@Composable
fun rememberCollapsingToolbarState(): CollapsingToolbarState = remember { CollapsingToolbarState() }

/**
 * The start velocity with which [animationSpec] decays from [initialValue] to [target]; decay
 * distance grows in step with velocity, so one unit's distance scales it.
 */
internal fun findVelocityForTarget(
    initialValue: Float,
    target: Float,
    animationSpec: DecayAnimationSpec<Float>,
): Float {
    val distancePerUnitVelocity = animationSpec.calculateTargetValue(0f, 1f)
    return (target - initialValue) / distancePerUnitVelocity
}
