/*
 * Renders a playlist screen that passes the view model's list and the given index to IndexList,
 * forwards grid-item clicks, and overlays a centered spinner while loading.
 */
package com.prinoza.android.tveapps.feature.playlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinoza.android.tveapps.base.ui.component.Spinner
import com.prinoza.android.tveapps.feature.common.model.GridItem
import com.prinoza.android.tveapps.feature.index.IndexList

@Composable
fun PlayListScreen(viewModel: PlayListViewModel, index: Int, onItemClick: (GridItem) -> Unit = {}) {
    Box(modifier = Modifier
        .fillMaxSize()
        .padding(top = 65.dp)) {
        // State is collected only while the lifecycle is at least started.
        val state by viewModel.viewState.collectAsStateWithLifecycle()
        IndexList(state.list, index, onGridItemClick = onItemClick)
        if (state.isLoading) {
            // Placed after IndexList in the Box, so the spinner draws over the list instead of
            // replacing it.
            Spinner(Modifier.align(Alignment.Center))
        }
    }
}
