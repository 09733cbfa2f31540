/*
 * Draws one carousel indicator dot whose width and brightness grow with progress, turning a 6 dp
 * circle into a wider, brighter pill.
 */
package com.prinoza.android.tveapps.component.card.priority.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun IndicatorDot(progress: Float, modifier: Modifier = Modifier) {
    val indicatorHeight = 6f
    // Progress 0 gives 6 dp, 0.5 gives 9 dp, and 1 gives 12 dp.
    val indicatorWidth = indicatorHeight + (indicatorHeight * progress)
    // Opacity runs from 0.4 at progress 0 to 0.8 at progress 1.
    val opacity = 0.4f + (0.4f * progress)
    // The caller's modifier is chained last, after clipping, background and sizing.
    Box(
        Modifier
            .padding(2.dp)
            .clip(CircleShape)
            .background(Color.White.copy(alpha = opacity))
            .height(indicatorHeight.dp)
            .width(indicatorWidth.dp)
            .then(modifier)
    )
}
