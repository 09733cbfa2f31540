/*
 * Renders a fixed-column vertical grid of cards and reports each card click with that card's meta
 * and analytic info. The first overload takes items, span count and layout flag from a view model
 * when one is present, otherwise from values passed by the caller, then hands them to the second
 * overload. The second overload owns the grid scroll state. An optional flow makes the grid jump
 * back to the top each time it emits. The layout flag chooses between two sets of padding and
 * spacing dimensions.
 */
package com.prinoza.android.tveapps.feature.index

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.component.organism.Card
import com.prinoza.android.tveapps.component.card.BoxArtCard
import com.prinoza.android.tveapps.component.card.StandardCard
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.common.ui.clickable

/**
 * The model defaults to a Koin-injected instance, so the explicit items and spanCount are used
 * only when the caller passes a null model. In that case both must be non-null, or the !! throws;
 * without a model, isNewLayout is false.
 */
@Composable
fun PagerItemScreen(
    modifier: Modifier = Modifier,
    model: PagerItemFragmentViewModel? = koinViewModel(),
    items: List<ScreenListItem>? = null,
    spanCount: Int? = null,
    scrollToTopEvent: Flow<Unit>? = null,
    onItemClick: (metaInfo: MetaInfo, analyticInfo: AnalyticInfo) -> Unit = { _, _ -> },
) {
    // contentData is collected with lifecycle awareness, so a new list emitted by the model
    // recomposes the grid.
    PagerItemScreen(
        items = model?.contentData?.collectAsStateWithLifecycle()?.value ?: items!!,
        spanCount = model?.spanCount ?: spanCount!!,
        modifier = modifier,
        scrollToTopEvent = scrollToTopEvent,
        isNewLayout = model?.isNewLayoutSupported ?: false,
        onItemClick = onItemClick
    )

}

@Composable
fun PagerItemScreen(
    items: List<ScreenListItem>,
    spanCount: Int,
    modifier: Modifier = Modifier,
    scrollToTopEvent: Flow<Unit>? = null,
    isNewLayout: Boolean,
    onItemClick: (metaInfo: MetaInfo, analyticInfo: AnalyticInfo) -> Unit = { _, _ -> },
) {
    // The same remembered state is passed to both the scroll effect and the grid, which is what
    // lets the effect move the visible list.
    val listState = rememberLazyGridState()
    // Jump back to the first item whenever the event is emitted
    scrollToTopEvent?.let {
        // The effect is keyed on the flow instance, so supplying a new flow restarts collection.
        // collectLatest cancels an unfinished scroll when another event arrives.
        LaunchedEffect(key1 = it) {
            it.collectLatest {
                listState.scrollToItem(0)
            }
        }
    }

    // The new layout drops the outer padding and uses content padding inside the grid instead.
    val padding = if(isNewLayout)  0.dp else dimensionResource(R.dimen.vertical_list_item_horizontal_spacing)
    // The caller's modifier is chained after the internal padding and fillMaxSize, so it applies
    // inside that padding.
    LazyVerticalGrid(
        columns = GridCells.Fixed(spanCount),
        modifier = Modifier.padding(padding).fillMaxSize().then(modifier),
        state = listState,
        contentPadding = if (isNewLayout) PaddingValues(dimensionResource(R.dimen.grid_outer_horizontal_spacing)) else PaddingValues( top = 16.dp, bottom = 32.dp),
        reverseLayout = false,
        verticalArrangement = Arrangement.spacedBy(if (isNewLayout) dimensionResource(R.dimen.grid_internal_spacing) else dimensionResource(R.dimen.standard_card_grid_vertical_space_decoration)),
        horizontalArrangement = Arrangement.spacedBy(if (isNewLayout) dimensionResource(R.dimen.grid_internal_spacing) else dimensionResource(R.dimen.grid_horizontal_space_decoration))
    ) {
        // Each cell picks a card composable by the item's subtype. Any other subtype renders
        // nothing.
        items(items.size) { index ->
            when(val item = items[index]) {
                is ScreenListItem.BoxArtGridItem -> {
                    BoxArtCard(
                        data = item.card,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                onItemClick.invoke(item.card.metaInfo, item.card.analyticInfo)
                            }
                    )
                }

                is ScreenListItem.StandardGridItem -> {
                    StandardCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                onItemClick.invoke(item.card.metaInfo, item.card.analyticInfo)
                            },
                        data = item.card
                    )
                }

                is ScreenListItem.GridItemV2 -> {
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // GridItemV2 keeps its data in cardData rather than card, but the
                                // click reports the same two fields.
                                onItemClick.invoke(item.cardData.metaInfo, item.cardData.analyticInfo)
                            },
                        state = item.cardData
                    )
                }

                else -> {}
            }
        }
    }
}
