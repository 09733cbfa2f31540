package com.prinoza.android.tveapps.core.domain.usecase.search

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.core.domain.mapper.common.MoviePreviewDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.ProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.SpecialPreviewDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.search.SearchDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.topic.TopicDomainMapper
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.inject.appModules
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.standin.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** A query typed into search reaches the stand-in's four search operations and comes back as one grid. */
@RunWith(RobolectricTestRunner::class)
class SearchUseCaseTest {

    init {
        StandInServer.start(0)
    }

    @After
    fun stop() {
        // Koin is stopped so the next test can start its own global graph.
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun queryGivesTheMatchingProgramsAndTopicsAsOneGrid() = runBlocking {
        val koin = startKoin {
            androidContext(ApplicationProvider.getApplicationContext<Context>())
            modules(appModules())
        }.koin
        val res = koin.get<ResProvider>()
        // As UseCaseModule builds it.
        val search = SearchUseCase(
            koin.get(), koin.get(), koin.get(),
            ProgramDomainMapper(res, MoviePreviewDomainMapper(res), SpecialPreviewDomainMapper(res)),
            TopicDomainMapper(), SearchDomainMapper(SearchDomainMapper.ListItemType.STANDARD), koin.get(),
        )

        // The pairs pin order and kind together: a movie, then a special, then a topic. A change
        // in item order, or in the content type any item is tagged with, fails here.
        val grid = (search("the") as DataResult.Success).data as ListItem.StandardGrid
        assertEquals("the", grid.title)
        assertEquals(
            listOf("The Long Road" to ContentType.MOVIE, "Secrets of the Deep" to ContentType.SPECIAL, "The Sea" to ContentType.TOPIC),
            grid.items.map { it.slot1 to it.metaInfo.contentType },
        )

        // A query with no match still yields Success, with an empty item list.
        val none = (search("no such title") as DataResult.Success).data as ListItem.StandardGrid
        assertEquals(emptyList<Any>(), none.items)
    }
}
