/*
 * Checks how GetPlayNextUseCase picks the next item. The use case is built from a home screen
 * repository, a config use case over a repository that has no config, and the real home index
 * mappers. Koin starts before each test so the mappers can get the app's resource provider, and
 * stops after it. With the playback position before the video's end-credits time the current video
 * is mapped into the next item. At the credits time or with nothing playing the result is a Fail.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.core.data.common.IndexCache
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.data.repository.home.HomeScreenRepository
import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.domain.filter.DomainFilter
import com.prinoza.android.tveapps.core.domain.mapper.common.ContinueWatchingScreenItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.FeatureCarouselDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.FeatureStreamingBannerDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.FeaturedItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.ListScreenItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.MoviePreviewDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.ProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.RecommendationDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.SpecialPreviewDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.VideoDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.home.HomeIndexDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.home.ListItemType
import com.prinoza.android.tveapps.core.domain.mapper.hub.RibbonDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.topic.TopicDomainMapper
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.inject.resourcesModule
import com.prinoza.android.tveapps.provider.PlatformProviderImpl
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.model.Second
import com.prinoza.android.tveapps.utils.providers.ApolloParamsProvider
import com.prinoza.android.tveapps.utils.providers.MobileBuildProvider
import com.squareup.moshi.Moshi
import graphql.core.ApolloContext
import graphql.core.YogaService
import graphql.core.model.Config
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The up-next choice: before the end credits the current video itself plays next; from the
 * credits on, the first personal recommendation of the home screen, which needs the config's home
 * screen id.
 */
@RunWith(RobolectricTestRunner::class)
class GetPlayNextUseCaseTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Starts Koin with the resources module before each test, so a ResProvider can be taken from
     * the global context.
     */
    @Before
    fun koin() {
        startKoin { androidContext(context); modules(resourcesModule) }
    }

    /**
     * Koin refuses to start while it is already running, so it is stopped after every test to let
     * the next one start it again.
     */
    @After
    fun stop() = stopKoin()

    private fun useCase(): GetPlayNextUseCase {
        val res = GlobalContext.get().get<ResProvider>()
        val platform = PlatformProviderImpl(context)
        // Serves no config at all, so there is no home screen id for the recommendation path.
        val noConfig = object : ConfigRepository {
            override val configFlow: StateFlow<Config?> = MutableStateFlow(null)
            override fun getConfigFlow(): Flow<Config?> = configFlow
            override suspend fun fetchConfig(forceRefresh: Boolean): Config? = null
        }
        val config = GetConfigUseCase(noConfig)
        // Dev options store read by the Apollo params provider for the GraphQL client settings.
        val devOptions = DevOptionsRepository(PreferenceDataStoreFactory.create { File(context.filesDir, "datastore/next.preferences_pb") })
        val params = ApolloParamsProvider(MobileBuildProvider(context), devOptions, platform).provide()
        val apollo = ApolloContext(context, params.serverUrl, params.clientName, params.clientVersion, params.showLogs, standardHeaders = emptyMap())
        val yoga = YogaService(apollo, Moshi.Builder().build())
        // The mappers the home index mapper needs, built from the Koin resource provider and the
        // platform provider.
        val video = VideoDomainMapper(res)
        val program = ProgramDomainMapper(res, MoviePreviewDomainMapper(res), SpecialPreviewDomainMapper(res))
        val playlistItem = PlaylistItemDomainMapper(program, video, TopicDomainMapper())
        // DomainFilter { true } lets every recommendation through, so the filter plays no part in
        // these results.
        val home = HomeIndexDomainMapper(
            FeaturedItemDomainMapper(video, FeatureCarouselDomainMapper(platform, config), res, MobileBuildProvider(context), platform),
            ListScreenItemDomainMapper(playlistItem), playlistItem,
            RecommendationDomainMapper(playlistItem, res, DomainFilter { true }),
            ContinueWatchingScreenItemDomainMapper(video), program, res, ListItemType.STANDARD,
            RibbonDomainMapper(), FeatureStreamingBannerDomainMapper(platform, config),
        )
        return GetPlayNextUseCase(HomeScreenRepository(yoga, IndexCache()), config, home)
    }

    /**
     * A 1200-second episode whose end credits start at 1150 seconds.
     */
    private val current = VideoDetails(
        id = "v7", title = "Episode 7", showName = "Harbour", episodeName = "The Tide", info = "TV-PG",
        genres = "Drama", duration = Second(1200), endCreditsStartTime = Second(1150),
        percentageProgress = PercentProgress(40), seasonNumber = 2, episodeNumber = 7, previewImageUrl = "16x9.jpg"
    )

    @Test
    fun beforeTheCreditsTheCurrentVideoPlaysNext() = runBlocking {
        // Position 1149 is one second before the credits, so the current video is mapped into the
        // next item.
        val next = (useCase()(GetPlayNextUseCase.Params(current, Second(1149))) as DataResult.Success).data!!

        // slot1 is the video title, slot2 the show name, and slot3 is left empty.
        assertEquals(listOf("Episode 7", "Harbour", ""), listOf(next.slot1, next.slot2, next.slot3))
        assertEquals("16x9.jpg", next.previewUrls.preview16X9)
        assertEquals("v7", next.metaInfo.videoId)
        assertEquals("The Tide", next.metaInfo.episode)
        // Season and episode numbers arrive as strings.
        assertEquals(listOf("2", "7"), listOf(next.metaInfo.seasonNumber, next.metaInfo.episodeNumber))
        // Duration is 1200 seconds, stored as 1,200,000 milliseconds.
        assertEquals(1_200_000L, next.metaInfo.videoDuration?.value)
    }

    @Test
    fun fromTheCreditsOnTheRecommendationPathNeedsTheHomeScreenId() = runBlocking {
        // No config, so no home screen id: the recommendation path fails instead of replaying.
        val atCredits = useCase()(GetPlayNextUseCase.Params(current, Second(1150)))
        assertTrue(atCredits is DataResult.Fail)
        // With no video and no position there is nothing to replay, and the result is also a Fail.
        val nothingPlaying = useCase()(GetPlayNextUseCase.Params(null, null))
        assertTrue(nothingPlaying is DataResult.Fail)
    }
}
