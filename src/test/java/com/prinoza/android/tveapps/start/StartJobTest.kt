package com.prinoza.android.tveapps.start

import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.detail.series.SeriesDetailFragment
import com.prinoza.android.tveapps.feature.homeindex.HomeIndexFragment
import com.prinoza.android.tveapps.feature.seriesindex.SeriesShowIndexFragment
import com.prinoza.android.tveapps.feature.main.MainActivity
import com.prinoza.android.tveapps.feature.main.MainViewModel
import com.prinoza.android.tveapps.feature.main.TabItem
import com.prinoza.android.tveapps.feature.splash.SplashViewModel
import com.prinoza.android.tveapps.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The start as MainApplication joins it (its Koin modules) against the stand-in back end: the
 * splash loads the config and sends the TVE build on to the main screen, whose tabs follow the
 * config's live TV switches; the launcher ends on the home tab with the stand-in's rows; a linked
 * show's detail goes back to it through the header's back arrow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class StartJobTest {

    init {
        StandInServer.start(0)
        // Frames only as the clock advances: the detail's loading spinner loops forever, and with
        // each frame advancing the clock the main looper would never run idle.
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        StartProgram.close()
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun splashLoadsTheConfigAndOpensTheMainScreenWithTheConfigsTabs() {
        val koin = GlobalContext.get()
        val splash = koin.get<SplashViewModel>()
        splash.start()
        runUntil { splash.state.value != SplashViewModel.State.Loading }
        assertEquals(SplashViewModel.State.OpenMain, splash.state.value)

        val main = koin.get<MainViewModel>()
        runUntil { main.tabs.value.size > 1 }
        assertEquals(TABS, main.tabs.value)
    }

    @Test
    fun theLauncherOpensTheHomeTabWithTheStandInsRows() {
        val activity = StartProgram.launch(null) as MainActivity
        val shown = { (StartProgram.mainScreen(activity) as? HomeIndexFragment)?.viewModel?.viewState?.value.toString() }
        runUntil { "Recently added" in shown() }
        assertTrue(shown(), listOf(activity.getString(R.string.my_list), "Recently added", "Harbour Lights").all { it in shown() })
    }

    @Test
    fun aTabSwitchShowsThatTab() {
        val activity = StartProgram.launch(null) as MainActivity
        runUntil { StartProgram.mainScreen(activity) is HomeIndexFragment }
        StartProgram.mainFragment(activity)!!.selectTab(TabItem.SHOW)
        val shown = { (StartProgram.mainScreen(activity) as? SeriesShowIndexFragment)?.viewModel?.viewState?.value.toString() }
        runUntil { "Harbour Lights" in shown() }
        assertTrue(shown(), "Harbour Lights" in shown())
    }

    @Test
    fun aShowLinkOpensTheShowsDetail() {
        val activity = StartProgram.launch("historyplus://showid/s1")
        runUntil { StartProgram.mainScreen(activity) is SeriesDetailFragment }
        assertEquals("s1", (StartProgram.mainScreen(activity) as SeriesDetailFragment).assetId)
        // The Episodes tab, first, lists the first season's episodes.
        val episodes = listOf(activity.getString(R.string.series_details__episode_tab_title), "First Light", "Fog")
        val shown = { StartProgram.layOut(activity); StartProgram.screenTexts(activity) }
        runUntil { shown().containsAll(episodes) }
        assertTrue(shown().toString(), shown().containsAll(episodes))
        // The card's info line: rating, separator, tune-in.
        assertTrue(shown().toString(), ("TV-PG | " to "New episodes Fridays") in shown().zipWithNext())
    }

    @Test
    fun aLinkedShowsBackArrowReturnsToTheHomeTab() {
        val activity = StartProgram.launch("historyplus://showid/s1")
        runUntil { StartProgram.mainScreen(activity) is SeriesDetailFragment && StartProgram.headerBack(activity) != null }
        StartProgram.tap(requireNotNull(StartProgram.headerBack(activity)) { "no back arrow over the show's detail" })
        runUntil { StartProgram.mainScreen(activity) is HomeIndexFragment && StartProgram.headerBack(activity) == null }
        assertTrue(StartProgram.mainScreen(activity) is HomeIndexFragment)
        // The home tab is the main graph's start: the header shows the logo again.
        assertNull(StartProgram.headerBack(activity))
    }



    private fun runUntil(done: () -> Boolean) = StartProgram.runUntil(done = done)

    private companion object {
        /** The stand-in's certificate is trusted before the program starts, as a device's CAs are. */
        @JvmStatic
        @BeforeClass
        fun trustTheStandIn() = StandInServer.prepareTls()

        val TABS = listOf(TabItem.HOME, TabItem.SHOW, TabItem.ON_NOW, TabItem.SEARCH)
    }
}
