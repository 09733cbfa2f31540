package com.prinoza.android.tveapps.start

import android.app.Activity
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.mediarouter.app.MediaRouteButton
import androidx.mediarouter.app.MediaRouteChooserDialogFragment
import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.data.repository.auth.adobe.AdobeAuthRepository
import com.prinoza.android.tveapps.core.domain.model.auth.AdobeUser
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.core.domain.model.common.SourceType
import com.prinoza.android.tveapps.core.domain.model.player.isLiveTv
import com.prinoza.android.tveapps.core.domain.usecase.auth.LoginUseCase
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.feature.detail.BaseDetailFragment
import com.prinoza.android.tveapps.feature.detail.DetailsClickListener
import com.prinoza.android.tveapps.feature.detail.series.SeriesDetailFragment
import com.prinoza.android.tveapps.feature.homeindex.HomeIndexFragment
import com.prinoza.android.tveapps.feature.main.MainActivity
import com.prinoza.android.tveapps.feature.main.TabItem
import com.prinoza.android.tveapps.feature.onnow.OnNowFragment
import com.prinoza.android.tveapps.feature.onnow.OnNowViewModel
import com.prinoza.android.tveapps.feature.player.PlayerActivity
import com.prinoza.android.tveapps.feature.player.PlayerViewModel
import com.prinoza.android.tveapps.feature.player.view.UpNextData
import com.prinoza.android.tveapps.models.DeferredData
import com.prinoza.android.tveapps.standin.StandInServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The playback jobs from the program's start against the stand-in back end: the On Now tab's guide
 * and its live and FAST channels, and a video link with a resume time, whose player offers up next
 * in the credits, saves the position it reached (resumed by the link, the series' Play and Home's
 * Continue Watching), sets up casting (no Play services here) and whose cast button opens the
 * device chooser; a movie page's Play button and Home's streaming banner's WATCH, each pressed
 * where the phone's window shows it; a playing video's controls lie apart on the screen, and its
 * play/pause and close take a tap where they are drawn. What each screen shows is read from its view models, and where On Now's player and guide
 * lie from their views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class PlaybackJobsTest {

    private val base = StandInServer.start(0)

    /** Frames only as the clock advances: the player's cast introduction pulses forever. */
    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
    }

    /** The players the tests open, ended with the program so that none plays on into the next test. */
    private val players = mutableListOf<ActivityController<PlayerActivity>>()

    @After
    fun tearDown() {
        players.forEach { it.pause().stop().destroy() }
        StartProgram.close()
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun theOnNowTabListsTheStandInsChannelsWithWhatIsOnNow() {
        val (screen, guide) = openOnNow(StartProgram.launch(null) as MainActivity)
        runUntil { guide.channelList.value.size == 2 }
        val channels = guide.channelList.value
        assertEquals(setOf("Stand-in Live", "Stand-in Classics"), channels.map { it.title }.toSet())
        val fast = channels.first { it.type == SourceType.FAST }
        assertTrue(fast.onNow.toString(), fast.onNow?.title in listOf("Secrets of the Deep", "Fog"))
        // Nobody is signed in: the linear channel stays behind the TV provider's wall.
        assertTrue(guide.isLocked.value)

        // The FAST channel's tap plays its stream, its ad parameters added by the channel's source.
        tapChannel(screen, fast, channels.indexOf(fast))
        val player = playerViewModel(screen)
        runUntil { stream(player)?.startsWith("$base/livetv?channel=ch2&") == true }
        assertTrue("${stream(player)}", stream(player).orEmpty().startsWith("$base/livetv?channel=ch2&ads."))
    }

    @Test
    fun aTapOnTheLiveChannelInTheGuidePlaysItsStreamForASignedInViewer() {
        // Signed in with a TV provider, as its sign-in pages leave it (TVProviderLoginFragmentTest).
        val viewer = AdobeUser(providerId = "standin-cable", providerName = "standin-cable", providerLogoUrl = null)
        runBlocking { GlobalContext.get().get<LoginUseCase>()(AdobeAuthRepository.ProviderLoginParams(viewer)) }
        val (screen, guide) = openOnNow(StartProgram.launch(null) as MainActivity)
        runUntil { !guide.isLocked.value && guide.channelList.value.isNotEmpty() }
        val live = guide.channelList.value.first()
        assertEquals(SourceType.LINEAR, live.type)

        tapChannel(screen, live, 0)
        val player = playerViewModel(screen)
        runUntil { stream(player) != null }
        assertEquals("$base/hls/live-ch1/master.m3u8", stream(player))
        // The schedule's program on now.
        val now = player.videoDetails.value!!
        assertTrue(now.isLiveTv())
        assertTrue(now.toString(), System.currentTimeMillis() in now.startDate!!.value until now.endDate!!.value)

        // The player lies above the guide, apart from it.
        StartProgram.layOut(screen.requireActivity())
        val (playerView, guideView) = listOf(R.id.player_view, R.id.on_now_view).map { bounds(screen.requireView().findViewById(it)) }
        assertTrue("$playerView $guideView", !playerView.isEmpty && playerView.top < guideView.top && !Rect.intersects(playerView, guideView))
    }

    @Test
    fun inTheEndCreditsUpNextOffersTheNextEpisodeAndItsTapPlaysIt() {
        val activity = openPlayer("historyplus://select/tpid/ve1?resumeTime=2510")
        val player = playerViewModel(activity)
        runUntil { stream(player) != null }
        // The player starts its session and looks up what is next; the credits start at 2520 s.
        StartProgram.runFor(Duration.ofSeconds(2))
        assertNull(player.upNextState.value)

        // The position moves into the credits, as playing would (this host has no HLS engine to
        // play the stand-in's stream, so the player stands still where it started).
        player.player.value!!.seekTo(2_525_000)
        runUntil { player.upNextState.value != null }
        assertEquals(UpNextData("Fog", "S1 E2"), player.upNextState.value)
        activity.findViewById<View>(R.id.up_next_view).performClick()
        runUntil { stream(player) == "$base/hls/ve2/master.m3u8" }
        assertEquals("$base/hls/ve2/master.m3u8", stream(player))
    }

    @Test
    fun withoutPlayServicesThePlayersCastSetUpSaysSoAndThePlayerPlaysOn() {
        val activity = openPlayer("historyplus://select/tpid/ve1")
        val player = playerViewModel(activity)
        runUntil { stream(player) != null }
        val message = { ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() } }
        assertTrue(message().toString(), message().any { "Google Play services" in it })

        assertEquals("$base/hls/ve1/master.m3u8", stream(player))
    }

    @Test
    fun aTapOnThePlayersCastButtonOpensTheDeviceChooser() {
        val activity = openPlayer("historyplus://select/tpid/ve1")
        runUntil { stream(playerViewModel(activity)) != null }
        // The controls' cast button, set up by the player's cast manager, takes the tap once it is
        // on the window.
        runUntil { activity.findViewById<MediaRouteButton>(R.id.btn_chromecast).performClick() }
        val chooser = { activity.supportFragmentManager.fragments.filterIsInstance<MediaRouteChooserDialogFragment>().firstOrNull() }
        runUntil { chooser()?.dialog?.isShowing == true }
        assertTrue(chooser()!!.dialog!!.isShowing)
    }

    @Test
    fun aPlayingVideosControlsLieApartOnTheScreenAndPauseAndCloseWhereDrawn() {
        val activity = openPlayer("historyplus://select/tpid/ve1")
        val player = playerViewModel(activity)
        val (playPause, timeBar, close, retry) =
            listOf(R.id.exo_play_pause, R.id.exo_progress, R.id.iv_close, R.id.btn_retry).map { activity.findViewById<View>(it) }
        // This host has no HLS engine: the stand-in's stream fails, and the player offers Retry.
        runUntil { retry.isShown && retry.width > 0 && playPause.width > 0 }
        val window = activity.window.decorView.let { Rect(0, 0, it.width, it.height) }
        val bounds = listOf(playPause, timeBar, close).map { bounds(it) }
        bounds.forEach { assertTrue("$it in $window", !it.isEmpty && window.contains(it)) }
        assertApart(bounds)

        // The viewer retries. The player's playback thread is held meanwhile, so that the stream
        // stays loading with play asked for, as a playing video's does on a device.
        val engine = player.player.value as ExoPlayer
        shadowOf(engine.playbackLooper).pause()
        touch(activity, bounds(retry))
        runUntil { !retry.isShown && engine.playbackState == Player.STATE_BUFFERING && engine.playWhenReady }
        // A tap at play/pause's centre pauses the video; one at close's centre closes the player.
        touch(activity, bounds[0])
        runUntil { !engine.playWhenReady }
        assertFalse(engine.playWhenReady)
        shadowOf(engine.playbackLooper).unPause()
        touch(activity, bounds[2])
        runUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    /** No two of [bounds] overlap. */
    private fun assertApart(bounds: List<Rect>) {
        for (i in bounds.indices) for (j in i + 1 until bounds.size) {
            assertFalse("${bounds[i]} overlaps ${bounds[j]}", Rect.intersects(bounds[i], bounds[j]))
        }
    }

    /** Where [view] lies in its window. */
    private fun bounds(view: View): Rect =
        IntArray(2).also { view.getLocationInWindow(it) }.let { (x, y) -> Rect(x, y, x + view.width, y + view.height) }

    /** A viewer's tap at the centre of [bounds] (window coordinates) on the activity's window. */
    private fun touch(activity: Activity, bounds: Rect) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(time, time, action, bounds.exactCenterX(), bounds.exactCenterY(), 0)
                .also { activity.window.decorView.dispatchTouchEvent(it) }.recycle()
        }
    }

    @Test
    fun thePositionReachedInAVideoIsWhereItResumesNextTime() {
        openPlayer("historyplus://select/tpid/ve2?resumeTime=754")
        runUntil { saved("ve2") != null }
        assertEquals(754.0, saved("ve2")!!.getDouble("position"), 1.0)

        val again = playerViewModel(openPlayer("historyplus://select/tpid/ve2"))
        val position = { again.player.value?.takeIf { it.currentMediaItem != null }?.currentPosition ?: -1 }
        runUntil { position() >= 0 }
        assertTrue("${position()}", position() in 754_000L until 784_000L)

        // The series' Play resumes that episode.
        val series = StartProgram.launch("historyplus://showid/s1") as MainActivity
        val detail = { StartProgram.mainScreen(series) as? SeriesDetailFragment }
        val feature = { (detail()?.viewModel?.featureState?.value as? DeferredData.Success)?.data }
        runUntil { feature()?.metaInfo?.videoId == "ve2" }
        val play = feature()!!.buttons.first { it is ActionButton.PlayButton }
        BaseDetailFragment::class.java.getDeclaredMethod("createDetailsClickListener").apply { isAccessible = true }
            .let { it.invoke(detail()) as DetailsClickListener }.onFeatureClick!!(play, feature()!!)
        val resumed = playerViewModel(startedPlayer(series))
        runUntil { stream(resumed) != null }
        assertEquals("$base/hls/ve2/master.m3u8", stream(resumed))

        // Home's Continue Watching row shows it.
        val home = StartProgram.launch("historyplus://home") as MainActivity
        val row = {
            (StartProgram.mainScreen(home) as? HomeIndexFragment)?.viewModel?.viewState?.value?.listItems.orEmpty()
                .firstOrNull { "title=${home.getString(R.string.continue_watching)}," in it.toString() }.toString()
        }
        runUntil { "Fog" in row() }
        assertTrue(row(), "Fog" in row())
        // Its card tells a screen reader the episode in words.
        val spoken = { StartProgram.layOut(home); StartProgram.screenTexts(home).filter { it.startsWith("[") && "Fog" in it } }
        runUntil { spoken().isNotEmpty() }
        assertTrue(spoken().toString(), spoken().any { it.startsWith("[Harbour Lights, Season 1, episode 2 Fog,") })
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-port")
    fun aMoviePagesPlayButtonShowsOnThePhonesWindowAndItsTapPlaysTheMovie() {
        val activity = StartProgram.launch("historyplus://moviesid/m1")
        val play = { StartProgram.layOut(activity); StartProgram.clickable("Play", listOf(activity.window.decorView)) }
        runUntil { play() != null }
        // Drawn where a viewer sees and presses it: its bounds lie inside the window.
        val bounds = play()!!.boundsInWindow
        val window = activity.window.decorView
        assertTrue("$bounds in ${window.width}x${window.height}",
            !bounds.isEmpty && bounds.left >= 0 && bounds.top >= 0 && bounds.right <= window.width && bounds.bottom <= window.height)
        StartProgram.tap(play()!!)
        val player = playerViewModel(startedPlayer(activity))
        runUntil { stream(player) != null }
        assertEquals("$base/hls/vm1/master.m3u8", stream(player))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-port")
    fun homesStreamingBannersWatchPressedWhereDrawnPlaysItsMovie() {
        val activity = StartProgram.launch("historyplus://home")
        val watch = { StartProgram.layOut(activity); StartProgram.clickable("WATCH", listOf(activity.window.decorView)) }
        runUntil { watch() != null }
        StartProgram.tap(watch()!!)
        val player = playerViewModel(startedPlayer(activity))
        runUntil { stream(player) != null }
        assertEquals("$base/hls/vm1/master.m3u8", stream(player))
    }

    /** The main shell's On Now tab: its screen and the screen's guide view model. */
    private fun openOnNow(activity: MainActivity): Pair<OnNowFragment, OnNowViewModel> {
        runUntil { StartProgram.mainFragment(activity)?.view != null }
        StartProgram.mainFragment(activity)!!.selectTab(TabItem.ON_NOW)
        runUntil { StartProgram.mainScreen(activity) is OnNowFragment }
        val screen = StartProgram.mainScreen(activity) as OnNowFragment
        return screen to delegate(screen, "onNowViewModel")
    }

    /** A channel row's tap, through the guide's own handler. */
    private fun tapChannel(screen: OnNowFragment, channel: Channel, position: Int) {
        OnNowFragment::class.java.getDeclaredMethod(
            "handleAutoPlay", Channel::class.java, Boolean::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Function4::class.java,
        ).apply { isAccessible = true }.invoke(screen, channel, false, channel.title, position, null)
    }

    /** Opens [link] as the launcher's data: the program starts the player activity it leads to. */
    private fun openPlayer(link: String): PlayerActivity = startedPlayer(StartProgram.launch(link))

    /** The player activity that [main] starts, set up as the system would. */
    private fun startedPlayer(main: Activity): PlayerActivity {
        runUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(PlayerActivity::class.java, intent).also { players += it }.setup().get()
    }

    private fun playerViewModel(activity: Activity): PlayerViewModel {
        runUntil { screen(activity) != null }
        return playerViewModel(screen(activity)!!)
    }

    private fun screen(activity: Activity): Fragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.root_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    private fun playerViewModel(screen: Fragment): PlayerViewModel = delegate(screen, "viewModel")

    /** The screen's view model behind its `by viewModel` delegate [name] (the screens keep them private). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> delegate(screen: Fragment, name: String): T =
        generateSequence<Class<*>>(screen.javaClass) { it.superclass }
            .firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == "$name\$delegate" } }
            .let { field -> field.isAccessible = true; (field.get(screen) as Lazy<*>).value as T }

    private fun stream(player: PlayerViewModel): String? =
        player.player.value?.currentMediaItem?.localConfiguration?.uri?.toString()

    /** The progress the stand-in's progress service holds for [videoId]. */
    private fun saved(videoId: String): JSONObject? =
        (URL("$base/pulse/point/video/$videoId").openConnection() as HttpURLConnection).run {
            if (responseCode != 200) null else inputStream.use { JSONObject(String(it.readBytes())) }
        }

    private fun runUntil(done: () -> Boolean) = StartProgram.runUntil(done = done)

    private companion object {
        /** The stand-in's certificate is trusted before the program starts, as a device's CAs are. */
        @JvmStatic
        @BeforeClass
        fun trustTheStandIn() = StandInServer.prepareTls()
    }
}
