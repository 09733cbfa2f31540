/*
 * Draws one on-now channel row: a fixed-width channel identity cell on the left and a weighted
 * program cell on the right. A thin progress bar runs along the bottom of the program cell
 * whenever the current program's time slot yields a percentage. FastRow picks the row height from
 * the device type and variant, then hands the channel to ChannelImageSection and ProgramCell.
 * Focus adds background drawables and a left-edge indicator, and makes both cells let those
 * drawables show through. ProgressBar clamps an integer percentage and fills that share of its
 * width; the previews render the row focused, unfocused and in both tablet variants.
 */
package com.prinoza.android.tveapps.feature.onnow.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.base.utils.extentions.imageRequestBuilder
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.core.domain.model.common.getProgressPercent
import com.prinoza.android.tveapps.core.domain.model.common.isMetainfoAvailable
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.tools.SamsungTabA9Preview
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles
import com.prinoza.android.tveapps.feature.onnow.ui.component.preview.OnNowPreviewData
import com.prinoza.android.tveapps.utils.isTablet

@Composable
fun FastRow(channel: Channel, isFocused: Boolean, variant: Int = 1, modifier: Modifier = Modifier){
    // Variant only matters on tablets, where variant 2 gives 100.dp and any other value gives
    // 115.dp; phones always get 130.dp.
    val rowHeight = if (isTablet()) {
        when {
            variant == 2 -> 100.dp
            else -> 115.dp
        }
    } else {
        130.dp
    }

    val ctx = LocalContext.current

    var hasMetaInfo by remember(channel.onNow) { mutableStateOf(channel.onNow.isMetainfoAvailable()) }

    val cornerRadius = 8.dp
    // The outer Box and the inner Row both take rowHeight, so the row keeps a fixed height
    // whatever the cells contain.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(rowHeight),
    ) {
        // Content row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(rowHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // channel image section
            Box(modifier = Modifier.clip(RoundedCornerShape(cornerRadius))) {
                // Drawn before the image section so it sits behind it; matchParentSize takes the
                // size that ChannelImageSection gives the Box rather than setting that size
                // itself.
                if (isFocused) {
                    Image(
                        painter = painterResource(id = R.drawable.bg_on_now_row_left),
                        contentDescription = null,
                        modifier = Modifier
                            .matchParentSize()
                            .applyAccessibilityTag(R.id.on_now_badge, ctx),
                        contentScale = ContentScale.FillBounds
                    )
                }

                ChannelImageSection(channel, isFocused)
                // Drawn after the image section, so this 6.dp full-height strip overlays the left
                // edge of the cell.
                if (isFocused) {
                    Image(
                        painter = painterResource(id = R.drawable.ind_on_now_row),
                        contentDescription = null,
                        modifier = Modifier
                            .width(6.dp)
                            .fillMaxHeight()
                            .applyAccessibilityTag(R.id.on_now_badge, ctx),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }

            // This gap separates the two separately clipped rounded cells.
            Spacer(modifier = Modifier.width(4.dp))

            // Program info section
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(cornerRadius)).applyAccessibilityTag(R.id.on_now_group, ctx)
            ) {
                // weight(1f) gives this cell whatever width is left after the image section and
                // the 4.dp spacer; the focused background is layered under the content in the same
                // way as on the left.
                if (isFocused) {
                    Image(
                        painter = painterResource(id = R.drawable.bg_on_now_row_right),
                        contentDescription = null,
                        modifier = Modifier
                            .matchParentSize()
                            .applyAccessibilityTag(R.id.on_now_badge, ctx),
                        contentScale = ContentScale.FillBounds
                    )
                }

                // isTransparent follows focus so the focused background drawable shows through;
                // the variant is passed on as layoutType.
                ProgramCell(
                   channelName = channel.title ,
                    program  = channel.onNow,
                    isTransparent = isFocused,
                    layoutType = variant,
                )

                // When onNow is null the safe call passes a null time slot to getProgressPercent,
                // and the bar is drawn only if the result is non-null.
                val progressPercent = channel.onNow?.timeSlot.getProgressPercent()

                // progress Bar section
                if (progressPercent != null) {
                    // The value is converted to Int here, and ProgressBar clamps it. The bar is
                    // pinned to the bottom, inset by the corner radius on both sides so it stays
                    // clear of the rounded corners, and raised 5.dp.
                    ProgressBar(
                        progress = progressPercent.toInt(),
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .padding(start = cornerRadius, end = cornerRadius, bottom = 5.dp)
                    )
                }
            }
        }
    }
}

