/*
 * Shows search results as a lazy grid with a fixed number of columns and one card per result. The
 * composable first picks which list to show, then maps each item to a card by its subtype and
 * passes clicked items back to the caller. An optional event flow scrolls the grid back to its
 * first item, using the same grid state that the grid reads.
 */
package com.prinoza.android.tveapps.feature.search.ui.component

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.card.BoxArtCard
import com.prinoza.android.tveapps.component.card.StandardCard
import com.prinoza.android.tveapps.feature.common.model.GridItem
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.search.viewmodel.SearchViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun SearchResultList(
    uiState: SearchViewState,
    modifier: Modifier = Modifier,
    onGridItemClick: ((GridItem) -> Unit)? = null,
    scrollToTopEvent: Flow<Unit>? = null,
) {
    // The grid state is remembered across recompositions, so the scroll position persists, and
    // both the scroll effect and the grid share this one instance.
    val gridState = rememberLazyGridState()
    val context = LocalContext.current
    if (scrollToTopEvent != null) {
        // The effect is keyed on the flow instance, so passing a different flow cancels the old
        // collector and starts a new one.
        LaunchedEffect(scrollToTopEvent) {
            // collectLatest cancels a scroll that is still running when a newer event arrives, so
            // only the latest request finishes.
            scrollToTopEvent.collectLatest {
                // This jumps straight to the first item, with no animation.
                gridState.scrollToItem(0)
            }
        }
    }

    // Determine what items to display
    val displayItems =
        if (uiState.showYouMayLike && uiState.youMayLikeItems.isNotEmpty()) {
            // Suggestions win only when they are enabled and present; for example, if
            // showYouMayLike is true but youMayLikeItems is empty, the regular items are shown.
            uiState.youMayLikeItems
        } else {
            uiState.items
        }

    // With nothing to show, no Box or grid is composed, but the scroll effect above stays active.
    if (displayItems.isEmpty()) return

    Box(
        modifier =
            modifier
                .background(Color.Transparent),
    ) {
        // The column count comes from a resource, so it can differ by device configuration.
        LazyVerticalGrid(
            columns = GridCells.Fixed(integerResource(R.integer.search_grid_columns_number)),
            modifier =
                Modifier
                    .fillMaxSize()
                    .applyAccessibilityTag(R.id.rv_search_results, context),
            state = gridState,
            verticalArrangement =
                Arrangement.spacedBy(
                    dimensionResource(R.dimen.search_grid_vertical_space_decoration),
                ),
            horizontalArrangement =
                Arrangement.spacedBy(
                    dimensionResource(R.dimen.grid_horizontal_space_decoration),
                ),
        ) {
            // No key is given, so items are identified by their position in the list.
            items(displayItems) { item ->
                when (item) {
                    is ScreenListItem.StandardGridItem -> {
                        // If onGridItemClick is null, a click on the card does nothing.
                        StandardCard(
                            item.card,
                            modifier =
                                Modifier
                                    .align(Alignment.TopCenter)
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .clickable { onGridItemClick?.invoke(item) },
                        )
                    }

                    is ScreenListItem.BoxArtGridItem -> {
                        // Box-art cards are not aligned, and any other item subtype composes no
                        // content.
                        BoxArtCard(
                            item.card,
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .clickable { onGridItemClick?.invoke(item) },
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}
