/*
 * Shows a list of sections as a vertical lazy scrolling column, handing each section and its index
 * to the caller's composable for drawing.
 */
package com.prinoza.android.tveapps.base.ui.component.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.PersistentList

/**
 * Default listState is remembered here, so pass one in to read or drive scrolling.
 */
@Composable
fun VerticalSwimlane(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
    listState: LazyListState = rememberLazyListState(),
    state: PersistentList<ListSection<out CardData>>,
    itemContent: @Composable (Int, ListSection<out CardData>) -> Unit
) {
    // spacedBy adds 36dp only between rows, so edge spacing comes from values.
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = values,
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(36.dp)
    ) {
        // With no key, rows are tracked by position, and an empty state shows nothing.
        itemsIndexed(state) { index, item ->
            itemContent(index, item)
        }
    }
}
