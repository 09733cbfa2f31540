/*
 * Draws a horizontal progress bar as a Box whose drawBehind block paints a background over the
 * whole area, then a path covering the completed share of the width. The fill's right corners are
 * rounded by cornerRadius while progress is incomplete and square once it is complete, so a full
 * bar meets the background edge flush. The same Box gets an accessibility tag whose description is
 * built from progress().
 */
package com.prinoza.android.tveapps.feature.common.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.float

/**
 * Horizontal progress bar: fills the background, then draws the completed part
 * with rounded right corners until the progress is complete.
 */
@Composable
fun ViewProgress(
    progress: PercentProgress,
    modifier: Modifier = Modifier,
    color: Color = Colors.white,
    backgroundColor: Color = Colors.gray800,
    cornerRadius: Dp = 1.dp,
) {
    // Read here, outside drawBehind, because composition locals can only be read during
    // composition; the draw block runs later.
    val context = LocalContext.current
    Box(
        modifier = modifier
            .drawBehind {
                // No corner radius is passed, so the background is a plain rectangle filling the
                // whole draw area.
                drawRoundRect(color = backgroundColor)
                // Complete progress uses square corners, so the fill matches the square background
                // at the right edge.
                val cRadius = if (progress.isComplete()) {
                    CornerRadius.Zero
                } else {
                    // The dp radius is converted to pixels with the draw scope's density and
                    // applied only to the top-right and bottom-right corners.
                    CornerRadius(cornerRadius.toPx())
                }
                val path =
                    Path().apply {
                        // The fill keeps full height and starts at the left edge, with its width
                        // scaled by progress.float; for example, a 200px bar with progress.float
                        // of 0.25 gets a 50px fill.
                        addRoundRect(
                            RoundRect(
                                Rect(
                                    Offset(0f, 0f),
                                    size.copy(
                                        width = size.width * progress.float
                                    ),
                                ),
                                topRight = cRadius,
                                bottomRight = cRadius
                            )
                        )
                    }

                drawPath(
                    path,
                    color = color,
                )
            }.applyAccessibilityTag(
                tag = R.id.progress,
                context = context,
                description = "Progress ${progress()}%"
            )
    )
}
