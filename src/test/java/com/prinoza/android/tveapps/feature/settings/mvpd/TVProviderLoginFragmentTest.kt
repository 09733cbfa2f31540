package com.prinoza.android.tveapps.feature.settings.mvpd

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.feature.mvpd.TVProviderLoginActivity
import com.prinoza.android.tveapps.feature.mvpd.TVProviderLoginActivityArgs
import com.prinoza.android.tveapps.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * MainApplication's own Koin module list. The test starts Koin with it in a plain Application:
 * MainApplication's Firebase sessions client, which an activity starts, has no service to bind
 * to under Robolectric and ends the test JVM.
 */
@Suppress("UNCHECKED_CAST")
internal fun programModules(): List<Module> =
    MainApplication::class.java.getDeclaredField("koinModules").run {
        isAccessible = true
        get(MainApplication()) as List<Module>
    }

/**
 * The TV-provider sign-in as the program joins it (MainApplication's Koin graph, the sign-in
 * activity, its graph and its start fragment) against the stand-in: the providers it serves show.
 */
@RunWith(RobolectricTestRunner::class)
class TVProviderLoginFragmentTest {

    init {
        StandInServer.start(0)
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            modules(programModules())
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun theSignInActivityListsTheProvidersTheServiceServes() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), TVProviderLoginActivity::class.java)
            .putExtras(TVProviderLoginActivityArgs(videoId = "m1", title = "The Long Road").toBundle())
        Robolectric.buildActivity(TVProviderLoginActivity::class.java, intent).setup()

        val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (compose.onAllNodesWithText("standin-cable").fetchSemanticsNodes().isEmpty()) {
            assertTrue("timed out", System.nanoTime() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
        compose.onNodeWithText("standin-fiber").assertExists()
    }
}
