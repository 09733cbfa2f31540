/*
 * Checks the two tab filters of the index screens. Rows are built from grids and a section whose
 * items differ only in genre list or tab topic, and each filter result is turned into one list of
 * asset ids per row. Comparing those lists shows which items each row keeps and that no row is
 * dropped. FilterByGenresUseCase takes its "all" label from app resources, so it is given a
 * resource provider on the Robolectric context.
 */
package com.prinoza.android.tveapps.core.domain.usecase.common

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ImagePreview
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.domain.usecase.documentary.FilterTopicsUseCase
import com.prinoza.android.tveapps.provider.ResProviderImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tabs of the index screens: a genre tab keeps, in each grid, the items of that genre and
 * leaves other rows alone, the "all" tab keeps everything; a topic tab keeps the items tagged with it.
 */
@RunWith(RobolectricTestRunner::class)
class IndexFilterRulesTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Builds a movie item whose id serves as slot1, video id, title and asset id; only the genre
     * list and the tab topic vary between items.
     */
    private fun item(id: String, genres: List<String> = emptyList(), tab: String? = null) = WatchItem(
        id, "", "", ImagePreview("", "", "", ""), PercentProgress(0),
        MetaInfo(
            videoId = id, title = id, showName = "", episode = "", info = "", genres = "",
            contentType = ContentType.MOVIE, assetId = id, genresList = genres, tabTopic = tab,
            isBehindWall = false, isLongForm = true,
        )
    )

    /**
     * Maps each row to its asset ids and any other row kind to an empty list, so the result has
     * one entry per row and keeps their order.
     */
    private fun ids(items: List<ListItem>) = items.map {
        when (it) {
            is ListItem.StandardGrid -> it.items.map { w -> w.metaInfo.assetId }
            is ListItem.BoxArtGrid -> it.items.map { w -> w.metaInfo.assetId }
            is ListItem.StandardSection -> it.items.map { w -> w.metaInfo.assetId }
            else -> emptyList()
        }
    }

    @Test
    fun genreTabKeepsTheGenresItemsInGridsOnly() {
        val filter = FilterByGenresUseCase(ResProviderImpl(context))
        val rows = listOf(
            ListItem.StandardGrid("", listOf(item("a", listOf("Drama")), item("b", listOf("Comedy", "Drama")), item("c", listOf("Crime")))),
            ListItem.BoxArtGrid("", listOf(item("d", listOf("Crime")))),
            ListItem.StandardSection("Row", PlaylistType.Recommendation, listOf(item("e", listOf("Crime")))),
        )

        // Drama keeps a, and b, which lists Drama second, and drops c. The box-art grid stays in
        // place but empty because its only item is Crime, and the section keeps e although e is
        // Crime.
        val drama = (filter(FilterByGenresUseCase.Params(rows, "Drama")) as DataResult.Success).data
        assertEquals(listOf(listOf("a", "b"), emptyList(), listOf("e")), ids(drama))
        // With the resource string of the "all" tab the result equals the input rows.
        val all = (filter(FilterByGenresUseCase.Params(rows, context.getString(R.string.all_filter))) as DataResult.Success).data
        assertEquals(rows, all)
    }

    @Test
    fun topicTabKeepsTheItemsTaggedWithIt() {
        val rows = listOf(
            ListItem.StandardGrid("", listOf(item("p", tab = "All"), item("e1", tab = "Kings"), item("e2", tab = "Wars"))),
        )
        // Only e1 carries the Kings topic.
        val kings = (FilterTopicsUseCase()(FilterTopicsUseCase.Params(rows, "Kings")) as DataResult.Success).data
        assertEquals(listOf(listOf("e1")), ids(kings))
        // "All" acts as an ordinary topic here: only p, which is tagged with it, remains, not
        // every item.
        val all = (FilterTopicsUseCase()(FilterTopicsUseCase.Params(rows, "All")) as DataResult.Success).data
        assertEquals(listOf(listOf("p")), ids(all))
    }
}
