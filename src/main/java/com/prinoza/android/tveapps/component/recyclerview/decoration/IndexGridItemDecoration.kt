/*
 * Computes start and end paddings for a grid item from its column and returns them as Paddings.
 * The first function spreads a pixel spacing across spanCount columns and converts it to Dp. The
 * second picks fixed Dp values by column.
 */
package com.prinoza.android.tveapps.component.recyclerview.decoration

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun indexGridItemHorizontalPadding(
    itemCount: Int,
    spanCount: Int,
    spacing: Int,
    isLtr: Boolean = true
): Paddings {
    // itemCount is treated as one-based, so the item's index is itemCount - 1, and a count of zero
    // or less gives no padding.
    val itemIndex = itemCount - 1
    return if (itemIndex >= 0) {
        val spanIndex = itemIndex % spanCount
        val density = LocalDensity.current
        with(density) {
            if (isLtr) {
                // Integer division truncates before toDp. With spacing 30 and spanCount 3, column
                // 1 gets start 20 px and end 20 px.
                Paddings(
                    start = (spacing - spanIndex * spacing / spanCount).toDp(),
                    end = ((spanIndex + 1) * spacing / spanCount).toDp()
                )
            } else {
                Paddings(
                    start = ((spanIndex) * spacing / spanCount).toDp(),
                    end = (spacing - (spanIndex + 1) * spacing / spanCount).toDp()
                )
            }
        }
    } else Paddings(0.dp)
}

@Composable
fun indexGridItemHorizontalPaddingV2(
    index: Int,
    columns: Int,
    firstPadding: Dp,
    otherPadding: Dp
): Paddings {
    if (index < 0) return Paddings(0.dp)
    // Column 0 gets firstPadding only at its end, and column 1 gets it at its start. Later columns
    // get otherPadding at the start and no end padding.
    val localIndex = (index % columns) % columns

    val start = when (localIndex) {
        1 -> firstPadding
        else -> otherPadding
    }
    val end = when (localIndex) {
        0 -> firstPadding
        else -> 0.dp
    }
    return Paddings(start = start, end = end)
}
