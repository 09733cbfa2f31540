/*
 * Checks that PagerItemFragmentViewModel turns grids into a content list: a title row, then one
 * card per item. The model is given a config repository that never has a config and a use case
 * that reports no signed-in user. It also gets ResProvider from Koin, which is started before each
 * test and stopped after it. The order matters: setAllItems supplies the grids, selectFilter
 * triggers the build, and idling the main looper lets the result reach contentData.
 */
package com.prinoza.android.tveapps.feature.index

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ImagePreview
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.inject.resourcesModule
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.providers.MobileBuildProvider
import graphql.core.model.Config
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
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
import org.robolectric.Shadows.shadowOf

/** A genre page of an index screen (the pager's item): the loaded grids become a title row and one card per item. */
@RunWith(RobolectricTestRunner::class)
class PagerItemFragmentViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun koin() {
        startKoin { androidContext(context); modules(resourcesModule) }
    }

    @After
    fun stop() = stopKoin()

    /**
     * The flow holds null and a fetch returns null, so the model runs with no config at all.
     */
    private val noConfig = object : ConfigRepository {
        override val configFlow: StateFlow<Config?> = MutableStateFlow(null)
        // Returns the same StateFlow as configFlow, so both access paths agree.
        override fun getConfigFlow(): Flow<Config?> = configFlow
        override suspend fun fetchConfig(forceRefresh: Boolean): Config? = null
    }

    /**
     * Emits a single State.Result that holds a null user (signed out), then completes.
     */
    private val signedOut = object : ObserveCurrentUserUseCase {
        override fun invoke(params: Unit): Flow<State<User?>> = flowOf(State.Result(null))
    }

    /**
     * behindWall sets metaInfo.isBehindWall, which the test later reads back as the card's
     * isLocked. slot3 is fixed at "2024".
     */
    private fun item(title: String, behindWall: Boolean) = WatchItem(
        slot1 = "", slot2 = title, slot3 = "2024",
        previewUrls = ImagePreview("https://img/$title-2x3.jpg", "https://img/$title-16x9.jpg", "", ""),
        progress = PercentProgress(),
        metaInfo = MetaInfo.EMPTY.copy(title = title, contentType = ContentType.MOVIE, isBehindWall = behindWall),
    )

    @Test
    fun selectedPageShowsGridTitleAndOneCardPerItem() {
        // ResProvider is fetched from the Koin instance started in @Before, so this line fails if
        // run outside a test.
        val model = PagerItemFragmentViewModel(noConfig, signedOut, GlobalContext.get().get<ResProvider>(), MobileBuildProvider(context))
        model.setAllItems(listOf(
            ListItem.StandardGrid("Documentaries", listOf(item("Rivers", false), item("Glaciers", true))),
            ListItem.StandardGrid("Empty", emptyList()),
        ))
        // The grids are set first. Choosing the "All" filter is what makes the model build
        // contentData from them.
        model.selectFilter("All")
        // Runs the main looper so the coroutines that publish contentData have finished.
        shadowOf(Looper.getMainLooper()).idle()

        val content = model.contentData.value
        // The first row is the Title of the first grid.
        assertEquals("Documentaries", (content[0] as ScreenListItem.Title).title)
        // Each row after the title must cast to GridItemV2. A title row for the "Empty" grid would
        // throw here, so the empty grid adds no rows.
        val cards = content.drop(1).map { it as ScreenListItem.GridItemV2 }
        assertEquals(listOf("Rivers", "Glaciers"), cards.map { it.cardData.metaInfo.title })
        // Glaciers was built with behindWall = true and Rivers with false. The cards' isLocked
        // matches, for this signed-out user.
        assertEquals(listOf(false, true), cards.map { it.cardData.isLocked })
        // Positions start at 1, not 0, and follow the items' order in the grid.
        assertEquals(listOf(1, 2), cards.map { it.gridPosition })
    }
}
