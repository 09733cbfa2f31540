/*
 * Stacks a header and a body in a full-size box and moves both by one shared animated vertical
 * offset. Dragging the header or scrolling inside the body can therefore collapse or expand the
 * header. CollapsingToolbar converts the sizes to pixels and builds a single
 * CollapsingToolbarAnimation. It wires that animation to a nested-scroll connection that also
 * reads the body's scroll state, then hands it to the caller's state. Header drags reach the same
 * animation through animateDrag.
 */
package com.prinoza.android.tveapps.component.collapsingtoolbar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import com.prinoza.android.tveapps.R
import kotlin.math.absoluteValue
import kotlin.math.roundToInt

@Composable
fun CollapsingToolbar(
    collapsedHeight: Dp = dimensionResource(R.dimen.top_nav__height),
    expandedHeight: Dp,
    headerHeight: Dp = expandedHeight,
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    bodyScrollState: () -> ScrollableState,
    state: CollapsingToolbarState = rememberCollapsingToolbarState(),
    spec: DecayAnimationSpec<Float> = remember { exponentialDecay(1f, 5.0f) },
    snapThreshold: Float = 50f
) {
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    val collapsedHeightPx = with(density) { collapsedHeight.toPx() }
    val headerHeightPx = with(density) { headerHeight.toPx() }
    val expandedHeightPx = with(density) { expandedHeight.toPx() }
    // Remembered without keys, so this is built from first-composition values only. Later changes
    // to the heights, spec, snapThreshold or scope are not picked up. Example: a 200dp header and
    // 56dp collapsed height at density 2 pass 400 - 112 = 288px.
    val collapsingToolbarAnimation = remember {
        CollapsingToolbarAnimation(
            Animatable(0f),
            headerHeightPx - collapsedHeightPx,
            spec,
            snapThreshold,
            scope
        )
    }
    // Lets the once-remembered connection read the newest bodyScrollState lambda without being
    // recreated.
    val bodyScrollStateUpdated = rememberUpdatedState(bodyScrollState)
    val collapsingToolbarNestedScrollConnection = remember {
        CollapsingToolbarNestedScrollConnection(collapsingToolbarAnimation, bodyScrollStateUpdated)
    }
    // The constant key runs this once while the composable stays in composition, attaching the
    // animation to the caller's state.
    LaunchedEffect(true) {
        state.setCollapsingToolbarAnimation(collapsingToolbarAnimation)
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(collapsingToolbarNestedScrollConnection)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart)
                .offset {
                    // The offset lambda is read during placement, so offset changes move the
                    // header without recomposing it.
                    IntOffset(
                        0,
                        collapsingToolbarAnimation.offsetValue.roundToInt()
                    )
                }
                .animateDrag(collapsingToolbarAnimation),
            contentAlignment = Alignment.TopStart,
            content = { header() }
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.TopStart)
                .offset {
                    // The body starts below the expanded height and shifts by the same offset.
                    // Example: offsetValue -100 with expandedHeightPx 400 puts its top at 300px.
                    IntOffset(
                        0,
                        (collapsingToolbarAnimation.offsetValue + expandedHeightPx).roundToInt()
                    )
                },
            contentAlignment = Alignment.TopStart,
            content = { body() })
    }
}

/**
 * Turns vertical drags on the header into offset changes, ending each gesture with a fling or a
 * snap.
 */
private fun Modifier.animateDrag(collapsingToolbarAnimation: CollapsingToolbarAnimation): Modifier {
    return pointerInput(Unit) {
        // Accumulates the signed vertical movement of the whole gesture. Its sign sets the fling
        // direction because the velocity is taken as an absolute value.
        var dragged = 0f
        var velocityTracker = VelocityTracker()

        detectDragGestures(
            onDragStart = {
                velocityTracker = VelocityTracker()
                dragged = 0f
            },
            onDragEnd = {
                val velocity = velocityTracker.calculateVelocity().y.absoluteValue
                collapsingToolbarAnimation.animateFling(
                    if (dragged < 0) -velocity else velocity
                )
            },
            onDragCancel = { collapsingToolbarAnimation.animateSnapToNearest() },
            onDrag = { change, offset ->
                dragged += offset.y
                collapsingToolbarAnimation.animateSnap(offset.y, true)

                velocityTracker.addPosition(
                    timeMillis = change.uptimeMillis,
                    position = change.position,
                )
            }
        )
    }
}
