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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The On Now job as the program runs it: the launcher opens the main screen, the On Now tab (the
 * config turns FAST on) opens the guide, and the guide lists the stand-in's channels with what
 * each is showing now: the FAST channel's program, and the linear channel behind the wall while
 * nobody is signed in.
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
        assertTrue("no $tab tab", runUntil { click(activity, tab) })

        val brand = GlobalContext.get().get<BuildProvider>().appName
        val linear = activity.getString(R.string.on_now_linear_title, brand)
        val shown = runUntil {
            StartProgram.screenTexts(activity).let { "Secrets of the Deep" in it && linear in it }
        }
        assertTrue("guide shows ${StartProgram.screenTexts(activity)}", shown)
    }

    /** Taps the Compose node that shows [text] and takes clicks; false while there is none. */
    private fun click(activity: Activity, text: String): Boolean {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf {
                it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true &&
                    it.config.getOrNull(SemanticsActions.OnClick) != null
            } ?: node.children.firstNotNullOfOrNull(::find)

        fun roots(view: View): List<ViewRootForTest> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        val node = roots(activity.window.decorView)
            .firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) } ?: return false
        return node.config[SemanticsActions.OnClick].action?.invoke() == true
    }

    private fun runUntil(done: () -> Boolean): Boolean {
        val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (System.nanoTime() < end) {
            if (done()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
        return done()
    }
}
