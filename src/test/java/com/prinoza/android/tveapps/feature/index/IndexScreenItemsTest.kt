/*
 * Checks toIndexScreenItems on five mixed rows: a filled section, an empty section, two promos and
 * an empty grid. The expected output is a swimlane plus one promo card. Before each test, Koin is
 * started with resourcesModule so ResProvider can be fetched from the global context. It is
 * stopped after each test so the next one can start it again.
 */
package com.prinoza.android.tveapps.feature.index

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ImagePreview
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.inject.resourcesModule
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.providers.MobileBuildProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The index list's rows: empty sections are dropped, and of the screen's promos only the chosen one shows. */
@RunWith(RobolectricTestRunner::class)
class IndexScreenItemsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun koin() {
        // startKoin throws if a global Koin is already running, which is why the @After stops it.
        startKoin { androidContext(context); modules(resourcesModule) }
    }

    @After
    fun stop() = stopKoin()

    /**
     * The title goes into slot2 and into metaInfo, and both preview URLs are derived from it. The
     * content type is MOVIE.
     */
    private fun item(title: String) = WatchItem(
        slot1 = "", slot2 = title, slot3 = "",
        previewUrls = ImagePreview("https://img/$title-2x3.jpg", "https://img/$title-16x9.jpg", "", ""),
        progress = PercentProgress(),
        metaInfo = MetaInfo.EMPTY.copy(title = title, contentType = ContentType.MOVIE),
    )

    @Test
    fun emptySectionsAreDroppedAndOnlyTheChosenPromoShows() {
        // This instance is passed both inside the list and as the promo argument. That lets the
        // function keep it and drop promo "A".
        val chosen = ListItem.Promo("https://img/b.png", "https://b.example", "", "B")
        val rows = listOf(
            ListItem.StandardSection("Trending", PlaylistType.List, listOf(item("Rivers"))),
            ListItem.StandardSection("Nothing yet", PlaylistType.List, emptyList()),
            ListItem.Promo("https://img/a.png", "https://a.example", "", "A"),
            chosen,
            ListItem.StandardGrid("Empty grid", emptyList()),
        ).toIndexScreenItems(GlobalContext.get().get<ResProvider>(), MobileBuildProvider(context), null, isLogin = false, promo = chosen)

        // Two of the five inputs survive. "Trending" has one item, and the chosen promo remains.
        // The empty section, promo "A" and the empty grid are removed.
        assertEquals(2, rows.size)
        assertEquals("Trending", (rows[0] as ScreenListItem.Swimlane).title)
        // The promo is shown as a GridItemV2 whose card image is the promo's first constructor
        // argument.
        assertEquals("https://img/b.png", (rows[1] as ScreenListItem.GridItemV2).cardData.imgUrl)
    }
}
