/*
 * Builds a HomeIndexDomainMapper from the real featured, list, playlist, recommendation,
 * continue-watching, program, ribbon and streaming-banner mappers, then checks the ListItem rows
 * it makes from HomeIndexScreenData. All of these mappers share one ResProvider taken from Koin
 * and one PlatformProviderImpl. The feature mappers read config through a repository that yields
 * null. Each test passes screen items in a set order and reads the rows back by position, so the
 * test covers row order as well as each row's type and cards.
 */
package com.prinoza.android.tveapps.core.domain.mapper.home

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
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
import com.prinoza.android.tveapps.core.domain.mapper.hub.RibbonDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.topic.TopicDomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.inject.resourcesModule
import com.prinoza.android.tveapps.provider.PlatformProviderImpl
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.providers.MobileBuildProvider
import graphql.core.model.Config
import graphql.core.model.ContinueWatchingScreenItem
import graphql.core.model.DynamicSectionPersonalizedRecommendations
import graphql.core.model.Episode
import graphql.core.model.ListEpisodeItem
import graphql.core.model.ListMovieItem
import graphql.core.model.ListScreenItem
import graphql.core.model.ListVideoItem
import graphql.core.model.Movie
import graphql.core.model.MyListScreenItem
import graphql.core.model.Progress
import graphql.core.model.Series
import graphql.core.model.Video
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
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

/**
 * The home screen's rows as HomeIndexDomainMapper builds them from the screen items, with the
 * app's own mappers and resources: which rows appear, in which form, and with which cards.
 */
