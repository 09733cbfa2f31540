/*
 * Shows a titled section whose cards sit in a lazy vertical grid, with four columns unless cells
 * says otherwise. The caller draws each card through itemContent and must apply the Modifier it
 * receives, because that modifier carries the focus wiring. Two FocusRequesters work together:
 * listRef records the card that last gained focus, and focusedItemRef marks the card at index 0.
 */
package com.prinoza.android.tveapps.base.ui.component.organism

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged

import com.prinoza.android.tveapps.base.ui.AppTheme
import com.prinoza.android.tveapps.base.ui.component.molecule.ListTitle
import com.prinoza.android.tveapps.base.ui.ifElse

/**
 * The opt-in covers focusRestorer, and the out-projected swimlane accepts lists of any CardData
 * subtype.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun <T : CardData> Grid(
    modifier: Modifier = Modifier,
    gridState: LazyGridState = rememberLazyGridState(),
    cells: GridCells = GridCells.Fixed(4),
    state: ListSection.ListSectionSwimlane<out T>,
    itemContent: @Composable (T, Modifier) -> Unit,
) {
    // focusGroup groups the title and the grid as one unit for focus traversal.
    Column(
        modifier = modifier.focusGroup(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.row.title.gap),
        horizontalAlignment = Alignment.Start
    ) {
        ListTitle(
            title = state.title,
            subtitle = state.subtitle,
            logo = state.sponsorLogo,
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.sizes.row.margin)
        )
        // These are created once and kept across recompositions, so the saved child and the
        // index-0 target persist.
        val (listRef, focusedItemRef) = remember { FocusRequester.createRefs() }
        LazyVerticalGrid(
            columns = cells,
            // Focus entering the grid goes back to the last focused item
            modifier = Modifier
                .focusRequester(listRef)
                .focusRestorer { focusedItemRef },
            state = gridState,
            contentPadding = AppTheme.sizes.row.margin,
            verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.row.gap),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.sizes.row.gap),
        ) {

            // For index 0, focusedItemRef is passed as the true branch, so that card is the
            // restorer's target when no child has been saved yet.
            itemsIndexed(state.list) { index, item ->
                val firstItemModifier = Modifier.ifElse(
                    condition = index == 0,
                    ifTrueModifier = Modifier.focusRequester(focusedItemRef)
                )
                // Keyed on listRef, so each item reuses the same callback across recompositions.
                val onFocusChanged = remember(listRef) {
                    { focusState: FocusState ->
                        if (focusState.isFocused) {
                            // Records this card as the grid's focused child, so focus entering the
                            // grid lands on it.
                            listRef.saveFocusedChild()
                        }
                    }
                }

                // The focus callback is chained after the index-0 modifier, so the first card
                // carries both.
                itemContent(item, firstItemModifier.onFocusChanged(onFocusChanged))
            }
        }
    }
}
