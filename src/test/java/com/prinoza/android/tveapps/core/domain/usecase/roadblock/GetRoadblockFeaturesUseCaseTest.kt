/*
 * Checks how roadblock feature lists are built from screen lists, and what the use case returns
 * when the screen can't be fetched. The mapper test runs the same two lists through
 * RoadblockFeatureMapper twice: once under the plain mobile build and once under a build whose
 * brand is LMC. It then compares which image each movie gives as its tile. The use-case test wires
 * GetRoadblockFeaturesUseCase to a GraphQL client aimed at an address with no server. Koin holds
 * only resourcesModule, is started before and stopped after every test, and serves the ResProvider
 * both tests need.
 */
package com.prinoza.android.tveapps.core.domain.usecase.roadblock

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.core.domain.mapper.roadblock.RoadblockFeatureMapper
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.inject.resourcesModule
import com.prinoza.android.tveapps.feature.auth.roadblock.data.RoadblockFeaturesFallbackProviderImpl
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.Brand
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.providers.MobileBuildProvider
import com.squareup.moshi.Moshi
import graphql.core.ApolloContext
import graphql.core.YogaService
import graphql.core.model.ImageSizes
import graphql.core.model.Images
import graphql.core.model.ListMovieItem
import graphql.core.model.ListScreenItem
import graphql.core.model.Movie
import kotlinx.coroutines.runBlocking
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

/**
 * The roadblock shows the back end's feature lists, one image a title in the brand's shape; with
 * no back end the built-in lists stand in.
 */
@RunWith(RobolectricTestRunner::class)
class GetRoadblockFeaturesUseCaseTest {
    /**
     * Robolectric's application context, used by Koin, the build providers and the Apollo client.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Koin's global context can be started only once at a time, so each test starts it here and
     * stop() clears it afterwards. Without that, the second test's startKoin would throw.
     */
    @Before
    fun koin() {
        startKoin { androidContext(context); modules(resourcesModule) }
    }

    @After
    fun stop() = stopKoin()

    /**
     * Builds a list item whose movie has only two image sizes set. image16x9 goes into the sixth
     * position of ImageSizes and boxArt into the seventh; every other size is null. Passing null
     * for either lets a test see how the mapper treats a movie that lacks that size.
     */
    private fun movie(id: String, image16x9: String?, boxArt: String?) = ListMovieItem(
        id = id,
        doc = Movie(id, images = Images(ImageSizes(null, null, null, null, null, image16x9, boxArt, null, null, null, null, null))),
    )

    @Test
    fun listsBecomeFeatureListsInTheBrandsImageShape() {
        val res = GlobalContext.get().get<ResProvider>()
        val lists = listOf(
            ListScreenItem("l1", "", "s", listOf(movie("m1", "a16x9", "aBox"), movie("m2", null, "bBox")), isDirectPlayEnabled = null, isContinuouslyPlayEnabled = null, isOrderedList = null),
            ListScreenItem("l2", "No images", "s", listOf(movie("m3", null, null)), isDirectPlayEnabled = null, isContinuouslyPlayEnabled = null, isOrderedList = null),
        )
        // With the default build, m2 has no 16x9 image and gives no tile. l2, whose only movie has
        // no image at all, gives no feature list. So one list with one tile remains, and its name
        // comes from the roadblock_features_title string, not from l1's empty title.
        val history = RoadblockFeatureMapper(res, MobileBuildProvider(context)).map(lists)
        assertEquals(1, history.size)
        assertEquals(res.getString(com.prinoza.android.tveapps.R.string.roadblock_features_title), history[0].name)
        assertEquals(listOf("a16x9"), history[0].tiles)

        // Delegates every BuildProvider member to the mobile build and changes only the brand, so
        // any change in tiles comes from the brand alone. LMC takes box art, which both m1 and m2
        // have.
        val lmc = object : BuildProvider by MobileBuildProvider(context) { override val brand = Brand.LMC }
        assertEquals(listOf("aBox", "bBox"), RoadblockFeatureMapper(res, lmc).map(lists)[0].tiles)
    }

    @Test
    fun withoutTheBackEndTheBuiltInListsStandIn() = runBlocking {
        val res = GlobalContext.get().get<ResProvider>()
        val lmc = object : BuildProvider by MobileBuildProvider(context) { override val brand = Brand.LMC }
        // Nothing listens on this port, so the screen can't be loaded.
        val apollo = ApolloContext(context, "http://127.0.0.1:9/graphql", "test", "1", false, standardHeaders = emptyMap())
        val useCase = GetRoadblockFeaturesUseCase(
            YogaService(apollo, Moshi.Builder().build()), RoadblockFeatureMapper(res, lmc), res,
            RoadblockFeaturesFallbackProviderImpl(res, lmc),
        )
        // The cast fails the test if the failed load comes back as anything but a success holding
        // the fallback lists.
        val features = (useCase(Unit) as DataResult.Success).data
        // Comparing against a second fallback instance relies on provide() returning equal lists
        // on each call. For LMC that built-in set is one list of six tiles.
        assertEquals(RoadblockFeaturesFallbackProviderImpl(res, lmc).provide(), features)
        assertEquals(6, features.single().tiles.size)
    }
}
