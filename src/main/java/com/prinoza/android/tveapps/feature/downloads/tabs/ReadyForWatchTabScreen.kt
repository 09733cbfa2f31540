/*
 * Shows the downloaded videos as a lazy list whose rows play on a tap. A swipe and the trash icon
 * both send the row's asset id to the same onDelete callback. The view model's scrollToTop stream
 * animates the list back to its first row, and an empty list shows EmptyView instead.
 */
package com.prinoza.android.tveapps.feature.downloads.tabs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.component.ReadyToWatchItem
import com.prinoza.android.tveapps.feature.downloads.DownloadsViewModel
import com.prinoza.android.tveapps.feature.downloads.components.SwipeToDeleteListItem

/** The downloaded videos, each played on a tap and deleted by a swipe or its trash icon; [EmptyView] when there are none. */
@Composable
fun ReadyForWatchTabScreen(
    onDelete: (assetId: String) -> Unit,
    onPlayClick: (assetId: String) -> Unit,
    onOpenHome: () -> Unit,
    model: DownloadsViewModel,
) {
    val items by model.readyToWatchItems.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    // This is started before the empty check and keyed on the model, so the collector survives
    // recompositions and restarts only when a different model is passed in.
    LaunchedEffect(model) { model.scrollToTop.collect { listState.animateScrollToItem(0) } }
    if (items.isEmpty()) {
        EmptyView(onOpenHome)
        return
    }
    LazyColumn(state = listState, modifier = Modifier.fillMaxSize()) {
        // Rows are keyed by asset id, so swipe state follows each video when the list changes.
        items(items, key = { it.assetId }) { item ->
            SwipeToDeleteListItem(
                content = {
                    ReadyToWatchItem(
                        model = item,
                        modifier = Modifier.fillMaxWidth().clickable { onPlayClick(item.assetId) },
                        onTrashClick = { onDelete(item.assetId) }
                    )
                },
                onDelete = { onDelete(item.assetId) }
            )
        }
    }
}
