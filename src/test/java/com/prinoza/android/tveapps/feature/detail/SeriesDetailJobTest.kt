package com.prinoza.android.tveapps.feature.detail

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.component.card.EpisodeCard
import com.prinoza.android.tveapps.feature.detail.program.movie.MovieDetailFragment
import com.prinoza.android.tveapps.feature.detail.series.SeriesDetailFragment
import com.prinoza.android.tveapps.feature.detail.series.components.seasonpicker.data.SeasonPickerData
import com.prinoza.android.tveapps.models.DeferredData
import com.prinoza.android.tveapps.start.StartProgram
import com.prinoza.android.tveapps.standin.StandInServer
import graphql.core.YogaService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import javax.net.ssl.SSLContext
import java.time.Duration

/**
 * The series detail as the program reaches it: the deep link historyplus://showid/<id> opens the
 * main graph's series detail, whose My List button changes the stand-in's my list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w411dp-h891dp-port")
class SeriesDetailJobTest {

    init {
        StandInServer.start(0)
    }

    /**
     * Frames come only as the clock advances: the loading spinner loops forever, which would never
     * let the main looper run idle (StartProgram.launch puts the device on the internet, where the
     * detail loads).
     */
    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
    }

    companion object {
        /**
         * The stand-in's TLS and its trust store before the program starts (the program's start
         * sets up its TLS client), with the JVM's TLS set up before the sandbox's providers.
         */
        @JvmStatic
        @BeforeClass
        fun standInTls() {
            StandInServer.start(0)
            StandInServer.stop()
            SSLContext.getDefault().createSSLEngine().session
        }
    }

    @After
    fun tearDown() {
        StartProgram.close()
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun myListButtonRemovesAndAddsTheSeriesOnTheStandIn() {
        // A profile signed in as the SSO pages leave it; the stand-in's my list holds the series.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("auth_sso", Context.MODE_PRIVATE)
            .edit().putString("user", """{"uid":"u1","email":"viewer@example.com"}""").commit()
        val yoga = GlobalContext.get().get<YogaService>()
        val activity = StartProgram.launch("historyplus://showid/s1")

        StartProgram.click(activity, activity.getString(R.string.remove_button), ::runUntil)
        runUntil { !runBlocking { yoga.existInQueue("s1", "series") } }
        assertFalse(runBlocking { yoga.existInQueue("s1", "series") })

        StartProgram.click(activity, activity.getString(R.string.add_list_button), ::runUntil)
        runUntil { runBlocking { yoga.existInQueue("s1", "series") } }
        assertTrue(runBlocking { yoga.existInQueue("s1", "series") })
    }

    @Test
    fun theEpisodesTabListsTheFirstSeasonsEpisodes() {
        val activity = StartProgram.launch("historyplus://showid/s1")
        val detail = { StartProgram.mainScreen(activity) as? SeriesDetailFragment }
        val episodes = {
            (detail()?.viewModel?.episodeTabState?.value as? DeferredData.Success)?.data.orEmpty()
                .filterIsInstance<EpisodeCard.Data>().map { it.name }
        }
        runUntil { episodes().isNotEmpty() }
        assertEquals(listOf("First Light", "Fog"), episodes())
    }

    @Test
    fun theSeasonPickerShowsTheChosenSeasonsEpisodes() {
        val activity = StartProgram.launch("historyplus://showid/s1")
        val rows = {
            ((StartProgram.mainScreen(activity) as? SeriesDetailFragment)?.viewModel?.episodeTabState?.value as? DeferredData.Success)?.data.orEmpty()
        }
        val episodes = { rows().filterIsInstance<EpisodeCard.Data>().map { it.name } }
        runUntil { episodes().isNotEmpty() }
        val seasons = rows().filterIsInstance<SeasonPickerData>().single().items

        StartProgram.click(activity, seasons[0].fullText, { done -> runUntil { StartProgram.layOut(activity); done() } })
        // The picker stays open until a season is chosen.
        StartProgram.runFor(Duration.ofSeconds(2))
        StartProgram.click(activity, seasons[1].shortText, ::runUntil) { StartProgram.windows(activity) }
        runUntil { episodes() == listOf("Storm Season") }
        assertEquals(listOf("Storm Season"), episodes())
    }

    @Test
    fun aMovieLinkOpensTheMoviesDetail() {
        val activity = StartProgram.launch("historyplus://moviesid/m1")
        val feature = { ((StartProgram.mainScreen(activity) as? MovieDetailFragment)?.viewModel?.featureState?.value as? DeferredData.Success)?.data }
        runUntil { feature() != null }
        assertEquals("The Long Road", feature()?.title)
        assertEquals("Drama", feature()?.slot2)
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(40).toNanos()
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }
}
