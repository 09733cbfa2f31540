package com.prinoza.android.tveapps.utils.extensions

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import kotlin.math.roundToInt

/**
 * Scales the content about its centre and lays it out at the scaled size, so that no empty space
 * of the unscaled size is left around it (graphicsLayer's scale keeps the unscaled size).
 */
fun Modifier.scaleNoPadding(scale: Float): Modifier = layout { measurable, constraints ->
    val placeable = measurable.measure(constraints)
    val width = (placeable.width * scale).roundToInt()
    val height = (placeable.height * scale).roundToInt()
    layout(width, height) {
        placeable.placeWithLayer((width - placeable.width) / 2, (height - placeable.height) / 2) {
            scaleX = scale
            scaleY = scale
        }
    }
}
