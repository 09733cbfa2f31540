package com.prinoza.android.tveapps.start

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.app.ui.customviews.AuthWebView
import com.prinoza.android.tveapps.feature.homeindex.HomeIndexFragment
import com.prinoza.android.tveapps.feature.main.MainActivity
import com.prinoza.android.tveapps.feature.mvpd.TVProviderLoginActivity
import com.prinoza.android.tveapps.feature.settings.SettingsFragment
import com.prinoza.android.tveapps.feature.settings.mvpd.TVProviderProfileFragment
import com.prinoza.android.tveapps.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Signing in and out with a TV provider from the program's start against the stand-in: the
 * settings' provider row, the provider list the stand-in serves, the provider's page and its
 * redirect back, and the provider's own screen with its sign-out. Compose's clock is the test's
 * (frames as the test advances them), so the screens recompose as their state changes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w411dp-h891dp-port")
class TVProviderStartJobTest {

    private val base: String = StandInServer.start(0)

    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
        compose.mainClock.autoAdvance = false
    }

    @After
    fun tearDown() {
        StartProgram.close()
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun aTvProviderSignsInFromSettingsAndOutFromItsProfile() {
        val activity = StartProgram.launch(null) as MainActivity
        runUntil { StartProgram.mainScreen(activity) is HomeIndexFragment }
        StartProgram.openSettings(activity, ::runUntil)
        StartProgram.click(activity, activity.getString(R.string.settings_tv_provider) + ": " + activity.getString(R.string.sign_in), ::runUntil)

        // The row opens the root graph's sign-in activity; the stand-in's providers are listed by name.
        val intent = requireNotNull(shadowOf(activity).nextStartedActivity)
        assertEquals(TVProviderLoginActivity::class.java.name, intent.component?.className)
        val login = Robolectric.buildActivity(TVProviderLoginActivity::class.java, intent).setup().get()
        StartProgram.click(login, "Stand-in Cable", ::runUntil)
        var webView: AuthWebView? = null
        runUntil { webView = find(login.window.decorView); webView?.let { shadowOf(it).lastLoadedUrl } != null }
        val page = requireNotNull(webView?.let { shadowOf(it).lastLoadedUrl }) { "no page: ${StartProgram.screenTexts(login)}" }
        assertTrue(page, page.startsWith("$base/mvpd/login?provider=standin-cable"))
        // What the viewer does on the provider's page: its form sends the browser back to the app.
        val back = StartProgram.post(page.substringBefore('?'), "redirect_uri" to Uri.parse(page).getQueryParameter("redirect_uri")!!, "username" to "viewer")
        assertTrue(shadowOf(webView!!).webViewClient.shouldOverrideUrlLoading(webView!!, request(back)))
        runUntil { login.isFinishing }

        // Settings name the provider that was picked; its row opens the provider's screen, whose
        // sign-out ends back on settings, signed out.
        val signedIn = activity.getString(R.string.settings_signed_in_as, "Stand-in Cable")
        runUntil { signedIn in StartProgram.screenTexts(activity) }
        assertTrue(StartProgram.screenTexts(activity).toString(), signedIn in StartProgram.screenTexts(activity))
        StartProgram.click(activity, activity.getString(R.string.sign_out), ::runUntil)
        runUntil { StartProgram.mainScreen(activity) is TVProviderProfileFragment }
        StartProgram.click(activity, activity.getString(R.string.sign_out), ::runUntil)
        runUntil { StartProgram.mainScreen(activity) is SettingsFragment && activity.getString(R.string.settings_signed_out) in StartProgram.screenTexts(activity) }
        assertTrue(StartProgram.screenTexts(activity).toString(), activity.getString(R.string.settings_signed_out) in StartProgram.screenTexts(activity))
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun find(view: View): AuthWebView? = when (view) {
        is AuthWebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(40).toNanos()
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.mainClock.advanceTimeByFrame()
            Thread.sleep(50)
        }
    }

    private companion object {
        /** The stand-in's certificate is trusted before the program starts. */
        @JvmStatic
        @BeforeClass
        fun trustTheStandIn() = StandInServer.prepareTls()
    }
}
