package com.prinoza.android.tveapps.start

import android.os.Looper
import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.feature.main.MainViewModel
import com.prinoza.android.tveapps.feature.main.TabItem
import com.prinoza.android.tveapps.feature.splash.SplashViewModel
import com.prinoza.android.tveapps.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The start as MainApplication joins it (its Koin modules) against the stand-in back end: the
 * splash loads the config and sends the TVE build on to the main screen, whose tabs follow the
 * config's live TV switches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class StartJobTest {

    init {
        StandInServer.start(0)
    }

    @After
    fun tearDown() {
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

    private fun runUntil(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private companion object {
        val TABS = listOf(TabItem.HOME, TabItem.SHOW, TabItem.ON_NOW, TabItem.SEARCH)
    }
}
