package com.prinoza.android.tveapps.feature.settings.mvpd

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.app.ui.customviews.AuthWebView
import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.data.repository.navigation.PlayerNavigationRepository
import com.prinoza.android.tveapps.core.domain.model.auth.AdobeUser
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.feature.mvpd.TVProviderLoginActivity
import com.prinoza.android.tveapps.feature.mvpd.TVProviderLoginActivityArgs
import com.prinoza.android.tveapps.standin.StandInServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * MainApplication's own Koin module list. The tests start Koin with it in a plain Application:
 * MainApplication's Firebase sessions client, which an activity starts, has no service to bind
 * to under Robolectric and ends the test JVM.
 */
@Suppress("UNCHECKED_CAST")
internal fun programModules(): List<Module> =
    MainApplication::class.java.getDeclaredField("koinModules").run {
        // koinModules is private, so access must be enabled. Its value is then read from a freshly
        // constructed MainApplication instance, whose field initialiser builds the list.
        isAccessible = true
        get(MainApplication()) as List<Module>
    }

/**
 * Signing in with a TV provider as the program joins it (MainApplication's Koin graph, the
 * sign-in activity and its graph) against the stand-in: the provider list it serves, the chosen
 * provider's page, its redirect back to the app, and the signed-in state.
 */
@RunWith(RobolectricTestRunner::class)
class TVProviderLoginFragmentTest {

    /**
     * The server's base URL is kept to check the address the web view loads.
     */
    private val base: String = StandInServer.start(0)

    /**
     * Koin is started while the test instance is built, so the graph exists before the activity
     * launches.
     */
    private val koin: Koin = startKoin {
        androidContext(ApplicationProvider.getApplicationContext())
        modules(programModules())
    }.koin

    /**
     * The activity sets its own Compose content, so the rule only supplies node finders and
     * waiting.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun signingInWithAListedProviderSignsTheUserInAndLeavesTheVideoToThePlayer() {
        // The arguments are carried as intent extras, the same way the navigation arguments are
        // put into a Bundle.
        val intent = Intent(ApplicationProvider.getApplicationContext(), TVProviderLoginActivity::class.java)
            .putExtras(TVProviderLoginActivityArgs(videoId = "m1", title = "The Long Road").toBundle())
        val activity = Robolectric.buildActivity(TVProviderLoginActivity::class.java, intent).setup().get()

        runUntil { compose.onAllNodesWithText("Stand-in Cable").fetchSemanticsNodes().isNotEmpty() }
        // Both listed providers must be present.
        compose.onNodeWithText("Stand-in Fiber").assertExists()
        compose.onNodeWithText("Stand-in Cable").performClick()

        var webView: AuthWebView? = null
        // The web view is searched for again each round, because it appears some time after the
        // click. The wait ends once the view has loaded a URL.
        runUntil {
            webView = find(activity.window.decorView)
            webView?.let { shadowOf(it).lastLoadedUrl } != null
        }
        val view = webView!!
        val page = shadowOf(view).lastLoadedUrl
        assertTrue(page, page.startsWith("$base/mvpd/login?provider=standin-cable"))

        // What the person does on the provider's page: its form sends them back to the app.
        val redirectUri = Uri.parse(page).getQueryParameter("redirect_uri")!!
        // The login page's HTML must contain the redirect URI the app passed to it.
        assertTrue(get(page).contains(redirectUri))
        // Posts to the page's path without its query. What comes back is the Location header the
        // server returned, which is not followed.
        val back = postForm(page.substringBefore('?'), "redirect_uri" to redirectUri, "username" to "viewer", "password" to "pw")
        // A hand-made request that presents the redirect target as a main-frame redirect reached
        // with GET.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(back)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the client handled this URL itself rather than letting the web view load it.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, request))

        // The activity finishes once sign-in completes.
        runUntil { activity.isFinishing }
        // Takes the first value the current-user flow emits.
        val user = runBlocking { koin.get<ObserveCurrentUserUseCase>()(Unit).first().getSafeData() }
        // The provider id of the signed-in user must be the Cable provider's.
        assertEquals("standin-cable", (user as AdobeUser).providerId)
        // getContentIfNotHandled yields the event only once. The pending video is the "m1" the
        // activity was launched with.
        val pending = koin.get<PlayerNavigationRepository>().observe().value?.getContentIfNotHandled()
        assertEquals("m1", pending?.videoId)
    }

    /**
     * Depth-first search over the view tree that returns the first AuthWebView found, or null.
     */
    private fun find(view: View): AuthWebView? = when (view) {
        is AuthWebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Plain GET; the whole body is read into a String and the stream is then closed.
     */
    private fun get(url: String): String = (URL(url).openConnection() as HttpURLConnection).inputStream.use {
        String(it.readBytes())
    }

    /** Posts the form and returns where the page sends the browser (not followed). */
    private fun postForm(url: String, vararg fields: Pair<String, String>): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        // Without this, HttpURLConnection would follow the 302 and the Location header would be
        // lost.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        // Lets the request carry a body; the POST below writes the form into it.
        connection.doOutput = true
        // Fields are joined with "&" and only the values are URL-encoded. For example, the
        // redirect URI's ":" and "/" become percent escapes.
        connection.outputStream.use { out ->
            out.write(fields.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        // Any status other than 302 fails the test before the Location header is read.
        assertEquals(302, connection.responseCode)
        return connection.getHeaderField("Location")
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (!done()) {
            // Unlike the search test's loop, this one fails with "timed out" once 30 s have
            // passed.
            assertTrue("timed out", System.nanoTime() < end)
            // Compose's own clock runs the screen's effects and recompositions.
            compose.waitForIdle()
            // Advances Robolectric's clock by 50 ms, running any main-thread work that falls due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Real time for the server threads and other background work.
            Thread.sleep(50)
        }
    }
}
