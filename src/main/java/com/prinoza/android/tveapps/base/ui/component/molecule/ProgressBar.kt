/*
 * Draws a horizontal progress bar as a rounded track in the background color with a rounded fill
 * in the progress color on top, its width scaled by the progress value, and tags it with a
 * "Progress N%" accessibility label. Three previews show it at 45 under the phone, tablet and TV
 * themes.
 */
package com.prinoza.android.tveapps.base.ui.component.molecule

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.appBase.R
import com.prinoza.android.tveapps.base.ui.AppTheme
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.ui.MobileTheme
import com.prinoza.android.tveapps.base.ui.TabletTheme
import com.prinoza.android.tveapps.base.ui.TvTheme
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.float

/**
 * cornerRadius defaults to half of height, so both ends of the track are half circles; for
 * example, a height of 8 dp gives a radius of 4 dp.
 */
@Composable
fun ProgressBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Colors.black50,
    progress: PercentProgress,
    progressColor: Color = Colors.white,
    height: Dp = AppTheme.sizes.sticker.progress.height,
    cornerRadius: Dp = height / 2,
) {

    // The Box has no children, so everything visible comes from drawBehind. Height is set before
    // clip, and clip before drawBehind, so the drawing is cut to the pill shape of that height.
    Box(
        modifier = modifier
            .height(height)
            .clip(CircleShape)
            .drawBehind {
                // Dp to pixel conversion happens here because the draw scope carries the density.
                // The one radius is reused for the track and for every corner of the fill.
                val cornerRadiusValue = CornerRadius(cornerRadius.toPx())

                // The track is drawn first and spans the whole size, so the fill painted next
                // covers its left part.
                drawRoundRect(
                    color = backgroundColor,
                    cornerRadius = cornerRadiusValue,
                )

                // Filled part of the bar, as wide as the progress fraction
                val percentWidthSize = Path()
                // The fill rectangle starts at the left edge and keeps the full height, and only
                // its width is scaled: if progress.float is 0.45 on a 300 px bar, the fill is 135
                // px wide.
                percentWidthSize.addRoundRect(
                    RoundRect(
                        Rect(
                            Offset(0f, 0f),
                            size.copy(width = size.width * progress.float)
                        ),
                        cornerRadiusValue,
                        cornerRadiusValue,
                        cornerRadiusValue,
                        cornerRadiusValue
                    )
                )
                // This is drawn after the track, so the progress color stays on top.
                drawPath(
                    path = percentWidthSize,
                    color = progressColor,
                )
            }
            .applyAccessibilityTag(R.id.progress, LocalContext.current, "Progress ${progress()}%")
    )
}

/**
 * Phone previews in night and day mode.
 */
@Preview(
    device = Devices.PHONE,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    backgroundColor = 0xFFFFFFFF
)
@Preview(
    device = Devices.PHONE,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    backgroundColor = 0xFF000000
)
@Composable
private fun PhoneProgressPreview() {
    MobileTheme {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ProgressBar(progress = PercentProgress(45))
        }
    }
}

/**
 * Tablet previews in night and day mode.
 */
@Preview(
    device = Devices.TABLET,
    uiMode = Configuration.UI_MODE_NIGHT_YES,
    backgroundColor = 0xFFFFFFFF
)
@Preview(
    device = Devices.TABLET,
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    backgroundColor = 0xFF000000
)
@Composable
private fun TabletProgressPreview() {
    TabletTheme {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ProgressBar(progress = PercentProgress(45))
        }
    }
}

/**
 * TV preview in day mode with no device set.
 */
@Preview(
    uiMode = Configuration.UI_MODE_NIGHT_NO,
    backgroundColor = 0xFF000000
)
@Composable
private fun TvProgressPreview() {
    TvTheme {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ProgressBar(progress = PercentProgress(45))
        }
    }
}
