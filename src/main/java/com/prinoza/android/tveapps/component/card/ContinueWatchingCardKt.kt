/*
 * Renders a "Continue Watching" card for one item. The card has a 16:9 preview image, a lock or
 * play icon over the image's bottom-right corner, an optional 4dp progress bar along the image's
 * bottom edge, and a column of up to three text slots under the image. Everything is placed by one
 * ConstraintLayout, with the image and the text column joined in a vertical chain packed at the
 * top. QA metadata built from the item's ids is remembered and set on an outer Box, while each
 * inner element carries its own resource-id test tag.
 */
package com.prinoza.android.tveapps.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.rememberAsyncImagePainter
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.ui.component.AdaptiveImage
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.core.domain.mapper.qaJson
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.component.ViewProgress
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles

/**
 * A composable function for adding a Preview Card view for "Continue Watching".
 *
 * Displays the Poster, Slot definitions and optionally Progress bar.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ContinueWatchingCard(data: ContinueWatchingCard.Data, modifier: Modifier = Modifier) = with(data) {
    // Keyed on its inputs, remember rebuilds this metadata only when one of them changes at this
    // call site.
    val qaMetadata = remember(metaInfo.assetId, previewUrl, metaInfo.contentType, analyticInfo.itemIndex) {
        // The content type is passed as its string form, and the result is used only as the outer
        // Box's accessibility tag below.
        qaJson(
            assetId = metaInfo.assetId,
            previewUrl = previewUrl,
            contentType = metaInfo.contentType.toString(),
            index = analyticInfo.itemIndex
        )
    }
    // Coil loads the placeholder URL asynchronously. This painter is used only outside inspection
    // mode, because previews get a flat gray ColorPainter instead.
    val placeholder = rememberAsyncImagePainter(placeholderUrl)
    // The Context is needed by applyAccessibilityTag and by getResourceName to turn R.id values
    // into test tags.
    val context = LocalContext.current

    // The width and height dimension resources only set a minimum size through defaultMinSize.
    // That minimum applies only where incoming constraints leave the minimum open.
    val cardHeight = dimensionResource(id = R.dimen.continue_watching_height)
    val cardWidth = dimensionResource(id = R.dimen.continue_watching_width)

    // This Box holds the card-level tag and the QA metadata. Inner elements carry only their own
    // ids, so tests can address the card and its parts separately.
    Box(modifier = Modifier.applyAccessibilityTag(R.id.card, context, qaMetadata)) {

        // The caller's modifier is chained after the default minimum size and before the
        // background and clip.
        ConstraintLayout(
            modifier = Modifier
                .defaultMinSize(minWidth = cardWidth, minHeight = cardHeight)
                .then(modifier)
                .background(Colors.gray900)
                .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp, bottomStart = 0.dp, bottomEnd = 0.dp))
        ) {

            /** References of all required layout members **/
            val (
                topSpaceRef,
                dataRef,
                viewRef,
                progressRef
            ) = createRefs()

            /**
             * Vertical chain from the preview image to the data block,
             * packed at the top.
             **/
            createVerticalChain(topSpaceRef, dataRef, chainStyle = ChainStyle.Packed(0f))

            /** Introduces the preview image layout **/
            AdaptiveImage(
                previewUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ImageAspectRatio)
                    .constrainAs(topSpaceRef) {
                        // The image is pinned to the card's top and spans its width. With the 16:9
                        // aspect ratio its height follows from the width; for example, a width of
                        // 320dp gives a height of 180dp.
                        top.linkTo(parent.top)
                        centerHorizontallyTo(parent)
                    }
                    .applyAccessibilityTag(tag = R.id.iv_preview, context = context),
                placeholder = if (LocalInspectionMode.current) ColorPainter(Color.Gray) else placeholder,
                contentScale = ContentScale.Crop
            )

            /** Add generic or locked icon **/
            Image(
                painter = painterResource(id = if (isLocked) R.drawable.ic_lock else R.drawable.ic_card_play_button),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(viewRef) {
                        // The icon overlays the image rather than sitting below it. It is anchored
                        // 7dp from the card's end and 10dp above the image's bottom edge.
                        end.linkTo(parent.end, margin = 7.dp)
                        bottom.linkTo(topSpaceRef.bottom, margin = 10.dp)
                    }
                    .size(30.dp)
                    .semantics {
                        // Setting testTagsAsResourceId exposes the tag below as a resource id to
                        // UI automation.
                        testTagsAsResourceId = true
                        // The tag is the full resource name and switches with isLocked in the same
                        // way as the drawable. A locked card reports iv_key_icon and an unlocked
                        // one reports iv_play.
                        testTag = context.resources.getResourceName(
                            if (isLocked) R.id.iv_key_icon else R.id.iv_play
                        )
                    },
            )

            // When there is no progress, the bar is not composed at all and the image's bottom
            // edge stays uncovered.
            if (progress.hasProgress) {
                ViewProgress(
                    progress = progress,
                    modifier = Modifier
                        .constrainAs(progressRef) {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // The bar's bottom is linked to the image's bottom rather than below
                            // it, so the 4dp bar overlaps the image's last 4dp instead of pushing
                            // the text down.
                            bottom.linkTo(topSpaceRef.bottom)
                        }
                        .fillMaxWidth()
                        .height(4.dp)
                )
            }

            /** Data slots column attached to the vertical chain **/
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .constrainAs(dataRef) {
                        // The column starts where the image ends. Because it is the second link of
                        // the packed chain, any extra height from the minimum card size collects
                        // below the text rather than between the image and the text.
                        top.linkTo(topSpaceRef.bottom)
                        centerHorizontallyTo(parent)
                        // Linking the bottom to the parent closes the chain. Without it the packed
                        // chain would have no lower bound to pack against.
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Slot 1 is always composed, even when empty. It wraps to at most two lines before
                // ellipsizing, while slots 2 and 3 allow one line each.
                Text(
                    text = slot1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .applyAccessibilityTag(
                            tag = R.id.tv_slot1,
                            context = context
                        ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ComponentsTexStyles.cardSlot1
                )

                // The spacer is inside the condition, so an empty slot 2 leaves no 4dp gap.
                // Present slots keep exactly 4dp between them.
                if (slot2.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = slot2,
                        modifier = Modifier
                            .fillMaxWidth()
                            .applyAccessibilityTag(
                                tag = R.id.tv_slot2,
                                context = context
                            ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = ComponentsTexStyles.cardSlot2
                    )
                }

                // Slot 3 follows the same rule and does not depend on slot 2. If slot 2 is empty,
                // slot 3 sits 4dp under slot 1.
                if (slot3.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(
                        text = slot3,
                        modifier = Modifier
                            .fillMaxWidth()
                            .applyAccessibilityTag(
                                tag = R.id.tv_slot3,
                                context = context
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

/** Preview image aspect ratio, 16:9 **/
private const val ImageAspectRatio = 1.7777778f

@Preview
@Composable
private fun EpisodeCardPreview() = AppTheme {

}

@Preview
@Composable
private fun EpisodeCardPreview_2() = AppTheme {

}

@Preview
@Composable
private fun SeriesCardPreview() = AppTheme {

}

@Preview
@Composable
private fun SeriesCardPreview_2() = AppTheme {

}
