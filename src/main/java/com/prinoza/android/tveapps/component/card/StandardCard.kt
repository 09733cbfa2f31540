/*
 * Renders a media card in Jetpack Compose: a preview image with an optional action icon and
 * progress bar drawn over it, followed by up to three text lines taken from Data. StandardCard
 * builds a metadata string once per asset id and attaches it, along with other tags, through
 * applyAccessibilityTag to the outer Box and to each child. Inside a ConstraintLayout the image
 * and the text column form a packed vertical chain, while the icon and progress bar are
 * constrained onto the image's edges. formatDurationForAccessibility turns the asset's video
 * duration in milliseconds into the spoken label of the second text line. The private previews
 * render sample Data combinations of action, progress and slot text.
 */
package com.prinoza.android.tveapps.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.component.AdaptiveImage
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.card.StandardCard.Action
import com.prinoza.android.tveapps.component.card.StandardCard.Data
import com.prinoza.android.tveapps.core.domain.mapper.qaJson
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.component.ViewProgress
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles

/**
 * Draws one card from data. The caller's modifier is applied to the inner ConstraintLayout, not to
 * the outer tagged Box, so sizing passed in affects the card body.
 */
@Composable
fun StandardCard(data: Data, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Keyed only on assetId, so a change to previewUrl, contentType or itemIndex alone does not
    // rebuild the metadata string until the asset id changes too.
    val metaData = remember(data.metaInfo.assetId) {
        qaJson(
            assetId = data.metaInfo.assetId,
            previewUrl = data.previewUrl,
            contentType = data.metaInfo.contentType.toString(),
            index = data.analyticInfo.itemIndex
        )
    }
    // Loads placeholderUrl asynchronously; it becomes the placeholder for the preview image
    // outside inspection mode.
    val imagePainter = rememberAsyncImagePainter(model = data.placeholderUrl)
    val standardCardModifier = Modifier.applyAccessibilityTag(
        tag = R.id.card,
        context,
        metaData
    )
    Box(modifier = standardCardModifier, contentAlignment = Alignment.TopStart) {
        // The default minimum width comes first and the caller's modifier follows it, so the
        // caller's size constraints are applied after the dimension-resource minimum. Clipping
        // rounds only the top corners.
        val constraintLayoutModifier =
            Modifier
                .defaultMinSize(minWidth = dimensionResource(id = R.dimen.standard_card_width))
                .then(modifier)
                .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp))
                .applyAccessibilityTag(R.id.lmc_promo, context)
        ConstraintLayout(constraintLayoutModifier) {
            val (imgPreview, tvTitle, tvBadge, progressView) = createRefs()
            // A packed chain with bias 0f keeps the image and the title column stacked tightly
            // against the top of the card instead of spreading them over the available height.
            createVerticalChain(imgPreview, tvTitle, chainStyle = ChainStyle.Packed(0f))

            AdaptiveImage(
                url = data.previewUrl,
                placeholder = if (LocalInspectionMode.current) {
                    ColorPainter(Color.Gray)
                } else {
                    imagePainter
                },
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ImageAspectRatio)
                    .clip(RoundedCornerShape(bottomEnd = 4.dp, bottomStart = 4.dp))
                    .constrainAs(imgPreview) {
                        // fillToConstraints makes the image exactly as wide as the parent, between
                        // the start and end links.
                        width = Dimension.fillToConstraints
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    }
                    .applyAccessibilityTag(R.id.iv_preview, context, "Preview Image, ${data.slot1}")
            )

            // Action.None shows no icon. Play and Replay get their own drawables, and every other
            // action, such as Lock in the previews, falls through to the lock icon.
            if (data.action != Action.None) {
                val iconRes = when (data.action) {
                    Action.Play -> R.drawable.ic_card_play_button
                    Action.Replay -> R.drawable.ic_circle_replay
                    else -> R.drawable.ic_lock
                }
                // contentDescription is null here because the description, when there is one, is
                // set in the semantics block below.
                Image(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(tvBadge) {
                            start.linkTo(imgPreview.start)
                            end.linkTo(imgPreview.end)
                            top.linkTo(imgPreview.top)
                            bottom.linkTo(imgPreview.bottom)
                        }
                        .semantics {
                            // Only Play gets a spoken description. A null serviceName leaves "Now
                            // Playing " with a trailing space.
                            if (data.action == Action.Play) {
                                this.contentDescription = "Now Playing ${data.analyticInfo.serviceName ?: ""}"
                            }
                            // Play is announced as a button, and every other shown icon as an
                            // image.
                            role = when (data.action) {
                                Action.Play -> Role.Button
                                else -> Role.Image
                            }
                        }
                )
            }

            // The bar needs both a progress value and the showProgress flag. Its bottom is linked
            // to the image's bottom, so it overlays the lower edge of the image at 4 dp tall.
            if (data.progress.hasProgress && data.showProgress) {
                ViewProgress(
                    progress = data.progress, modifier = Modifier
                        .constrainAs(progressView) {
                            width = Dimension.fillToConstraints
                            start.linkTo(imgPreview.start)
                            end.linkTo(imgPreview.end)
                            bottom.linkTo(imgPreview.bottom)
                        }
                        .fillMaxWidth()
                        .height(4.dp)
                )
            }

            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .constrainAs(tvTitle) {
                        // The column sits between the image's bottom and the parent's bottom.
                        // Together with the packed chain, it stays directly under the image.
                        linkTo(
                            start = parent.start,
                            end = parent.end,
                            top = imgPreview.bottom,
                            bottom = parent.bottom
                        )
                        verticalChainWeight = 0f
                    }
                    .padding(4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Empty slots are skipped entirely. Only slot2 and slot3 are preceded by a 4 dp
                // Spacer, so an empty slot1 with a non-empty slot2 still leaves a leading gap.
                data.slot1.takeIf { it.isNotEmpty() }?.let { slot1 ->
                    Text(
                        text = slot1,
                        modifier = Modifier
                            .fillMaxWidth()
                            .applyAccessibilityTag(
                                R.id.tv_slot1,
                                context,
                                "Title, $slot1"
                            ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = ComponentsTexStyles.cardSlot1
                    )
                }
                // The accessibility text for this line is the formatted video duration, not slot2
                // itself. A null duration yields an empty string.
                data.slot2.takeIf { it.isNotEmpty() }?.let { slot2 ->
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = slot2,
                        modifier = Modifier
                            .fillMaxWidth()
                            .applyAccessibilityTag(
                                R.id.tv_slot2,
                                context,
                                formatDurationForAccessibility(data.metaInfo.videoDuration?.value)
                            ),
                        overflow = TextOverflow.Clip,
                        maxLines = 1,
                        style = ComponentsTexStyles.cardSlot2
                    )
                }
                // slot3 is tagged with its own text and ellipsized to a single line.
                data.slot3.takeIf { it.isNotEmpty() }?.let { slot3 ->
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = slot3,
                        modifier = Modifier
                            .fillMaxWidth()
                            .applyAccessibilityTag(
                                R.id.tv_slot3,
                                context,
                                slot3
                            ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ComponentsTexStyles.cardSlot3
                    )
                }
            }
        }
    }
}

