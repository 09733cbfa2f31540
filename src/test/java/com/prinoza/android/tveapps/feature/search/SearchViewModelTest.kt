package com.prinoza.android.tveapps.feature.search

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.core.inject.appModules
import com.prinoza.android.tveapps.core.inject.mapper.mapperModule
import com.prinoza.android.tveapps.core.inject.usecase.useCaseModule
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.search.viewmodel.SearchViewKind
import com.prinoza.android.tveapps.feature.search.viewmodel.SearchViewMapper
import com.prinoza.android.tveapps.feature.search.viewmodel.SearchViewModel
import com.prinoza.android.tveapps.standin.StandInServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A query typed into the search screen's view model shows the stand-in's matching programs and topics. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {

    init {
        // Runs when each test instance is created; the @After stops both the server and Koin.
        StandInServer.start(0)
    }

    @After
    fun stop() {
        stopKoin()
        StandInServer.stop()
    }

    /** As ViewModelModule builds it, without the endless suggestion rounds unless asked for. */
    private fun searchModel(infiniteSuggestions: Boolean = false): SearchViewModel {
        // Koin is started inside this helper. Each test may call it only once, because a second
        // startKoin would throw while the first is running.
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Context>())
            // The three module lists are joined so the view model's dependencies can all be
            // resolved.
            modules(appModules() + useCaseModule + mapperModule)
        }.koin
        // Seven dependencies are resolved by the parameter types of their positions. Only
        // SearchViewMapper is built by hand, from one resolved dependency.
        return SearchViewModel(
            koin.get(), koin.get(), koin.get(), koin.get(), SearchViewMapper(koin.get()), koin.get(), koin.get(),
            isHomeIndex = true, infiniteSuggestions = infiniteSuggestions,
        )
    }

    /** Runs the main looper for up to 15 s while [busy] holds. */
    private fun idleWhile(busy: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        // Stops as soon as busy() is false or 15 s have passed. A timeout does not fail here; the
        // assertions that follow report the state instead.
        while (busy() && System.currentTimeMillis() < deadline) {
            // Advances Robolectric's clock by 50 ms, running any delayed main-thread work that
            // falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Real time for work done off the main thread, such as requests to the server.
            Thread.sleep(20)
        }
    }

    @Test
    fun aQueryShowsTheMatchingResults() {
        val model = searchModel()

        model.updateSearchQuery("the", null)
        // Waits until the view state reaches Result.
        idleWhile { model.viewState.value.kind != SearchViewKind.Result }

        val state = model.viewState.value
        assertEquals(SearchViewKind.Result, state.kind)
        // The three matching titles come back in this order, each taken from a card's slot1.
        assertEquals(
            listOf("Secrets of the Deep", "The Long Road", "The Sea"),
            state.items.map { (it as ScreenListItem.StandardGridItem).card.slot1 },
        )
    }

    @Test
    fun aFailedSearchLeavesTheLoadingState() {
        // The model is built while the server is still running, so its graph resolves normally.
        val model = searchModel()

        // The back end is gone, so the search fails.
        StandInServer.stop()
        // Issued after the server was stopped, so the request cannot succeed.
        model.updateSearchQuery("the", null)
        // Waits only until the state leaves Init, whatever state that turns out to be.
        idleWhile { model.viewState.value.kind == SearchViewKind.Init }

        // After the failure the state is Empty, not stuck in Init.
        assertEquals(SearchViewKind.Empty, model.viewState.value.kind)
    }

    @Test
    fun aSuggestionShowsAsTheHintAndLeavesTheSearchTextEmpty() {
        // Suggestion rounds run only when infiniteSuggestions is true.
        val model = searchModel(infiniteSuggestions = true)
        // The list is assigned after construction; with one entry, every round shows "Vikings".
        model.suggestionsList = listOf("Vikings")

        // Waits until either the hint or the search text becomes non-empty.
        idleWhile { model.viewState.value.let { it.searchSuggestion.isEmpty() && it.searchText.isEmpty() } }

        // The hint is the suggestion prefixed with "Search ".
        assertEquals("Search Vikings", model.viewState.value.searchSuggestion)
        // The suggestion appears only as a hint and is never written into the search text.
        assertEquals("", model.searchText)
    }
}
