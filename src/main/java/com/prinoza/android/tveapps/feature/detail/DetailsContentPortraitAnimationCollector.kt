/*
 * Adapts a callback into a FlowCollector, so every emitted progress Float goes straight to
 * onAnimationProgress.
 */
package com.prinoza.android.tveapps.feature.detail

import kotlinx.coroutines.flow.FlowCollector

internal class DetailsContentPortraitAnimationCollector(
    private val onAnimationProgress: (Float) -> Unit,
) : FlowCollector<Float> {

    override suspend fun emit(value: Float) {
        onAnimationProgress(value)
    }
}