/**
 * Width-to-height ratio for the preview image. For example, a 320 dp wide image becomes 320 /
 * 1.7777778 = 180 dp tall.
 */
private const val ImageAspectRatio = 1.7777778f

/**
 * Builds a spoken duration from milliseconds, dropping leftover seconds. For example, 3,725,000 ms
 * gives 3725 s, 1 hour and 125 s remaining, which is 2 minutes, so the result is "1 hr 2 min".
 * 45,000 ms gives 0 hours and 0 minutes, so the result is "".
 */
fun formatDurationForAccessibility(milliseconds: Long?): String {
    if (milliseconds == null) return ""

    val totalSeconds = milliseconds / 1000
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60

    val sb = StringBuilder()
    // The hours part is added only when non-zero; its trailing space separates it from the
    // minutes.
    if (hours > 0) {
        sb.append("$hours hr ")
    }
    // Minutes are written whenever there are hours, so 3,600,000 ms gives "1 hr 0 min".
    if (minutes > 0 || hours > 0) {
        sb.append("$minutes min")
    }

    // trim only matters if nothing follows the hours part, which the check above never allows once
    // hours > 0.
    return sb.toString().trim()
}

/**
 * Preview of a Play card at 50 percent progress with two text lines and no third line.
 */
@Preview
@Composable
private fun EpisodeCardPreview() {
    AppTheme {
        StandardCard(
            data = Data(
                slot1 = "Episode Title",
                slot2 = "S1 E1",
                slot3 = "",
                previewUrl = "",
                action = Action.Play,
                progress = PercentProgress(50),
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY,
                placeholderUrl = null
            )
        )
    }
}

