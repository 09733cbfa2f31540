/*
 * Adapts a Float flow to a callback, passing each emitted value straight to onAnimationProgress.
 */
package com.prinoza.android.tveapps.feature.index

import kotlinx.coroutines.flow.FlowCollector

internal class AnimationProgressCollector(
    private val onAnimationProgress: (Float) -> Unit
) : FlowCollector<Float> {
    override suspend fun emit(value: Float) {
        onAnimationProgress.invoke(value)
    }
}