@Composable
fun ProgressBar(
    progress: Int,
    modifier: Modifier = Modifier
) {
    // Out-of-range input is clamped, e.g. 130 becomes 100 and -5 becomes 0.
    val progressClamped = progress.coerceIn(0, 100)

    // The track's background is white at alpha 0, so only the fill is visible; the 2.dp rounded
    // clip also shapes the fill.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(4.dp)
            .clip(RoundedCornerShape(2.dp))
            .background(Color.White.copy(alpha = 0f))
    ) {
        // The fill width is a fraction of the track, e.g. progress 25 gives 25 / 100f = 0.25 of
        // its width.
        Box(
            modifier = Modifier
                .fillMaxWidth(progressClamped / 100f)
                .fillMaxHeight()
                .background(Color.White.copy(alpha = 0.3f))
        )
    }
}
@Composable
private fun ChannelImageSection(channel: Channel,isFocused: Boolean){
    // When focused the cell is transparent so the drawable placed behind it in FastRow shows;
    // otherwise it gets a solid gray900 fill.
    val channelBackgroundColor = if (isFocused) {
        Color.Transparent
    } else {
        Colors.gray900
    }

    // Tablets get a 124.dp cell and phones a 100.dp cell; the cell always fills the row height.
    val channelImageSectionViewWidth = if (isTablet()) {
        124.dp
    } else {
        100.dp
    }

    Box(
        modifier = Modifier
            .fillMaxHeight()
            .background(channelBackgroundColor)
            .width(channelImageSectionViewWidth)
    ) {
        val ctx = LocalContext.current
        // This shared 80×40 dp size is used by both the URL logo and the bundled fallback image.
        val channelLogoSize = Modifier
            .height(40.dp)
            .width(80.dp)

        // The content is chosen by priority: the logo URL when it is non-empty, otherwise the
        // title text when it is non-empty, otherwise the bundled drawable.
        if (channel.logo.isNotEmpty()) {
            // Channel logo from URL
            AsyncImage(
                model = imageRequestBuilder(channel.logo),
                contentDescription = null,
                modifier = channelLogoSize
                    .align(Alignment.Center)
                    .applyAccessibilityTag(R.id.on_now_badge, ctx),
                contentScale = ContentScale.Fit,
            )
        } else if (channel.title.isNotEmpty()) {
            val title = channel.title
            // The 75.dp width is narrower than either cell width, which leaves margin on both
            // sides; the text is ellipsized if it overflows.
            Text(
                text = title,
                modifier = Modifier.width(75.dp).align(Alignment.Center),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                style = TextStyles.onNowChannelTitle.copy(lineHeight = 20.sp)
            )

        } else {
            // This is reached only when both the logo and the title are empty strings.
            Image(
                painter = painterResource(id = R.drawable.on_now_linear_logo),
                contentDescription = null,
                modifier = channelLogoSize
                    .align(Alignment.Center)
                    .applyAccessibilityTag(R.id.on_now_badge, ctx),
                contentScale = ContentScale.Fit
            )

        }
    }

}

/**
 * Each preview renders the first entry of the preview channel list.
 */
@Pixel4Preview
@Composable
fun FastRowPreview(){
    val channel = OnNowPreviewData.channels.first()
    // This shows the focused state on a phone, with its background drawables, indicator and
    // transparent program cell.
    FastRow(channel, true, modifier = Modifier)
}

@Pixel4Preview
@Composable
fun FastRowNotFocusedPreview(){
    val channel = OnNowPreviewData.channels.first()
    FastRow(channel, false, modifier = Modifier)
}

@SamsungTabA9Preview
@Composable
fun FastRowTabletPreview(){
    // With variant 1 the tablet row is 115.dp tall.
    FastRow(OnNowPreviewData.channels.first(), false, 1, Modifier)
}


@SamsungTabA9Preview
@Composable
fun FastRowTabletLandscapePreview() {
    // With variant 2 the tablet row is 100.dp tall, and ProgramCell receives layoutType 2.
    FastRow(OnNowPreviewData.channels.first(), false, 2, Modifier)
}
