package com.prinoza.android.tveapps.feature.onnow

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.main.TabItem
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.standin.StandInServer
import com.prinoza.android.tveapps.start.StartProgram
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The On Now job as the program runs it: the launcher opens the main screen, a tap on the bottom
 * bar's On Now tab (the config turns FAST on) opens the guide, and the guide lists the stand-in's
 * channels with what each is showing now: the FAST channel's current program (its schedule repeats
 * with the clock), and the linear channel behind the wall while nobody is signed in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w411dp-h891dp-port")
class OnNowGuideJobTest {

    init {
        StandInServer.start(0)
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun theOnNowTabListsTheStandInChannelsAndWhatIsOnNow() {
        val activity = StartProgram.launch(null)
        val tab = activity.getString(TabItem.ON_NOW.title)
        assertTrue("no $tab tab in ${StartProgram.screenTexts(activity)}", runUntil { tap(activity, tab) })

        val brand = GlobalContext.get().get<BuildProvider>().appName
        val linear = activity.getString(R.string.on_now_linear_title, brand)
        val shown = runUntil {
            StartProgram.screenTexts(activity).let { texts -> linear in texts && FAST_PROGRAMS.any { it in texts } }
        }
        assertTrue("guide shows ${StartProgram.screenTexts(activity)}", shown)
    }

    /**
     * Taps the bottom bar's tab labelled [label], as accessibility does: the tab's clickable node
     * merges its icon's description. False while the bar shows no such tab.
     */
    private fun tap(activity: Activity, label: String): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf {
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true &&
                    it.config.getOrNull(SemanticsActions.OnClick) != null
            } ?: node.children.firstNotNullOfOrNull(::find)

        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        val bar = activity.findViewById<View>(R.id.bottom_navigation) ?: return false
        val node = roots(bar).firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) } ?: return false
        return node.config[SemanticsActions.OnClick].action?.invoke() == true
    }

    companion object {
        /** The stand-in's certificate is trusted before the program starts, as a device's CAs are. */
        @JvmStatic
        @BeforeClass
        fun trustTheStandIn() = StandInServer.prepareTls()

        /** The stand-in FAST channel's schedule: one of them is on now. */
        val FAST_PROGRAMS = listOf("Secrets of the Deep", "Fog")
    }

    private fun runUntil(done: () -> Boolean): Boolean {
        val end = System.nanoTime() + Duration.ofSeconds(60).toNanos()
        while (System.nanoTime() < end) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        return done()
    }
}
