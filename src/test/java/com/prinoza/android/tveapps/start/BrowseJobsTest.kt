package com.prinoza.android.tveapps.start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.main.MainActivity
import com.prinoza.android.tveapps.feature.main.MainFragment
import com.prinoza.android.tveapps.feature.main.TabItem
import com.prinoza.android.tveapps.feature.search.SearchFragment
import com.prinoza.android.tveapps.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The browse jobs from the program's start (a deep link into MainActivity, or a tab of the main
 * shell), each checked by what its screen shows from the stand-in back end's catalogue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w411dp-h1600dp-port")
class BrowseJobsTest {

    init {
        StandInServer.start(0)
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun aSearchWithoutResultsShowsTheEmptyState() {
        val activity = launch("historyplus://home")
        openTab(activity, TabItem.SEARCH)
        runUntil { mainScreen(activity) is SearchFragment && nodes(activity).any { SemanticsActions.SetText in it.config } }
        val field = nodes(activity).first { SemanticsActions.SetText in it.config }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("zzz"))
        assertShows<SearchFragment>(activity, "No results found for zzz")
    }

    private fun launch(link: String): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

    private fun openTab(activity: MainActivity, tab: TabItem) {
        runUntil { mainFragment(activity)?.view != null }
        mainFragment(activity)!!.selectTab(tab)
    }

    /** Waits until the main graph shows an [F] whose screen holds [text], and checks both. */
    private inline fun <reified F : Fragment> assertShows(activity: MainActivity, text: String) {
        runUntil { mainScreen(activity) is F && text in labels(activity) }
        assertTrue(mainScreen(activity).toString(), mainScreen(activity) is F)
        assertTrue(labels(activity).toString(), text in labels(activity))
    }

    private fun SemanticsNode.labels(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun labels(activity: MainActivity): List<String> = nodes(activity).flatMap { it.labels() }

    /** The Compose semantics nodes of the main graph's screen, in drawing order. */
    private fun nodes(activity: MainActivity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach { walk(it) }
        }
        fun view(view: android.view.View) {
            when (view) {
                is ViewRootForTest -> walk(view.semanticsOwner.unmergedRootSemanticsNode)
                is android.view.ViewGroup -> for (i in 0 until view.childCount) view(view.getChildAt(i))
            }
        }
        mainScreen(activity)?.view?.let { view(it) }
        return out
    }

    private fun mainFragment(activity: MainActivity): MainFragment? =
        activity.supportFragmentManager.findFragmentById(R.id.root_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment as? MainFragment

    private fun mainScreen(activity: MainActivity): Fragment? =
        (mainFragment(activity)?.childFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Runs the main thread until [done]; the splash alone takes about 40 s under the host (issue 11). */
    private fun runUntil(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(150).toNanos()
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }
}