/**
 * Preview of a Lock card with all three slots filled and zero progress.
 */
@Preview
@Composable
private fun EpisodeCardPreview_2() {
    AppTheme {
        StandardCard(
            data = Data(
                slot1 = "Episode Title",
                slot2 = "S1 E2",
                slot3 = "Episode description",
                previewUrl = "",
                action = Action.Lock,
                progress = PercentProgress(0),
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY,
                placeholderUrl = null
            )
        )
    }
}

/**
 * Preview with only a title, no icon and no progress.
 */
@Preview
@Composable
private fun SeriesCardPreview() {
    AppTheme {
        StandardCard(
            data = Data(
                slot1 = "Series Title",
                slot2 = "",
                slot3 = "",
                previewUrl = "",
                action = Action.None,
                progress = PercentProgress(0),
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY,
                placeholderUrl = null
            )
        )
    }
}

/**
 * Preview with a title and a second line, no icon.
 */
@Preview
@Composable
private fun SeriesCardPreview_2() {
    AppTheme {
        StandardCard(
            data = Data(
                slot1 = "Series Title",
                slot2 = "3 Seasons",
                slot3 = "",
                previewUrl = "",
                action = Action.None,
                progress = PercentProgress(0),
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY,
                placeholderUrl = null
            )
        )
    }
}

@Preview
@Composable
private fun CardProgress100() {
    // Five sample cards cover full and partial progress across the None, Play, Replay and Lock
    // actions, with varying slot counts.
    val sampleCards = listOf(
        Data(
            slot1 = "24 Hour Flip",
            slot2 = "",
            slot3 = "",
            previewUrl = "",
            action = Action.None,
            progress = PercentProgress(100),
            metaInfo = MetaInfo.EMPTY,
            analyticInfo = AnalyticInfo.EMPTY,
            placeholderUrl = null
        ),
        Data(
            slot1 = "24 Hour Flip",
            slot2 = "slot2",
            slot3 = "",
            previewUrl = "",
            action = Action.Play,
            progress = PercentProgress(50),
            metaInfo = MetaInfo.EMPTY,
            analyticInfo = AnalyticInfo.EMPTY,
            placeholderUrl = null
        ),
        Data(
            slot1 = "24 Hour Flip",
            slot2 = "slot2",
            slot3 = "",
            previewUrl = "",
            action = Action.Replay,
            progress = PercentProgress(100),
            metaInfo = MetaInfo.EMPTY,
            analyticInfo = AnalyticInfo.EMPTY,
            placeholderUrl = null
        ),
        Data(
            slot1 = "24 Hour Flip",
            slot2 = "",
            slot3 = "",
            previewUrl = "",
            action = Action.Lock,
            progress = PercentProgress(100),
            metaInfo = MetaInfo.EMPTY,
            analyticInfo = AnalyticInfo.EMPTY,
            placeholderUrl = null
        ),
        Data(
            slot1 = "24 Hour Flip",
            slot2 = "slot2",
            slot3 = "slot3",
            previewUrl = "",
            action = Action.None,
            progress = PercentProgress(100),
            metaInfo = MetaInfo.EMPTY,
            analyticInfo = AnalyticInfo.EMPTY,
            placeholderUrl = null
        )
    )

    AppTheme {
        // A two-column grid shows the cards side by side, spaced 32 dp vertically and 16 dp
        // horizontally.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            items(sampleCards) { card ->
                StandardCard(data = card)
            }
        }
    }
}

/**
 * Preview with a title only, rendered under a promo name.
 */
@Preview
@Composable
private fun PromoCardPreview() {
    AppTheme {
        StandardCard(
            data = Data(
                slot1 = "Promo Title",
                slot2 = "",
                slot3 = "",
                previewUrl = "",
                action = Action.None,
                progress = PercentProgress(0),
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY,
                placeholderUrl = null
            )
        )
    }
}
