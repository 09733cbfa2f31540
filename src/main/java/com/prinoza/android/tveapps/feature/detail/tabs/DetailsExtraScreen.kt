/*
 * Lays out a list of screen items, such as card swimlanes and streaming ribbons, by handing them
 * to IndexList together with a column count, padding, grid scroll state and click callbacks.
 * DetailsExtraScreen forwards its callbacks unchanged. The preview builds sample swimlanes and a
 * ribbon and renders them through the same function.
 */
package com.prinoza.android.tveapps.feature.detail.tabs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.component.organism.CardData
import com.prinoza.android.tveapps.base.utils.extentions.getInteger
import com.prinoza.android.tveapps.component.button.ribbon.RibbonButton
import com.prinoza.android.tveapps.component.card.StandardCard
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.RibbonType
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.StreamingRibbon
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.StreamingRibbonTargetType
import com.prinoza.android.tveapps.feature.common.model.Card
import com.prinoza.android.tveapps.feature.common.model.GridItem
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.index.IndexList

/**
 * Holds no state of its own. The grid state defaults to rememberLazyGridState, so the scroll
 * position is remembered across recompositions unless the caller passes in its own state. Every
 * click callback defaults to a no-op, so a click nobody handles does nothing. onRibbonButtonClick
 * reaches IndexList under the name onRibbonClick.
 */
@Composable
fun DetailsExtraScreen(
    items: List<ScreenListItem>,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    onCardClick: (Card) -> Unit = {},
    onGridItemClick: (item: GridItem) -> Unit = {},
    onRibbonButtonClick: (RibbonButton.Data) -> Unit = {},
    onStandardCardClick: (CardData.StandardCardData) -> Unit = {},
) {
    // The span count is read from an integer resource through the current context on each
    // composition, so configuration-specific resource values decide the number of columns. The
    // padding puts no inset on the sides, 24dp above the first row and 100dp after the last row.
    IndexList(
        modifier = modifier,
        items = items,
        spanCount = getInteger(LocalContext.current, R.integer.grid_columns_number),
        values = PaddingValues(
            start = 0.dp,
            top = 24.dp,
            end = 0.dp,
            bottom = 100.dp,
        ),
        state = state,
        onRibbonClick = onRibbonButtonClick,
        onStandardCardClick = onStandardCardClick,
        onCardClick = onCardClick,
        onGridItemClick = onGridItemClick,
    )
}

/**
 * Exists only for the tooling preview. The 16dp padding modifier is passed through to IndexList,
 * so it wraps the whole grid.
 */
@Preview
@Composable
fun PreviewDetailsExtraScreen() {
    // Builds a Standard card labelled by its index. For example, card(3) gives "Card 3" with
    // "Subtitle 3", an empty third slot, a default PercentProgress and no placeholder URL.
    val card = { index: Int ->
        Card.Standard(
            StandardCard.Data(
                slot1 = "Card $index",
                slot2 = "Subtitle $index",
                slot3 = "",
                previewUrl = "https://via.placeholder.com/150",
                action = StandardCard.Action.Play,
                progress = PercentProgress(),
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY,
                placeholderUrl = null,
            )
        )
    }
    // Holds two swimlanes with cards 1–2 and 3–4, followed by one streaming ribbon, so the preview
    // shows both kinds of item.
    val items = listOf(
        ScreenListItem.Swimlane(
            title = "Swimlane 1",
            playlistType = PlaylistType.List,
            list = listOf(card(1), card(2)),
        ),
        ScreenListItem.Swimlane(
            title = "Swimlane 2",
            playlistType = PlaylistType.List,
            list = listOf(card(3), card(4)),
        ),
        ScreenListItem.StreamingRibbon(
            data = RibbonButton.Data(
                streamingRibbon = StreamingRibbon(
                    mobileImageUrl = "https://via.placeholder.com/150",
                    imageUrl = "https://via.placeholder.com/300",
                    text = "Watch Now",
                    id = "12345",
                    slug = "sample-slug",
                    target = StreamingRibbonTargetType.MOVIE,
                    type = RibbonType.STREAMING_RIBBON,
                    sponsorLogoUrl = "https://via.placeholder.com/100",
                ),
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY,
            )
        )
    )

    // Only onStandardCardClick is passed, and it is a no-op, so every click in the preview does
    // nothing.
    DetailsExtraScreen(
        items = items,
        modifier = Modifier.padding(16.dp),
        onStandardCardClick = {},
    )
}
