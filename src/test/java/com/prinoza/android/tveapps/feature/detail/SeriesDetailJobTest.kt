package com.prinoza.android.tveapps.feature.detail

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import android.view.View
import android.view.ViewGroup
import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.feature.detail.series.SeriesDetailFragment
import com.prinoza.android.tveapps.start.StartProgram
import com.prinoza.android.tveapps.standin.StandInServer
import graphql.core.YogaService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
 * The series detail as the program reaches it: the deep link historyplus://showid/<id> opens the
 * main graph's series detail, which shows the stand-in's series with its seasons and episodes, and
 * whose My List button changes the stand-in's my list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w411dp-h891dp-port")
class SeriesDetailJobTest {

    init {
        StandInServer.start(0)
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun showLinkOpensTheSeriesWithItsSeasonsAndEpisodes() {
        val activity = StartProgram.launch("historyplus://showid/s1")
        runUntil { "First Light" in StartProgram.screenTexts(activity) }

        assertNotNull(findFragment(activity, SeriesDetailFragment::class.java))
        val texts = StartProgram.screenTexts(activity)
        assertTrue(texts.toString(), "Harbour Lights" in texts)
        assertTrue(texts.toString(), "Fog" in texts)
        assertTrue(texts.toString(), texts.any { it.contains("Season 1") || it == "S1" })
    }

    @Test
    fun myListButtonRemovesAndAddsTheSeriesOnTheStandIn() {
        signInToProfile()
        val yoga = GlobalContext.get().get<YogaService>()
        val activity = StartProgram.launch("historyplus://showid/s1")
        // The stand-in's my list holds the series from the start: the button offers removal.
        runUntil { clickable(activity, REMOVE) != null }
        clickable(activity, REMOVE)!!.click()
        runUntil { !runBlocking { yoga.existInQueue("s1", "series") } }
        assertFalse(runBlocking { yoga.existInQueue("s1", "series") })

        runUntil { clickable(activity, ADD) != null }
        clickable(activity, ADD)!!.click()
        runUntil { runBlocking { yoga.existInQueue("s1", "series") } }
        assertTrue(runBlocking { yoga.existInQueue("s1", "series") })
    }

    /** A profile signed in as the SSO pages leave it (the store the SSO manager reads). */
    private fun signInToProfile() {
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("auth_sso", Context.MODE_PRIVATE)
            .edit().putString("user", """{"uid":"u1","email":"viewer@example.com","firstName":"Viewer"}""").commit()
    }

    private fun SemanticsNode.click() {
        requireNotNull(config.getOrNull(SemanticsActions.OnClick)?.action).invoke()
    }

    /** The first clickable node whose text or content description is [label]. */
    private fun clickable(activity: Activity, label: String): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? {
            val names = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            if (names.any { it.equals(label, ignoreCase = true) } && node.config.getOrNull(SemanticsActions.OnClick) != null) return node
            return node.children.firstNotNullOfOrNull { find(it) }
        }
        fun view(view: View): SemanticsNode? = when (view) {
            is ViewRootForTest -> find(view.semanticsOwner.unmergedRootSemanticsNode)
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { view(view.getChildAt(it)) }
            else -> null
        }
        return view(activity.window.decorView)
    }

    private fun findFragment(activity: Activity, type: Class<out Fragment>): Fragment? {
        fun search(manager: FragmentManager): Fragment? = manager.fragments.firstNotNullOfOrNull {
            if (type.isInstance(it)) it else search(it.childFragmentManager)
        }
        return search((activity as FragmentActivity).supportFragmentManager)
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(40).toNanos()
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private companion object {
        const val ADD = "Add list button"
        const val REMOVE = "Remove button"
    }
}