@RunWith(RobolectricTestRunner::class)
class HomeIndexDomainMapperTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Before
    fun koin() {
        startKoin { androidContext(context); modules(resourcesModule) }
    }

    @After
    fun stop() = stopKoin()

    private fun mapper(): HomeIndexDomainMapper {
        val res = GlobalContext.get().get<ResProvider>()
        val platform = PlatformProviderImpl(context)
        // A ConfigRepository stub whose flow and fetch both give null, so the carousel and
        // streaming-banner mappers run as if no remote config had loaded.
        val noConfig = object : ConfigRepository {
            override val configFlow: StateFlow<Config?> = MutableStateFlow(null)
            override fun getConfigFlow(): Flow<Config?> = configFlow
            override suspend fun fetchConfig(forceRefresh: Boolean): Config? = null
        }
        val config = GetConfigUseCase(noConfig)
        val video = VideoDomainMapper(res)
        val program = ProgramDomainMapper(res, MoviePreviewDomainMapper(res), SpecialPreviewDomainMapper(res))
        // One PlaylistItemDomainMapper instance backs the list, playlist and recommendation
        // mappers, so every kind of row builds its cards the same way.
        val playlistItem = PlaylistItemDomainMapper(program, video, TopicDomainMapper())
        // Arguments go into the constructor by position. ListItemType.STANDARD is the row type
        // passed in, and the DomainFilter lambda given to the recommendation mapper returns true
        // for every input.
        return HomeIndexDomainMapper(
            FeaturedItemDomainMapper(video, FeatureCarouselDomainMapper(platform, config), res, MobileBuildProvider(context), platform),
            ListScreenItemDomainMapper(playlistItem),
            playlistItem,
            RecommendationDomainMapper(playlistItem, res, DomainFilter { true }),
            ContinueWatchingScreenItemDomainMapper(video),
            program,
            res,
            ListItemType.STANDARD,
            RibbonDomainMapper(),
            FeatureStreamingBannerDomainMapper(platform, config),
        )
    }

    /**
     * The title holds an HTML entity; the card test expects it decoded to a plain ampersand in the
     * series-title slot.
     */
    private val series = Series(id = "s1", title = "Harbour &amp; Hills")

    /**
     * Every episode video runs 1200 seconds. Progress is attached only when a position is given,
     * so a video built without one has no Progress at all.
     */
    private fun episodeVideo(id: String, season: Int, episode: Int, position: Float? = null) = Video(
        id = id, videoType = "episode", title = "Episode $episode", tvSeasonNumber = season,
        tvSeasonEpisodeNumber = episode, duration = 1200, series = series,
        progress = position?.let { Progress(id = "p$id", position = it, runtime = 1200f, percentage = null) }
    )

    /**
     * Wraps videos as a plain playlist whose slug is the lowercased title, with direct play and
     * continuous play both off.
     */
    private fun list(title: String, vararg videos: Video) = ListScreenItem(
        id = title, displayTitle = title, slug = title.lowercase(), items = videos.map { ListVideoItem(doc = it) },
        isDirectPlayEnabled = false, isContinuouslyPlayEnabled = false, isOrderedList = false, listType = "list_standard"
    )

    @Test
    fun theFirstListIsTheFeaturedRowAndLaterListsAreRowsOfCards() {
        // The first list, Top, becomes the FeaturedList row rather than a section. The second
        // becomes a StandardSection, so two lists give two rows.
        val rows = mapper()(HomeIndexDomainMapper.HomeIndexScreenData(listOf(
            list("Top", episodeVideo("v0", 1, 1)),
            list("New episodes", episodeVideo("v1", 2, 5), episodeVideo("v2", 2, 6)),
        )))

        assertEquals(2, rows.size)
        assertEquals(1, (rows[0] as ListItem.FeaturedList).items.size)
        val section = rows[1] as ListItem.StandardSection
        assertEquals("New episodes", section.title)
        // Each card: series title, "S2 E5" label, episode title; the row's title is the playlist name.
        val card = section.items.first()
        // For v1 (season 2, episode 5) the three slots read the decoded series title, the S2 E5
        // label built from the two numbers, and the video title.
        assertEquals(listOf("Harbour & Hills", "S2 E5", "Episode 5"), listOf(card.slot1, card.slot2, card.slot3))
        assertEquals("New episodes", card.metaInfo.title)
        assertEquals("v1", card.metaInfo.videoId)
        // Cards keep the playlist's video order.
        assertEquals(listOf("v1", "v2"), section.items.map { it.metaInfo.videoId })
    }

    @Test
    fun personalRecommendationsKeepMoviesShowsAndSpecialsAndGreetAShortName() {
        val movie = Movie(id = "m1", title = "Night Train", primaryVideo = Video(id = "mv1", videoType = "movie", title = "Night Train", duration = 5400))
        val episode = Episode(id = "e1", title = "Pilot", tvSeasonNumber = "1", tvSeasonEpisodeNumber = "1",
            series = series, primaryVideo = episodeVideo("ev1", 1, 1))
        // customTitle is null, so the row title is built from the user name given with the screen
        // data.
        val section = DynamicSectionPersonalizedRecommendations(customTitle = null,
            items = listOf(ListMovieItem(doc = movie), ListEpisodeItem(doc = episode)))

        // The lower-case user name sam comes back capitalised in the row title.
        val forSam = mapper()(HomeIndexDomainMapper.HomeIndexScreenData(listOf(section), userName = "sam"))
            .single() as ListItem.StandardSection
        assertEquals(PlaylistType.PersonalRecommendation, forSam.playlistType)
        assertEquals("Recommended for Sam", forSam.title)
        // Of one movie and one episode, only the movie card is kept.
        assertEquals(listOf(ContentType.MOVIE), forSam.items.map { it.metaInfo.contentType })
        // Items carry the fixed analytics name, not the greeting.
        assertEquals("Analytic tile select playlist name", forSam.items.single().metaInfo.title)

        // A 15-character name gets the generic title instead of a personal greeting.
        val longName = "a".repeat(15)
        val generic = mapper()(HomeIndexDomainMapper.HomeIndexScreenData(listOf(section), userName = longName))
            .single() as ListItem.StandardSection
        assertEquals("Recommended for you", generic.title)
    }

    @Test
    fun myListAlwaysShowsAndContinueWatchingKeepsOnlyStartedVideos() {
        // The MyList item sits between a featured list and continue watching, and its items are
        // null, yet it still yields a row.
        val rows = mapper()(HomeIndexDomainMapper.HomeIndexScreenData(listOf(
            list("Top", episodeVideo("v0", 1, 1)),
            MyListScreenItem(items = null),
            ContinueWatchingScreenItem(items = listOf(
                episodeVideo("early", 1, 1, position = 5f),
                episodeVideo("half", 1, 2, position = 600f),
                null
            )),
        )))

        // Row 0 is the featured Top list, so My List is row 1 and continue watching is row 2.
        val myList = rows[1] as ListItem.StandardSection
        assertEquals(PlaylistType.MyList, myList.playlistType)
        assertTrue(myList.items.isEmpty())
        // Under the 10-second start credits a video is not yet "continue watching".
        val continueWatching = rows[2] as ListItem.ContinueWatchingSection
        // Of the three entries, the null one and early, at 5 seconds, are dropped, leaving half.
        assertEquals(listOf("half"), continueWatching.items.map { it.metaInfo.videoId })
        // half sits at 600 of a 1200-second runtime with no percentage given, and its progress
        // reads 50: 600 / 1200 × 100 = 50.
        assertEquals(50, continueWatching.items.single().progress.invoke())
    }
}
