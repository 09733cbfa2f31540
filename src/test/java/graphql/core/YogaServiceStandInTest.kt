package graphql.core

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.provider.PlatformProviderImpl
import com.prinoza.android.tveapps.standin.StandInServer
import com.prinoza.android.tveapps.utils.providers.ApolloParamsProvider
import com.prinoza.android.tveapps.utils.providers.MobileBuildProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import graphql.core.model.DataSource
import graphql.core.model.FeatureSeries
import graphql.core.model.ListFeatureItem
import graphql.core.model.ListMovieItem
import graphql.core.model.ListScreenItem
import graphql.core.model.MyListScreenItem
import graphql.core.model.ScheduleProgramAdapter
import graphql.core.model.docFeatureStreamingAdapter
import graphql.core.model.docHubEventBannerAdapter
import graphql.core.model.featureDetailAdapter
import graphql.core.model.listMapAdapter
import graphql.core.model.playlistItemAdapter
import graphql.core.model.programAdapter
import graphql.core.model.screenItemAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The app's YogaService, on the ApolloContext the app builds (RemoteModule, ApolloParamsProvider's
 * fixed https host), reaches the stand-in through -Djdk.net.hosts.file: config, the home screen and
 * my list.
 */
@RunWith(RobolectricTestRunner::class)
class YogaServiceStandInTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    init {
        StandInServer.start(0)
    }

    @After
    fun stop() = StandInServer.stop()

    private val yoga: YogaService by lazy {
        val devOptions = DevOptionsRepository(PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/app_settings.preferences_pb") })
        val params = ApolloParamsProvider(MobileBuildProvider(context), devOptions, PlatformProviderImpl(context)).provide()
        val apollo = ApolloContext(context, params.serverUrl, params.clientName, params.clientVersion, params.showLogs, standardHeaders = emptyMap())
        // Moshi consults adapters in the order they are added. KotlinJsonAdapterFactory goes last,
        // so it only handles types that none of the model's adapters claims.
        val moshi = Moshi.Builder().add(screenItemAdapter).add(playlistItemAdapter).add(listMapAdapter).add(programAdapter)
            .add(featureDetailAdapter).add(docFeatureStreamingAdapter).add(docHubEventBannerAdapter).add(ScheduleProgramAdapter)
            .add(KotlinJsonAdapterFactory()).build()
        YogaService(apollo, moshi)
    }

    private val homeSlug = "universal-home-screen-with-fc"

    /**
     * Takes the home screen's one MyListScreenItem section (single throws if there are none or
     * several) and maps each entry to its movie title. An entry falls back to its contentId when
     * it is not a ListMovieItem or has no title.
     */
    private suspend fun myList() = yoga.getMyList(homeSlug).filterIsInstance<MyListScreenItem>().single()
        .items.orEmpty().map { (it.item as? ListMovieItem)?.doc?.title ?: it.contentId }

    @Test
    fun configAndHomeScreenComeFromTheStandIn() = runBlocking {
        assertEquals("Stand-in TV", yoga.getConfig(DataSource.NETWORK_ONLY)?.brand?.brandName)

        val trending = yoga.getHomeScreen(homeSlug, DataSource.NETWORK_ONLY)
            .filterIsInstance<ListScreenItem>().single { it.displayTitle == "Trending Now" }
        // The second item of the Trending Now section is expected to be this movie.
        assertEquals("The Long Road", (trending.items!![1] as ListMovieItem).doc?.title)
    }

    @Test
    fun myListMutationsChangeTheNextMyListQuery() = runBlocking {
        // The sequence relies on m1 not being queued when the test starts. Adding it makes it
        // exist and appear in my list, and removing it makes it disappear.
        assertFalse(yoga.existInQueue("m1", "movie"))
        yoga.addToQueue("m1", "movie")
        assertTrue(yoga.existInQueue("m1", "movie"))
        assertTrue("The Long Road" in myList())

        yoga.removeFromQueue("m1", "movie")
        assertFalse("The Long Road" in myList())
    }

    @Test
    fun aMovieScreensListSectionBringsItsFeatureItemsDetail() = runBlocking {
        val featured = yoga.getMovieScreenAndProgress(homeSlug, null, DataSource.NETWORK_ONLY)
            .filterIsInstance<ListScreenItem>().single { it.displayTitle == "Featured" }
        // The safe cast gives null for a detail of any other type, so the title assertion then
        // fails.
        val detail = (featured.items!![0] as ListFeatureItem).doc?.featureDetail as? FeatureSeries
        assertEquals("Harbour Lights", detail?.doc?.title)
    }

    @Test
    fun getScreensListSectionBringsItsFeatureItemsDetail() = runBlocking {
        val featured = yoga.getScreens(null, homeSlug).filterIsInstance<ListScreenItem>().single { it.displayTitle == "Featured" }
        assertTrue((featured.items!![0] as ListFeatureItem).doc?.featureDetail is FeatureSeries)
    }
}
