/*
 * Renders one row of a downloads list from a Downloading model: a cropped preview image, the
 * title, a status line and a tappable progress control. The model's DownloadView state drives both
 * the status text and the DownloadProgress control. onClick is attached to that control alone, not
 * to the whole row. Four previews show the row in the pending, in-progress, completed and error
 * states.
 */
package com.prinoza.android.tveapps.feature.common.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.ui.component.AdaptiveImage
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.button.downloads.DownloadView
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles

/**
 * The caller's modifier is chained after the fixed 90dp height and the card accessibility tag, so
 * caller modifiers run later in the chain.
 */
@Composable
fun DownloadingItem(
    model: Downloading,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The context is read once and reused for every child's accessibility tag.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .height(90.dp)
            .applyAccessibilityTag(R.id.card, LocalContext.current)
            .then(modifier),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The placeholder painter is remembered across recompositions. It is built even in
        // inspection mode, where the gray ColorPainter is used instead.
        val painter = rememberAsyncImagePainter(model = model.placeholderUrl)
        // The preview is fixed at 129x74dp and cropped to fill it, whatever the source image's
        // aspect ratio.
        AdaptiveImage(
            url = model.previewImageUrl,
            modifier = Modifier
                .size(129.dp, 74.dp)
                .applyAccessibilityTag(R.id.iv_preview, context),
            // Remote images can't be loaded in previews, so a plain color stands in
            placeholder = if (LocalInspectionMode.current) ColorPainter(Color.Gray) else painter,
            contentScale = ContentScale.Crop
        )
        // weight(1f) gives this column only the width left between the image and the progress
        // control. Long titles therefore wrap to two lines and then ellipsize instead of pushing
        // the control off the row.
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f)
        ) {
            Text(
                text = model.title,
                modifier = Modifier.applyAccessibilityTag(R.id.tv_title, context),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyles.semiBold16_100
            )
            // Error is compared with == rather than matched with is, and it replaces the gray
            // status line with a white-on-red badge.
            if (model.state == DownloadView.State.Error) {
                Text(
                    text = stringResource(R.string.download_error_status),
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(colorResource(id = R.color.bg_error_red))
                        .padding(horizontal = 4.dp, vertical = 2.dp)
                        .applyAccessibilityTag(R.id.tv_error, context),
                    color = Color.White,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.semiBold12_100
                )
            } else {
                // Progress and Paused share download_progress_status with their percent, so
                // Progress(45) and Paused(45) both format "45" and read the same. Completed passes
                // the literal "100" into the same string.
                val status = when (val state = model.state) {
                    is DownloadView.State.Progress -> {
                        stringResource(
                            R.string.download_progress_status,
                            state.percent.toString()
                        )
                    }
                    is DownloadView.State.Paused -> stringResource(
                        R.string.download_progress_status,
                        state.percent.toString()
                    )
                    // Pending and Initial both show the same pending status text.
                    DownloadView.State.Pending -> stringResource(R.string.download_pending_status)
                    DownloadView.State.Completed -> stringResource(
                        R.string.download_progress_status,
                        "100"
                    )
                    DownloadView.State.Error -> stringResource(R.string.download_error_status)
                    DownloadView.State.Initial -> stringResource(R.string.download_pending_status)
                    is DownloadView.ProgressState -> stringResource(
                        R.string.download_progress_status,
                        state.percent.toString()
                    )
                }
                // The status line is limited to one line, in gray, below the title.
                Text(
                    text = status,
                    modifier = Modifier.applyAccessibilityTag(R.id.tv_status, context),
                    color = Colors.gray200Legacy,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyles.regular14_140
                )
            }

        }
        // DownloadProgress receives the same state as the status text. Padding comes before size,
        // so the control takes 16+30+16 = 62dp of width. clickable comes after both, so only the
        // inner 30dp box responds to taps.
        DownloadProgress(
            state = model.state,
            modifier = Modifier
                .padding(16.dp)
                .size(30.dp)
                .clickable(onClick = onClick)
                .applyAccessibilityTag(R.id.view_download, context)
        )
    }
}

/**
 * Previews pass empty URLs. In inspection mode the placeholder becomes plain gray, so the image
 * area renders without a network load.
 */
@Pixel4Preview
@Composable
private fun DownloadingItemPendingPreview() {
    AppTheme {
        DownloadingItem(
            model = Downloading(
                title = "Episode title",
                previewImageUrl = "",
                placeholderUrl = "",
                state = DownloadView.State.Pending
            )
        )
    }
}

/**
 * Progress(45) shows "45" through download_progress_status and drives the progress control.
 */
@Pixel4Preview
@Composable
private fun DownloadingItemInProcessPreview() {
    AppTheme {
        DownloadingItem(
            model = Downloading(
                title = "Episode title",
                previewImageUrl = "",
                placeholderUrl = "",
                state = DownloadView.State.Progress(45)
            )
        )
    }
}

/**
 * Completed shows "100" through the same progress string used for in-flight downloads.
 */
@Pixel4Preview
@Composable
private fun DownloadingItemCompletePreview() {
    AppTheme {
        DownloadingItem(
            model = Downloading(
                title = "Episode title",
                previewImageUrl = "",
                placeholderUrl = "",
                state = DownloadView.State.Completed
            )
        )
    }
}

/**
 * The Error state shows the red badge in place of the status line.
 */
@Pixel4Preview
@Composable
private fun DownloadingItemErrorPreview() {
    AppTheme {
        DownloadingItem(
            model = Downloading(
                title = "Episode title",
                previewImageUrl = "",
                placeholderUrl = "",
                state = DownloadView.State.Error
            )
        )
    }
}
