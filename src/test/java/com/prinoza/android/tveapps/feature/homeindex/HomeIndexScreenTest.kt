package com.prinoza.android.tveapps.feature.homeindex

import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.standin.StandInServer
import com.prinoza.android.tveapps.start.StartProgram
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The home tab as the program reaches it: the launcher activity, the splash, the main screen's
 * start destination, HomeIndexFragment and its IndexScreen, against the stand-in back end.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MainApplication::class, qualifiers = "w411dp-h891dp-port")
class HomeIndexScreenTest {

    init {
        StandInServer.start(0)
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun homeTabShowsTheStandInHomeScreensRows() {
        val activity = StartProgram.launch(null)
        val end = System.nanoTime() + Duration.ofSeconds(40).toNanos()
        var texts = StartProgram.screenTexts(activity)
        while ("Trending Now" !in texts && System.nanoTime() < end) {
            StartProgram.runFor(Duration.ofMillis(500))
            texts = StartProgram.screenTexts(activity)
        }
        // The home screen's standard list, with its first program, and its feature carousel.
        assertTrue(texts.toString(), "Trending Now" in texts)
        assertTrue(texts.toString(), texts.any { it.contains("Harbour Lights") })
    }
}
