/*
 * Defines background and overlay scale bounds and turns animation progress into a scale clamped
 * between them.
 */
package com.prinoza.android.tveapps.component.card.priority

const val bgScaleMin = 1f
const val bgScaleMax = 1.5f
const val bgOverlayScaleMin = 1.01f
const val bgOverlayScaleMax = 1.51f

fun calculateScale(
    progress: Float,
    min: Float,
    max: Float
): Float {
    // For example, progress 0.8 with min 1 and max 1.5 gives 1.8, which is clamped to 1.5.
    val scale = (progress * min) + min
    return when {
        scale > max -> max
        scale < min -> min
        else -> scale
    }
}
