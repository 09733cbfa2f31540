/*
 * Lists the view model's active downloads in a lazy column. Each row is wrapped so that a swipe
 * deletes it through the view model, while the row's own control pauses or resumes it depending on
 * its current state. An empty list shows only a line of text.
 */
package com.prinoza.android.tveapps.feature.downloads.tabs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.component.button.downloads.DownloadView
import com.prinoza.android.tveapps.feature.common.ui.component.DownloadingItem
import com.prinoza.android.tveapps.feature.downloads.DownloadsViewModel
import com.prinoza.android.tveapps.feature.downloads.components.SwipeToDeleteListItem

/** The downloads under way: the control pauses a running one and resumes a paused or failed one. */
@Composable
fun DownloadingTabScreen(model: DownloadsViewModel) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below started, so the
    // list updates only while the screen is visible.
    val items by model.activeDownloads.collectAsStateWithLifecycle()
    if (items.isEmpty()) {
        Text(stringResource(R.string.downloads_download_tab_empty_text))
        return
    }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // Keying by download id keeps each row's swipe state with the same download when rows are
        // added or removed.
        items(items, key = { it.id }) { item ->
            SwipeToDeleteListItem(
                content = {
                    DownloadingItem(model = item, modifier = Modifier.fillMaxWidth()) {
                        // A Paused or Error state resumes the download, and every other state
                        // pauses it.
                        when (item.state) {
                            is DownloadView.State.Paused, DownloadView.State.Error -> model.resumeDownload(item.id)
                            else -> model.pauseDownload(item.id)
                        }
                    }
                },
                onDelete = { model.deleteDownload(item.id) }
            )
        }
    }
}
