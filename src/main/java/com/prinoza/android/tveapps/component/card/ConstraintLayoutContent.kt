/*
 * Supplies the composable body of a card laid out by ConstraintLayout: a 16:9 preview image
 * stacked above a column of up to three text slots, with an optional action icon and progress bar
 * placed relative to the image. Each call writes the shared tracker and composition source, then
 * clears the scope and recreates its four refs, so the constraint declarations below start from an
 * empty scope. Which optional pieces appear depends only on data: the action, the two progress
 * flags and whether each slot string is empty. After the composition commits, a SideEffect passes
 * the scope, the start and end states and the channel to layoutSync.
 */
package com.prinoza.android.tveapps.component.card

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImagePainter
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.component.AdaptiveImage
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.ui.component.ViewProgress
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles
import kotlinx.coroutines.channels.Channel

/**
 * Acts as the content lambda itself. The tracker, composition source, start, end and channel are
 * state held by the caller, and this class only reads or writes them.
 */
class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val data: StandardCard.Data,
    private val placeholder: AsyncImagePainter,
    private val context: Context,
    private val qaMetadata: String
) : @Composable () -> Unit {
    @Composable
    @Suppress("ComplexMethod")
    override fun invoke() {
        // The local copy shadows the property, and the write below goes through it.
        val contentTracker = contentTracker
        // Writes Unit into the tracker on every invocation of the content.
        contentTracker.value = Unit
        kotlin.run {
            // Only an Unknown source is replaced, so a source that is already recorded is left as
            // it is.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
        }
        // Must run before createRefs, so each recomposition declares its refs and constraints on a
        // cleared scope rather than adding to those from the previous pass.
        scope.reset()
        // All four refs are created even when the icon or the progress bar is skipped below.
        val (imageRef, slotContainerRef, playPauseRef, progressRef) = scope.createRefs()
        // A packed chain with bias 0f stacks the image and the text column directly on top of each
        // other and pushes the pair to the top.
        scope.createVerticalChain(imageRef, slotContainerRef, chainStyle = ChainStyle.Packed(0f))

        // The width fills the parent and the height follows from 16:9, so a 320dp card gives a
        // 180dp image. Only the bottom corners are rounded.
        AdaptiveImage(
            imageUrl = data.previewUrl,
            modifier = scope.constrainAs(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(16f / 9f)
                    .clip(
                        RoundedCornerShape(
                            bottomEnd = 4.dp,
                            bottomStart = 4.dp
                        )
                    ),
                ref = imageRef,
                constrainBlock = ::PreviewImageConstraints,
            ).applyAccessibilityTag(
                id = R.id.iv_preview,
                context = context,
                label = "Preview Image, ${data.slot1}"
            ),
            contentScale = ContentScale.Crop,
            qaMetadata = qaMetadata,
            placeholderPainter = if (LocalInspectionMode.current) ColorPainter(Color.Gray) else placeholder
        )

        // With Action.None no icon is composed, so playPauseRef gets no constraints.
        if (data.action != StandardCard.Action.None) {
            // Play and Replay have their own icons, and every other non-None action shows the
            // lock.
            val resId = when (data.action) {
                StandardCard.Action.Play -> R.drawable.ic_card_play_button
                StandardCard.Action.Replay -> R.drawable.ic_circle_replay
                else -> R.drawable.ic_lock
            }

            // The image sets no contentDescription; its semantics come from iconSemantics instead.
            Image(
                painter = painterResource(resId),
                contentDescription = null,
                modifier = scope.constrainAs(
                    modifier = Modifier,
                    ref = playPauseRef,
                    constrainBlock = iconConstraints(imageRef)
                ).semantics(
                    properties = iconSemantics(
                        context = context,
                        data = data
                    )
                )
            )
        }

        // Both flags must be true. The bar is 4dp high, fills the width and is constrained against
        // the image.
        if (data.progress.hasProgress && data.showProgress) {
            ViewProgress(
                viewProgressBean = data.progress,
                modifier = scope.constrainAs(
                    modifier = Modifier,
                    ref = progressRef,
                    constrainBlock = progressConstraints(imageRef)
                )
                    .fillMaxWidth()
                    .height(4.dp)
            )
        }

        // The padding is added after constrainAs, so the 4dp inset falls inside the constrained
        // bounds.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = scope.constrainAs(
                modifier = Modifier
                    .wrapContentHeight(),
                ref = slotContainerRef,
                constrainBlock = columnConstraints(imageRef)
            ).padding(4.dp)
        ) {
            // Empty slot strings are skipped completely. The title may take up to two lines and
            // ends in an ellipsis when it is cut.
            data.slot1.takeIf(String::isNotEmpty)?.let { text ->
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .applyAccessibilityTag(
                            id = R.id.tv_slot1,
                            context = context,
                            label = "Title, $text"
                        ),
                    style = ComponentsTexStyles.cardSlot1,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
            }

            // The spacer sits inside the let, so it only appears with slot2. If slot1 is empty,
            // the column starts with this 4dp gap.
            data.slot2.takeIf(String::isNotEmpty)?.let { text ->
                Spacer(modifier = Modifier.height(4.dp))
                // Its accessibility label comes from the video duration, not from the visible
                // text.
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .applyAccessibilityTag(
                            id = R.id.tv_slot2,
                            context = context,
                            label = formatDurationForAccessibility(data.metaInfo.videoDuration?.value)
                        ),
                    style = ComponentsTexStyles.cardSlot2,
                    maxLines = 1,
                )
            }

            data.slot3.takeIf(String::isNotEmpty)?.let { text ->
                Spacer(modifier = Modifier.height(4.dp))
                // Its accessibility label is the visible text itself.
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .applyAccessibilityTag(
                            id = R.id.tv_slot3,
                            context = context,
                            label = text
                        ),
                    style = ComponentsTexStyles.cardSlot3,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // The callback from layoutSync runs after every successful composition, so it runs only
        // after all the constraints above have been declared.
        SideEffect(
            layoutSync(
                scope = scope,
                start = start,
                end = end,
                channel = channel
            )
        )
    }
}
