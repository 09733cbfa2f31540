package com.prinoza.android.tveapps.feature.detail

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.feature.MyListAnalyticDelegate
import com.prinoza.android.tveapps.base.feature.detail.DetailScreenAnalyticDelegate
import com.prinoza.android.tveapps.component.card.EpisodeCard
import com.prinoza.android.tveapps.component.tabs.TabsComponent
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.mapper.common.MoviePreviewDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.MovieToProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.ProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.SpecialPreviewDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.StreamingRibbonDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.VideoDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.home.ListItemType
import com.prinoza.android.tveapps.core.domain.mapper.newsletter.NewsletterMapper
import com.prinoza.android.tveapps.core.domain.mapper.player.VideoDetailsDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.show.EpisodeDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.show.PreviewEpisodeDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.show.SeasonDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.show.SeasonPreviewEpisodeDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.show.SeriesDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.show.SeriesPlayNextEpisodeDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.show.SeriesPreviewEpisodeDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.topic.TopicDomainMapper
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentTveUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.detail.GetMovieDetailUseCase
import com.prinoza.android.tveapps.core.domain.usecase.downloads.DownloadVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.IsNewsletterAvailableUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.IsNewsletterNotificationActiveUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.SubscribeToNewsletterUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.UpdateFeedsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetSeriesMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetYouMayLikePlaylistUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetSeriesContinueWatchVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetSeriesSeasonUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetSeriesUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.AddToMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.ExistInMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.RemoveFromMyListUseCase
import com.prinoza.android.tveapps.core.inject.appModules
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver
import com.prinoza.android.tveapps.feature.detail.program.movie.MovieDetailViewModel
import com.prinoza.android.tveapps.feature.detail.series.SeriesDetailViewModel
import com.prinoza.android.tveapps.feature.detail.series.components.seasonpicker.data.SeasonPickerData
import com.prinoza.android.tveapps.models.DeferredData
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.standin.StandInServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The detail screens' view models over the stand-in back end, built as ViewModelModule builds them
 * (use cases and mappers as UseCaseModule and MapperModule make them): a movie loads and shows its
 * data, a series lists its seasons and the first season's episodes.
 */
@RunWith(RobolectricTestRunner::class)
class DetailViewModelsTest {

    init {
        StandInServer.start(0)
    }

    /**
     * Stops Koin before the server, so the next instance can start both again.
     */
    @After
    fun stop() {
        stopKoin()
        StandInServer.stop()
    }

    private val koin: Koin = startKoin {
        androidContext(ApplicationProvider.getApplicationContext<Context>())
        modules(appModules())
    }.koin
    private val res = koin.get<ResProvider>()
    /**
     * One playlist-item mapper is shared by the you-may-like use case and by the movie and series
     * mappers. Programs, videos and topics therefore map the same way on both screens.
     */
    private val playlistItem = PlaylistItemDomainMapper(
        ProgramDomainMapper(res, MoviePreviewDomainMapper(res), SpecialPreviewDomainMapper(res)),
        VideoDomainMapper(res),
        TopicDomainMapper(),
    )
    /**
     * One analytics delegate serves both view models.
     */
    private val analyticsDelegate = DetailScreenAnalyticDelegate(koin.get(), res, MyListAnalyticDelegate(koin.get()))
    /**
     * Under Dispatchers.Unconfined, coroutines the view models launch start at once on the calling
     * thread and continue on whatever thread resumes them. No test dispatcher needs advancing;
     * awaitUntil waits for the results instead.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /** Not called by these jobs: a download needs the player's URL chain, which has its own tests. */
    private val downloadVideoUseCase: DownloadVideoUseCase = run {
        // allocateInstance creates the object without running any constructor. None of the
        // download use case's dependencies are resolved, and its fields stay at their default
        // values.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        unsafe.javaClass.getMethod("allocateInstance", Class::class.java)
            .invoke(unsafe, DownloadVideoUseCase::class.java) as DownloadVideoUseCase
    }

