/*
 * Draws a carousel tile's label chips in one horizontal row, and draws nothing when the data has
 * no labels. The isLarge flag picks between two sets of bottom spacing and chip padding, so large
 * and small tiles share one chip style at different sizes.
 */
package com.prinoza.android.tveapps.component.carousel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.prinoza.android.tveapps.component.Label
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles

/**
 * Labels.
 */
@Composable
fun CarouselTileLabels(data: PriorityFeatureCard.Data, isLarge: Boolean) {
    if (data.labels.isNotEmpty()) {
        // Setting the row height to IntrinsicSize.Min makes it as tall as its tallest chip, and
        // fillMaxHeight on each chip then stretches shorter chips to that height, so all chips
        // line up evenly.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Chips appear in list order with 4dp between them, and duplicate entries are drawn
            // twice.
            data.labels.forEach { labelData ->
                val baseModifier = if (isLarge) {
                    // The bottom padding sits outside the chip's own height, so it adds space
                    // below the row and does not shrink the chip.
                    Modifier.padding(bottom = 16.dp)
                } else {
                    Modifier.padding(bottom = 8.dp)
                }
                // The shared label style is copied with a fixed 12sp size, normal weight and
                // 0.24sp letter spacing, so every chip uses the same text settings whatever the
                // tile size.
                Label(
                    data = labelData,
                    modifier = baseModifier.fillMaxHeight(),
                    style = ComponentsTexStyles.labelDefaultStyle.copy(
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        letterSpacing = 0.24.sp,
                    ),
                    paddingValues = if (isLarge) {
                        // Large tiles get 8dp by 6dp of inner padding; small tiles get 6dp by 5dp.
                        PaddingValues(horizontal = 8.dp, vertical = 6.dp)
                    } else {
                        PaddingValues(horizontal = 6.dp, vertical = 5.dp)
                    },
                )
            }
        }
    }
}
