/*
 * Composes a poster image inside a ConstraintLayout scope, pinned to the parent's top-left and
 * shifted sideways by a dimension resource. Focus adds a border and glow in the stroke colour, the
 * image is clipped to the shape, and load failures are reported through imageLoadFailed. Like
 * OrderedCardContent, it resets the scope on each composition. After composition it either seeds
 * both constraint-set states with a snapshot or sends the snapshot through the channel.
 */
package com.prinoza.android.tveapps.component.card

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.component.AdaptiveImage
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.ui.glow
import com.prinoza.android.tveapps.feature.common.ui.ifElse
import kotlinx.coroutines.channels.Channel

@Composable
internal fun OrderedImageContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<ConstraintSet>,
    constraintSetForInlineDsl: MutableState<RawConstraintSet?>,
    constraintSetForExtendedDsl: MutableState<RawConstraintSet?>,
    cardData: OrderedCard.Data,
    cardModifier: Modifier,
    isFocused: Boolean,
    strokeColor: Color,
    shape: RoundedCornerShape,
    context: Context,
    qaMetadata: String,
    imageLoadFailed: MutableState<Boolean>,
) {
    contentTracker.value = Unit
    // Only the first composition moves the source from Unknown to Content; later values are left
    // as they are.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    scope.reset()
    val (backgroundImage) = scope.createRefs()
    AdaptiveImage(
        url = cardData.imageUrl,
        modifier =
        with(scope) {
            cardModifier
                .offset(x = dimensionResource(R.dimen.ordered_card_image_offset))
                .constrainAs(backgroundImage) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
        }
            .wrapContentHeight()
            .aspectRatio(0.6666667f)
            .ifElse(
                condition = isFocused,
                trueBuilder =
                Modifier
                    .border(3.dp, strokeColor, shape)
                    .glow(strokeColor, 15.dp, shape),
            ).clip(shape)
            .applyAccessibilityTag(R.id.iv_poster, context, qaMetadata),
        contentScale = ContentScale.Crop,
        placeholderContentScale = ContentScale.FillBounds,
        placeholder =
        painterResource(
            R.drawable.box_art_placeholder,
        ),
        listener =
        remember {
            { failed: Boolean -> imageLoadFailed.value = failed }
        },
        cancelWhenOffScreen = true,
    )

    SideEffect {
        // The clone keeps the snapshot apart from the container the scope goes on editing.
        val raw = RawConstraintSet(scope.containerObject.clone())
        // Once both sets are initialised, further changes go through the channel
        if (constraintSetForInlineDsl.value != null && constraintSetForExtendedDsl.value != null) {
            channel.trySend(raw)
        } else {
            constraintSetForInlineDsl.value = raw
            constraintSetForExtendedDsl.value = constraintSetForInlineDsl.value
        }
    }
}
