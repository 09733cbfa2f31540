/*
 * Routes a clicked grid item to the view model's openDetailScreen, passing the card's meta info
 * and analytic info. Standard and box-art items are handled the same way.
 */
package com.prinoza.android.tveapps.feature.search.ui.screen

import com.prinoza.android.tveapps.feature.common.model.GridItem
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.search.viewmodel.SearchViewModel

internal class GridItemClickHandler(
    private val searchViewModel: SearchViewModel?
) : (GridItem) -> Unit {
    override fun invoke(gridItem: GridItem) {
        // Only the two listed item types trigger the call; a null view model or null
        // openDetailScreen skips it through the safe calls.
        when (gridItem) {
            is ScreenListItem.StandardGridItem ->
                searchViewModel?.openDetailScreen?.call(
                    gridItem.card.metaInfo,
                    gridItem.card.analyticInfo
                )
            is ScreenListItem.BoxArtGridItem ->
                searchViewModel?.openDetailScreen?.call(
                    gridItem.card.metaInfo,
                    gridItem.card.analyticInfo
                )
        }
    }
}
