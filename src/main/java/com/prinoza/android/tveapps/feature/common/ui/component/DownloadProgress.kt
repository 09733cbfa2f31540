/*
 * Draws a round download-status badge with Compose. DownloadProgress maps a DownloadView.State to
 * a fill color, an icon and an icon tint. Progress-type states also get a filled wedge that grows
 * with the percent. toStatus turns a possibly null DownloadItem into the state that
 * DownloadProgress draws. A null item becomes Initial, which has a transparent fill and a white
 * outline. The preview lays out six states side by side.
 */
package com.prinoza.android.tveapps.feature.common.ui.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.inset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.component.button.downloads.DownloadView
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem
import com.prinoza.android.tveapps.feature.common.ui.AppTheme

@Composable
fun DownloadProgress(
    state: DownloadView.State,
    modifier: Modifier = Modifier
) {
    // Completed, Error and Initial each get their own fill, and any other state falls back to
    // gray.
    val circleColor = colorResource(
        id = when (state) {
            is DownloadView.State.Completed -> R.color.download_success_color
            is DownloadView.State.Error -> R.color.red
            is DownloadView.State.Initial -> R.color.transparent
            else -> R.color.gray700_legacy
        }
    )
    val progressColor = colorResource(id = R.color.download_icon_default_color)
    val outlineColor = colorResource(id = R.color.white)
    val outlineWidth = dimensionResource(id = R.dimen.download_btn_stroke_width)

    // Pending, Progress and Initial share the download icon. A state matched by no branch throws
    // IllegalStateException while composing, so a new DownloadView.State needs a branch here.
    val iconId = when (state) {
        DownloadView.State.Completed -> R.drawable.ic_check
        DownloadView.State.Error -> R.drawable.ic_error
        DownloadView.State.Pending,
        is DownloadView.State.Progress,
        DownloadView.State.Initial -> R.drawable.ic_download

        is DownloadView.State.Paused -> R.drawable.ic_pause
        else -> error("Invalid state")
    }
    // The painter's intrinsicSize is used below to center the icon at its natural size, so the
    // icon is never stretched to the canvas.
    val iconPainter = rememberVectorPainter(ImageVector.vectorResource(iconId))
    val iconTint = colorResource(id = R.color.white)
    Canvas(
        modifier = modifier.then(
            if (state is DownloadView.State.Initial) {
                // Only Initial gets an outline, because its fill is transparent and the circle
                // would otherwise be invisible.
                Modifier.border(outlineWidth, outlineColor, CircleShape)
            } else {
                Modifier
            }
        ), onDraw = {
            drawCircle(color = circleColor)
            if (state is DownloadView.ProgressState) {
                // The sweep is percent * 0.01 * 360, so 50 gives 180 degrees, drawn clockwise from
                // the three o'clock position. useCenter makes it a filled wedge in the icon tint
                // color rather than a thin ring.
                drawArc(
                    color = iconTint,
                    startAngle = 0f,
                    sweepAngle = state.percent * 0.01f * 360f,
                    useCenter = true
                )
            }
            // Center the icon at its intrinsic size inside the canvas
            val left = (size.center.x - iconPainter.intrinsicSize.width / 2f)
            val top = (size.center.y - iconPainter.intrinsicSize.height / 2f)
            inset(left, top, left, top) {
                // Insetting every side by left and top leaves a box the size of the icon. For
                // example, a 100 px canvas and a 24 px icon give left = 38, leaving 100 - 76 = 24
                // px.
                with(iconPainter) {
                    // Error, Completed and Initial draw white. Paused and Progress use the default
                    // progress color, and Pending uses a lighter gray. A null filter leaves the
                    // vector's own colors.
                    draw(
                        size = intrinsicSize,
                        colorFilter = when (state) {
                            is DownloadView.State.Error,
                            is DownloadView.State.Completed,
                            is DownloadView.State.Initial -> ColorFilter.tint(Color.White)

                            is DownloadView.State.Paused -> ColorFilter.tint(progressColor)
                            is DownloadView.State.Pending -> ColorFilter.tint(Colors.gray200Legacy)
                            is DownloadView.State.Progress -> ColorFilter.tint(progressColor)
                            else -> null
                        }
                    )
                }
            }
        }
    )
}

/**
 * A null item yields Initial. NOT_EXISTS and PENDING both map to Pending, and DOWNLOADING and
 * PAUSED carry the item's progress as the percent. The when is an exhaustive expression over the
 * enum, so a new status value will not compile until it is mapped here.
 */
fun DownloadItem?.toStatus(): DownloadView.State = this?.let {
    when (it.downloadStatus) {
        DownloadItem.DownloadStatus.DOWNLOADING -> DownloadView.State.Progress(it.progress)
        DownloadItem.DownloadStatus.ERROR -> DownloadView.State.Error
        DownloadItem.DownloadStatus.NOT_EXISTS -> DownloadView.State.Pending
        DownloadItem.DownloadStatus.PAUSED -> DownloadView.State.Paused(it.progress)
        DownloadItem.DownloadStatus.PENDING -> DownloadView.State.Pending
        DownloadItem.DownloadStatus.DOWNLOADED -> DownloadView.State.Completed
    }
} ?: DownloadView.State.Initial

/**
 * Shows Initial, Progress at 50, Paused at 50, Completed, Pending and Error as 48 dp badges with 5
 * dp padding, inside AppTheme.
 */
@Preview(name = "Download Icon")
@Composable
private fun DownloadProgressPreview() {
    AppTheme {
        Row {
            DownloadProgress(
                state = DownloadView.State.Initial,
                modifier = Modifier
                    .padding(5.dp)
                    .size(48.dp, 48.dp)
            )
            DownloadProgress(
                state = DownloadView.State.Progress(percent = 50),
                modifier = Modifier
                    .padding(5.dp)
                    .size(48.dp, 48.dp)
            )
            DownloadProgress(
                state = DownloadView.State.Paused(percent = 50),
                modifier = Modifier
                    .padding(5.dp)
                    .size(48.dp, 48.dp)
            )
            DownloadProgress(
                state = DownloadView.State.Completed,
                modifier = Modifier
                    .padding(5.dp)
                    .size(48.dp, 48.dp)
            )
            DownloadProgress(
                state = DownloadView.State.Pending,
                modifier = Modifier
                    .padding(5.dp)
                    .size(48.dp, 48.dp)
            )
            DownloadProgress(
                state = DownloadView.State.Error,
                modifier = Modifier
                    .padding(5.dp)
                    .size(48.dp, 48.dp)
            )
        }
    }
}
