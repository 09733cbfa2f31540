package com.prinoza.android.tveapps.start

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.data.repository.iterable.IterableRepository
import com.prinoza.android.tveapps.feature.detail.program.movie.MovieDetailFragment
import com.prinoza.android.tveapps.feature.detail.series.SeriesDetailFragment
import com.prinoza.android.tveapps.feature.homeindex.HomeIndexFragment
import com.prinoza.android.tveapps.feature.main.MainActivity
import com.prinoza.android.tveapps.feature.profile.ProfileActivity
import com.prinoza.android.tveapps.feature.profile.ProfileViewModel
import com.prinoza.android.tveapps.feature.sso.SsoWebViewManager
import com.prinoza.android.tveapps.standin.StandInServer
import graphql.core.YogaService
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import java.security.MessageDigest
import java.time.Duration

/**
 * The account jobs of this (TVE, phone) build from the program's start against the stand-in:
 * the profile's sign-in on the SSO pages from a detail's My List button and its sign-out, and the
 * identity envelope that a sign-in gets after the viewer's privacy choice on the consent platform's
 * message at the start, and Back over that message on a linked page (the roadblock's account jobs:
 * SubscriptionAccountJobsTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w411dp-h891dp-port")
class AccountStartJobsTest {

    private val base: String = StandInServer.start(0)
    private var profile: ActivityController<ProfileActivity>? = null

    /** Frames only as the clock advances: the detail's loading spinner loops forever. */
    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        profile?.pause()?.stop()?.destroy()
        StartProgram.close()
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun aSignedOutViewersMyListButtonSignsInOnTheSsoPageAddsTheMovieAndSignsOut() {
        val koin = GlobalContext.get()
        val activity = StartProgram.launch("historyplus://moviesid/m2")
        // At the start the profile's sign-in is checked silently on the SSO status page.
        val ssoPage = shadowOf(koin.get<SsoWebViewManager>().screenWebView)
        runUntil { ssoPage.lastLoadedUrl != null }
        assertEquals("$base/ssa/status", ssoPage.lastLoadedUrl)
        val model = signInOnTheSsoPage(activity)
        assertEquals("Ann" to "ann@example.com", model.viewState.value.let { it.name to it.email })
        // The push messaging service (Iterable) knows the viewer by the profile's e-mail now.
        val iterable = koin.get<IterableRepository>()
        runUntil { runBlocking { iterable.getIterableEmail() } == "ann@example.com" }
        assertEquals("ann@example.com", runBlocking { iterable.getIterableEmail() })
        // The movie whose button asked for the sign-in is on the stand-in's my list now.
        val yoga = koin.get<YogaService>()
        runUntil { runBlocking { yoga.existInQueue("m2", "movie") } }
        assertTrue(runBlocking { yoga.existInQueue("m2", "movie") })

        // What the sign-out dialog's confirmation runs.
        model.logout()
        runUntil { !model.viewState.value.isLogin }
        assertNull(koin.get<SSORepository>().currentUser())
        assertFalse(model.viewState.value.isLogin)
    }

    @Test
    fun withTheViewersGppConsentFromTheStartASignInGetsAnIdentityEnvelopeThatANewsletterSignUpRenews() {
        val activity = StartProgram.launch("historyplus://moviesid/m2")
        // No choice is stored yet: the main screen's start brings up the consent platform's message
        // for the config's account and property, over the screen.
        val message = StartProgram.consentPage(activity, "message", ::runUntil)
        assertEquals("https://consent.example/consent/message?account=1200&property=3400&propertyName=app.standin.example", shadowOf(message).lastLoadedUrl)
        assertEquals(View.VISIBLE, message.visibility)
        // The viewer accepts; the consent platform keeps the choice under the IAB keys of the default preferences.
        StartProgram.chooseOnConsentPage(message, "optOut" to "no")
        runUntil { message.parent == null }
        assertNull(message.parent)
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        assertEquals(listOf("DBABTA~1YNN", "6", "1YNN"), listOf("IABGPP_HDR_GppString", "IABGPP_GppSID", "IABUSPrivacy_String").map { prefs.getString(it, null) })

        signInOnTheSsoPage(activity)
        val dataStore = GlobalContext.get().get<DataStore<Preferences>>()
        val stored = { runBlocking { dataStore.data.first()[stringPreferencesKey("envelope_obj")] }?.let { JSONObject(it).getString("value") } }
        runUntil { stored() != null }
        // The stand-in's envelope service issued it for the hashed e-mail of the signed-in profile.
        val issued = StartProgram.standInData<Map<String, String>>("envelopes")
        val hash = MessageDigest.getInstance("SHA-256").digest("ann@example.com".toByteArray()).joinToString("") { "%02x".format(it) }
        assertEquals(mapOf(stored() to hash), issued.toMap())

        // A newsletter sign-up renews the envelope in place of the one issued.
        StartProgram.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("historyplus://showid/s1")))
        val page = { (StartProgram.mainScreen(activity) as? SeriesDetailFragment)?.viewModel }
        runUntil { page()?.isNewsletterAvailable() == true }
        val first = stored()
        page()!!.signUpNewsletter("ann@example.com")
        runUntil { stored() != first }
        assertNotEquals(first, stored())
        assertEquals(mapOf(stored() to hash), issued.toMap())
    }

    @Test
    fun backOverTheConsentMessageOnALinkedMovieHidesTheMessageAndTheMovieStays() {
        val activity = StartProgram.launch("historyplus://moviesid/m1") as MainActivity
        val message = StartProgram.consentPage(activity, "message", ::runUntil)
        val movie = { (StartProgram.mainScreen(activity) as? MovieDetailFragment)?.assetId }
        val shown = { StartProgram.layOut(activity); StartProgram.screenTexts(activity) }
        runUntil { movie() == "m1" && "The Long Road" in shown() }
        // The main graph goes back from the movie to the home tab; over the message, Back hides it, and only that.
        activity.onBackPressedDispatcher.onBackPressed()
        runUntil { message.parent == null }
        assertNull(message.parent)
        assertEquals("m1", movie())
        assertTrue(shown().toString(), "The Long Road" in shown())
        // Once it is hidden, Back goes back as before.
        activity.onBackPressedDispatcher.onBackPressed()
        runUntil { StartProgram.mainScreen(activity) is HomeIndexFragment }
        assertTrue(StartProgram.mainScreen(activity) is HomeIndexFragment)
    }

    /** The profile's sign-in on the SSO page from the page's My List button; its view model, signed in. */
    private fun signInOnTheSsoPage(activity: Activity): ProfileViewModel {
        val koin = GlobalContext.get()
        // Signed out of the profile, the My List button asks for the profile's sign-in.
        StartProgram.click(activity, activity.getString(R.string.add_list_button), ::runUntil) { StartProgram.windows(activity) }
        val intent = requireNotNull(shadowOf(activity).nextStartedActivity)
        assertEquals(ProfileActivity::class.java.name, intent.component?.className)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, intent).also { profile = it }.setup().get()
        val webView = koin.get<SsoWebViewManager>().screenWebView
        runUntil { shadowOf(webView).lastLoadedUrl == "$base/ssa/signin" }
        assertEquals("$base/ssa/signin", shadowOf(webView).lastLoadedUrl)

        // The viewer signs in on the SSO page; the page that ends the sign-in holds the account.
        StartProgram.post("$base/entitlements/register", "email" to "ann@example.com", "first_name" to "Ann", "password" to "Secret12")
        val html = StartProgram.post("$base/ssa/signin", "email" to "ann@example.com", "password" to "Secret12")
        val response = html.substringAfter("<pre id=sso-response>").substringBefore("</pre>").replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
        shadowOf(webView).webViewClient.onPageFinished(webView, "$base/ssa/signin")
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(response))

        // What the profile screen shows comes from its view model (the activity's own).
        val model = ProfileActivity::class.java.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }
            .get(profile).let { (it as Lazy<*>).value as ProfileViewModel }
        runUntil { model.viewState.value.isLogin }
        return model
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(40).toNanos()
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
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