    init {
        runBlocking { koin.get<ConfigRepository>().fetchConfig(forceRefresh = true) }
    }

    /**
     * Makes a fresh you-may-like use case for each view model, with the STANDARD row type.
     */
    private fun youMayLike() = GetYouMayLikePlaylistUseCase(
        koin.get(), playlistItem, res, GetYouMayLikePlaylistUseCase.ListItemType.STANDARD, koin.get(), koin.get()
    )

    /**
     * Wires the series view model for series s1 with no selected season and free episodes not
     * loaded. The test then expects the first season to be the one shown.
     */
    private fun seriesViewModel(): SeriesDetailViewModel {
        // One newsletter repository feeds all three newsletter use cases.
        val newsletters = koin.get<com.prinoza.android.tveapps.core.data.repository.newsletter.NewsletterRepository>()
        // The FULL-date episode mapper is shared by the season and series mappers, so episodes
        // from either carry the same date format.
        val episodeMapper = EpisodeDomainMapper(res, EpisodeDomainMapper.DateFormat.FULL)
        val seasonMapper = SeasonDomainMapper(
            episodeMapper, PreviewEpisodeDomainMapper(res), SeasonPreviewEpisodeDomainMapper(res), playlistItem, ListItemType.STANDARD
        )
        val seriesMapper = SeriesDomainMapper(
            seasonMapper, playlistItem, episodeMapper, res, SeriesPreviewEpisodeDomainMapper(res), koin.get(),
            StreamingRibbonDomainMapper(), ListItemType.STANDARD
        )
        return SeriesDetailViewModel(
            scope = scope,
            seriesId = "s1",
            getSeriesUseCase = GetSeriesUseCase(koin.get(), seriesMapper),
            getSeriesSeasonUseCase = GetSeriesSeasonUseCase(koin.get(), seasonMapper),
            getYouMayLikePlaylistUseCase = youMayLike(),
            resProvider = res,
            addToMyListUseCase = AddToMyListUseCase(koin.get(), koin.get(), koin.get()),
            removeFromMyListUseCase = RemoveFromMyListUseCase(koin.get(), koin.get(), koin.get()),
            analyticsDelegate = analyticsDelegate,
            downloadVideoUseCase = downloadVideoUseCase,
            downloadsRepository = koin.get(),
            getSeriesMyListUseCase = GetSeriesMyListUseCase(GetConfigUseCase(koin.get()), koin.get(), playlistItem, koin.get()),
            getSeriesContinueWatchVideoUseCase = GetSeriesContinueWatchVideoUseCase(
                koin.get(), SeriesPlayNextEpisodeDomainMapper(VideoDetailsDomainMapper(res))
            ),
            internetConnectionObserver = InternetConnectionObserver,
            observeCurrentUserUseCase = ObserveCurrentTveUserUseCase(koin.get(), koin.get()),
            buildProvider = koin.get(),
            isUserSignInIntoProfileUseCase = IsUserSignInIntoProfileUseCase(koin.get()),
            isNewsletterNotificationActiveUseCase = IsNewsletterNotificationActiveUseCase(newsletters),
            isNewsletterAvailableUseCase = IsNewsletterAvailableUseCase(newsletters, koin.get()),
            subscribeToNewsletterUseCase = SubscribeToNewsletterUseCase(newsletters, koin.get()),
            getConfigUseCase = GetConfigUseCase(koin.get()),
            coroutineDispatchersHolder = koin.get(),
            selectedSeasonId = null,
            isFreeEpisodesLoaded = false,
            deviceInfoProvider = koin.get(),
            existInMyListUseCase = ExistInMyListUseCase(koin.get()),
        )
    }

