package com.prinoza.android.tveapps.feature.player

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.media3.ui.PlayerView
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.NavGraphRootDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.splash.SplashViewModel
import com.prinoza.android.tveapps.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/**
 * Play: an episode opened through the root graph's player action (as the main screen opens it)
 * starts PlayerActivity and its PlayerFragment, whose PlayerViewModel loads the video, takes the
 * CDN decision, signs and resolves the media URL, and hands the stand-in's stream to media3.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PlayVideoJobTest {

    private val base = StandInServer.start(0)

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    companion object {
        /** The stand-in's certificate is trusted before the app starts (it takes its TLS trust then). */
        @BeforeClass
        @JvmStatic
        fun trustStandIn() = StandInServer.prepareTls()
    }

    @Test
    fun anEpisodeOpenedFromTheMainScreenPlaysTheStandInsStream() {
        // Frames only as the clock advances: the cast button's introduction pulses forever, and with
        // each frame advancing the clock the main looper would never run idle.
        ShadowChoreographer.setPaused(true)
        // The device is on Wi-Fi (streaming over cellular data is off until the user allows it).
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        // The start loads the config first, as the splash does.
        val splash = GlobalContext.get().get<SplashViewModel>()
        splash.start()
        runUntil { splash.state.value != SplashViewModel.State.Loading }

        // The intent the root graph's activity destination builds: its arguments as extras.
        val action = NavGraphRootDirections.actionToPlayer(playlistSlug = null, videoId = "ve1", title = "First Light", viewedFrom = "Home")
        val intent = Intent(ApplicationProvider.getApplicationContext(), PlayerActivity::class.java).putExtras(action.arguments)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()

        val playerView = activity.findViewById<PlayerView>(R.id.player_view)
        runUntil { playerView.player?.currentMediaItem != null }
        assertEquals("$base/hls/ve1/master.m3u8", playerView.player?.currentMediaItem?.localConfiguration?.uri.toString())
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }
}
