/*
 * A generic vertical wheel picker built on a center-snapping LazyColumn. Padding lets the first
 * and last items reach the viewport center, derived states find the visible item nearest that
 * center, and each item fades with its distance from it. One effect scrolls to a clamped
 * initialIndex whenever items or initialIndex change. Another uses the isScrolling latch to follow
 * a scroll from start to settle, and reports onItemSelected only once the list has come to rest.
 */
package com.prinoza.android.tveapps.component.picker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@Composable
fun <T> WheelPicker(
    items: List<T>,
    modifier: Modifier = Modifier,
    itemHeight: Dp = 56.dp,
    padding: Dp = 8.dp,
    initialIndex: Int = 0,
    spacing: Float = 0.25f,
    onScrollStateChanged: (Boolean) -> Unit = {},
    onItemSelected: (index: Int, item: T) -> Unit = { _: Int, _: T -> },
    item: @Composable (
        item: T,
        isSelected: Boolean,
        isCentered: Boolean
    ) -> Unit
) {
    // The density scope supplies toPx and toDp. One slot is an item plus its gap: 56dp + 8dp at
    // density 2 gives 112 + 16 = 128px.
    with(LocalDensity.current) {
        val itemHeightPixels = itemHeight.toPx()
        val totalHeightPixels = itemHeightPixels + padding.toPx()
        val listState = rememberLazyListState()
        val flingBehavior = rememberSnapFlingBehavior(listState, SnapPosition.Center)
        val coroutineScope = rememberCoroutineScope()
        // Keyed on a constant, so it runs once and forwards every change of isScrollInProgress to
        // onScrollStateChanged.
        LaunchedEffect(true) {
            snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
                onScrollStateChanged(scrolling)
            }
        }

        BoxWithConstraints(modifier) {
            val containerHeightPx = maxHeight.toPx()
            // Half the container minus half an item, floored at zero, so the first and last items
            // can sit at the center. A 400px container and 112px item give 144px.
            val verticalContentPadding: Dp =
                ((containerHeightPx / 2f - itemHeightPixels / 2f).toInt())
                    .coerceAtLeast(0).toDp()
            //Listen to layout changes to trigger computing index and item clicks.
            val layoutInfo by remember { derivedStateOf { listState.layoutInfo } }
            val visibleItems by remember { derivedStateOf { layoutInfo.visibleItemsInfo } }
            val visibleItemsByIndex by remember { derivedStateOf { visibleItems.associateBy { it.index } } }
            val viewportCenter by remember {
                derivedStateOf {
                    (layoutInfo.viewportStartOffset + layoutInfo.viewportEndOffset) / 2f
                }
            }
            //How many items are visible on the screen.
            val visibleCount by remember(containerHeightPx, totalHeightPixels) {
                // 400px / 128px = 3.125 truncates to 3. Smaller containers still count 3.
                derivedStateOf {
                    (containerHeightPx / totalHeightPixels).toInt().coerceAtLeast(3)
                }
            }
            // Distance in pixels from the viewport center to the edge of the visible items.
            val centerOffset by remember(visibleCount, totalHeightPixels) {
                // With 3 slots of 128px this is 192px, or 1.5 slots. It is used as the fade
                // distance for items that are not laid out.
                derivedStateOf { visibleCount / 2f * totalHeightPixels }
            }
            val nearestIndex by remember {
                derivedStateOf {
                    // Picks the item whose midpoint is closest to the viewport center. It falls
                    // back to 0 when nothing is visible.
                    visibleItems.minByOrNull { itemInfo ->
                        kotlin.math.abs((itemInfo.offset + itemInfo.size / 2f) - viewportCenter)
                    }?.index ?: 0
                }
            }
            // A latch that stays true for one more effect run after isScrollInProgress turns
            // false, so the end of a scroll can be told apart from rest.
            var isScrolling by remember {
                mutableStateOf(false)
            }
            var selectedIndex by remember { mutableIntStateOf(initialIndex) }

            LaunchedEffect(items, initialIndex) {
                // An empty list gives maxOf(-1, 0) = 0, so coerceIn never gets an inverted range.
                val safeIndex = initialIndex.coerceIn(0, maxOf(items.lastIndex, 0))
                if (selectedIndex==safeIndex){
                    listState.animateScrollToItem(safeIndex)
                }
                // A changed initialIndex is applied only while no scroll is being tracked, so it
                // does not fight a user drag.
                if (selectedIndex != safeIndex && isScrolling == false) {
                    selectedIndex = safeIndex
                    listState.animateScrollToItem(selectedIndex)
                }
            }

            // Relaunches whenever the nearest item, the scroll flag or the latch changes. A scroll
            // runs through three states: moving, just stopped (the latch is still set), then
            // settled (the latch is cleared and the selection is reported).
            LaunchedEffect(nearestIndex, listState.isScrollInProgress, isScrolling) {
                // Returning early keeps items[selectedIndex] below from indexing an empty list.
                if (items.isEmpty()) return@LaunchedEffect
                selectedIndex = nearestIndex.coerceIn(0, items.lastIndex)
                isScrolling = listState.isScrollInProgress || isScrolling
                val overscroll = !listState.isScrollInProgress && isScrolling
                if (listState.isScrollInProgress) {
                    // While moving, -1 matches no index, so no item receives isSelected = true.
                    selectedIndex = -1
                } else if (overscroll) {
                    val safeIndex = listState.firstVisibleItemIndex
                        .coerceIn(0, maxOf(items.lastIndex, 0))
                    selectedIndex = safeIndex
                    // A scroll that ends away from initialIndex clears the latch, so the next run
                    // reports it; the scroll that centres initialIndex on opening stays unreported.
                    isScrolling = nearestIndex == initialIndex
                } else {
                    // Clearing the latch here does not relaunch the effect, because it was already
                    // false, so each settle reports once.
                    isScrolling = false
                    onItemSelected(selectedIndex, items[selectedIndex])
                }


            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(vertical = verticalContentPadding,),
                verticalArrangement = Arrangement.spacedBy(padding),
                horizontalAlignment = Alignment.CenterHorizontally,
                flingBehavior = flingBehavior,
            ) {
                itemsIndexed(items) { index, itemData ->
                    // Distance of the item's center from the viewport center, in item slots.
                    val distance = visibleItemsByIndex[index]?.let {
                        // An item centered 64px from the viewport center with 128px slots is 0.5
                        // slots away, which gives alpha 0.5. At 0.9 slots, alpha 0.1 is raised to
                        // spacing, 0.25 by default.
                        kotlin.math.abs(it.offset + it.size / 2f - viewportCenter) / totalHeightPixels
                    } ?: (centerOffset / totalHeightPixels)
                    val itemAlpha = (1f - distance).coerceAtLeast(spacing)
                    Box(
                        modifier = Modifier
                            .height(itemHeight)
                            .alpha(itemAlpha)
                            .clickable {
                                coroutineScope.launch {
                                    // The scroll it starts runs the same settle path, which then
                                    // reports the tapped item.
                                    listState.animateScrollToItem(index)
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // isSelected stays false for every item during a scroll, while isCentered
                        // follows the live nearest item.
                        item(itemData, selectedIndex == index, nearestIndex == index)
                    }
                }
            }
        }
    }
}