    /** Runs the main looper until the condition holds (the use cases answer from the stand-in's thread). */
    private fun awaitUntil(condition: () -> Boolean) {
        // A 20-second bound means a view model that never settles fails the test instead of
        // hanging it.
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Runs the tasks already posted to the main looper, where results handed back from
            // other threads land. The sleep then gives those threads time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The condition is checked once more after the loop. Reaching the deadline fails with
        // "timed out", while a condition met on the last pass still passes.
        assertTrue("timed out", condition())
    }

    @Test
    fun movieDetailLoadsAndShowsItsData() {
        val newsletters = koin.get<com.prinoza.android.tveapps.core.data.repository.newsletter.NewsletterRepository>()
        // Built with movieId m1 and the same shared mappers, delegate, scope and bare download use
        // case as the series view model.
        val vm = MovieDetailViewModel(
            resProvider = res,
            addToMyListUseCase = AddToMyListUseCase(koin.get(), koin.get(), koin.get()),
            removeFromMyListUseCase = RemoveFromMyListUseCase(koin.get(), koin.get(), koin.get()),
            analyticsDelegate = analyticsDelegate,
            downloadsRepository = koin.get(),
            internetConnectionObserver = InternetConnectionObserver,
            observeCurrentUserUseCase = ObserveCurrentTveUserUseCase(koin.get(), koin.get()),
            buildProvider = koin.get(),
            isUserSignInIntoProfileUseCase = IsUserSignInIntoProfileUseCase(koin.get()),
            subscribeToNewsletterUseCase = SubscribeToNewsletterUseCase(newsletters, koin.get()),
            getConfigUseCase = GetConfigUseCase(koin.get()),
            getMovieDetailUseCase = GetMovieDetailUseCase(
                koin.get(), MovieToProgramDomainMapper(playlistItem, res, koin.get(), koin.get(), StreamingRibbonDomainMapper())
            ),
            existInMyListUseCase = ExistInMyListUseCase(koin.get()),
            getYouMayLikePlaylistUseCase = youMayLike(),
            isNewsletterNotificationActiveUseCase = IsNewsletterNotificationActiveUseCase(newsletters),
            isNewsletterAvailableUseCase = IsNewsletterAvailableUseCase(newsletters, koin.get()),
            movieId = "m1",
            downloadVideoUseCase = downloadVideoUseCase,
            mainScope = scope,
        )

        vm.fetchDetailData()
        // Waits for any state except loading, so an error also ends the wait; the cast below then
        // fails the test.
        awaitUntil { vm.featureState.value !is DeferredData.Loading }

        val feature = (vm.featureState.value as DeferredData.Success).data
        assertEquals("The Long Road", feature.title)
        assertEquals("The Long Road", vm.screenTitle.value)
        val about = (vm.aboutState.value as DeferredData.Success).data
        assertEquals("Two sisters drive west across the country.", about.videoDescription)
        // About must be the first tab on a movie's detail.
        assertEquals(TabsComponent.Data.About, vm.tabs.value?.first())
        // The My List parameters must carry the movie's id.
        assertEquals("m1", vm.myListParams?.contentId)
    }

    @Test
    fun seriesDetailListsSeasonsAndTheirEpisodes() {
        val vm = seriesViewModel()

        vm.fetchDetailData()
        // Waits for success itself, not just the end of loading, so an error here ends only by
        // timing out.
        awaitUntil { vm.episodeTabState.value is DeferredData.Success }

        assertEquals("Harbour Lights", vm.screenTitle.value)
        val rows = (vm.episodeTabState.value as DeferredData.Success).data
        // The rows mix exactly one season picker with episode cards. The picker must list both
        // seasons in order with the first selected, and only that season's two episodes may
        // appear.
        val picker = rows.filterIsInstance<SeasonPickerData>().single()
        assertEquals(listOf("se1", "se2"), picker.items.map { it.id })
        assertEquals(0, picker.selectedPosition)
        assertEquals(listOf("First Light", "Fog"), rows.filterIsInstance<EpisodeCard.Data>().map { it.name })
    }
}
