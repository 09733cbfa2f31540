/*
 * Holds fixed sample BoxArtCard compositions as composable lambda values, each building a
 * BoxArtCard.Data with empty MetaInfo and AnalyticInfo. The single-card lambdas differ only in
 * title, thumbnail, width and the poster flag. The grid lambdas nest: scaffoldWithGrid hands
 * gridContent to Scaffold, gridContent lays out 11 cells with gridItem, and gridItem's first cell
 * reuses posterItem inside a LazyRow.
 */
package com.prinoza.android.tveapps.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo

/**
 * Being a Kotlin object, each lambda is created once and the same instance is shared by every
 * caller.
 */
object ComposableSingletonsBoxArtCardKt {
    /**
     * Title set and thumbnail left empty, at 214.dp, wider than the 180.dp the other single cards
     * here use.
     */
    val boxArtCardWithTitle: @Composable () -> Unit = {
        BoxArtCard(
            BoxArtCard.Data(
                title = "Title",
                thumbnail = "",
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY
            ),
            modifier = Modifier.width(214.dp),
        )
    }

    /**
     * The reverse of boxArtCardWithTitle: an empty title with a non-empty thumbnail.
     */
    val boxArtCardWithUrl: @Composable () -> Unit = {
        BoxArtCard(
            BoxArtCard.Data(
                title = "",
                thumbnail = "example.com",
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY
            ),
            modifier = Modifier.width(180.dp),
        )
    }

    /**
     * The title is far longer than fits at 180.dp, to exercise how BoxArtCard handles overflowing
     * titles.
     */
    val boxArtCardLongTitle: @Composable () -> Unit = {
        BoxArtCard(
            BoxArtCard.Data(
                title = "Two line title that should be truncated because this title should contains only two lines",
                thumbnail = "example.com",
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY
            ),
            modifier = Modifier.width(180.dp),
        )
    }

    /**
     * This is the only single card with poster = true; its thumbnail and width match
     * boxArtCardLongTitle.
     */
    val boxArtCardPoster: @Composable () -> Unit = {
        BoxArtCard(
            BoxArtCard.Data(
                title = "Poster title",
                thumbnail = "example.com",
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY,
                poster = true
            ),
            modifier = Modifier.width(180.dp),
        )
    }

    /**
     * The Int is the zero-based item index, so titles number from 1 (index 0 gives "Poster title
     * 1"). The poster flag is not passed, so Data's default for it applies.
     */
    val posterItem: @Composable LazyItemScope.(Int) -> Unit = {
        BoxArtCard(
            BoxArtCard.Data(
                title = "Poster title ${it+1}",
                thumbnail = "example.com",
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY,
            ),
            modifier = Modifier.width(180.dp),
        )
    }

    // The first grid cell holds a horizontal row of cards, the rest are posters
    val gridItem: @Composable LazyGridItemScope.(Int) -> Unit = {
        if (it == 0) LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Ten horizontally scrolling cards from posterItem, titled 1 to 10.
            items(
                10,
                itemContent =  posterItem
            )
        }
        else BoxArtCard(
            BoxArtCard.Data(
                title = "Poster title ${it+1}",
                thumbnail = "example.com",
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY,
                poster = true
            )
        )
    }

    /**
     * Typed as (PaddingValues) -> Unit to match Scaffold's content parameter, so scaffoldWithGrid
     * can pass it directly.
     */
    val gridContent: @Composable (PaddingValues) -> Unit = {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            contentPadding = PaddingValues(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // 11 cells: index 0 spans both columns with GridItemSpan(2) to hold the row, and
            // indices 1 to 10 take one column each, giving five rows of two posters titled "Poster
            // title 2" to "Poster title 11".
            items(
                itemContent = gridItem,
                count = 11,
                span = { if (it == 0) GridItemSpan(2) else GridItemSpan(1) }
            )
        }
    }

    /**
     * Black container colour behind the grid.
     */
    val scaffoldWithGrid: @Composable () -> Unit = {
        Scaffold(
            content = gridContent,
            containerColor = Color.Black,
        )
    }
}
