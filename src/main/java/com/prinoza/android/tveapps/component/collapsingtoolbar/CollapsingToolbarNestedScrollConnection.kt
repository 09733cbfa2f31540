/*
 * Links a scrollable body's nested scroll to CollapsingToolbarAnimation. The header moves only
 * while the body is scrolled to its top. Upward deltas collapse it before the body scrolls,
 * leftover downward deltas expand it after, and flings go to animateFling.
 */
package com.prinoza.android.tveapps.component.collapsingtoolbar

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.prinoza.android.tveapps.utils.extensions.isOnTop

class CollapsingToolbarNestedScrollConnection(
    private val collapsingToolbarAnimation: CollapsingToolbarAnimation,
    private val bodyScrollState: State<() -> ScrollableState>
) : NestedScrollConnection {

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return super.onPostFling(consumed, available)
    }

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset = available.takeIf { isBodyScrolledToTop(bodyScrollState.value.invoke()) && available.y < 0f }?.let {
        val consumedOffsetY = collapsingToolbarAnimation.animateSnap(available.y)
        Offset(0f, consumedOffsetY)
    } ?: Offset.Zero

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset = available.takeIf { isBodyScrolledToTop(bodyScrollState.value.invoke()) && available.y > 0f }?.let {
        val consumedOffsetY = collapsingToolbarAnimation.animateSnap(available.y)
        Offset(0f, consumedOffsetY)
    } ?: Offset.Zero

    /**
     * The returned velocity is taken as consumed by the header, and away from the top the body
     * keeps the whole fling.
     */
    override suspend fun onPreFling(available: Velocity): Velocity = if (isBodyScrolledToTop(bodyScrollState.value.invoke())) {
        collapsingToolbarAnimation.animateFling(available.y)
    } else {
        Velocity.Zero
    }

    private fun isBodyScrolledToTop(scrollState: ScrollableState): Boolean {
        return when (scrollState) {
            is LazyGridState -> scrollState.isOnTop()
            is LazyListState -> scrollState.isOnTop()
            is ScrollState -> scrollState.value == 0
            else -> true
        }
    }
}
