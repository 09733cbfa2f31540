/*
 * Composes a numbered card inside a ConstraintLayout scope: a number pinned to the parent's
 * bottom-left, and an image in the space to its right. Both share one interaction source. Each
 * composition resets the scope and rebuilds both references and constraints. After each
 * composition the scope's constraints are snapshotted: the first snapshot seeds both
 * constraint-set states, and later ones go through the channel.
 */
package com.prinoza.android.tveapps.component.card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.TextUnit
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import com.prinoza.android.tveapps.R
import kotlinx.coroutines.channels.Channel

@Composable
internal fun OrderedCardContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<ConstraintSet>,
    constraintSetForInlineDsl: MutableState<RawConstraintSet?>,
    constraintSetForExtendedDsl: MutableState<RawConstraintSet?>,
    cardData: OrderedCard.Data,
    orderedFontSize: TextUnit,
    interactionSource: MutableInteractionSource,
) {
    // Writing contentTracker on each composition pairs with reads such as the one in
    // OrderedImageMeasurePolicy.measure; whether it triggers remeasurement depends on the state's
    // equality policy.
    contentTracker.value = Unit
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Resetting first makes createRefs hand out the same references each time and drops the
    // previous pass's constraints.
    scope.reset()
    val (number, imageBottom) = scope.createRefs()
    Number(
        number = cardData.number,
        fontSize = orderedFontSize,
        source = interactionSource,
        modifier =
        with(scope) {
            Modifier.constrainAs(number) {
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
            }
        },
    )

    val imageBottomModifier =
        Modifier
            .width(dimensionResource(R.dimen.ordered_card_image_width))
            .height(dimensionResource(R.dimen.ordered_card_image_height))
    OrderedImage(
        data = cardData,
        modifier =
        with(scope) {
            // Linked to both top and bottom, the image is centred vertically, and horizontally it
            // sits between the number's end and the parent's end.
            imageBottomModifier.constrainAs(imageBottom) {
                start.linkTo(number.end)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                top.linkTo(parent.top)
            }
        },
        interactionSource = interactionSource,
    )

    SideEffect {
        // Cloned so the snapshot stays apart from the container the scope keeps editing.
        val raw = RawConstraintSet(scope.containerObject.clone())
        // Once both sets are initialised, further changes go through the channel
        if (constraintSetForInlineDsl.value != null && constraintSetForExtendedDsl.value != null) {
            // trySend is used because a SideEffect block cannot suspend.
            channel.trySend(raw)
        } else {
            constraintSetForInlineDsl.value = raw
            // Both states end up holding the same object.
            constraintSetForExtendedDsl.value = constraintSetForInlineDsl.value
        }
    }
}
