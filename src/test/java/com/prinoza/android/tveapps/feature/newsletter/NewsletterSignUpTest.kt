package com.prinoza.android.tveapps.feature.newsletter

import android.os.Looper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.data.repository.newsletter.NewsletterRepository
import com.prinoza.android.tveapps.feature.detail.series.SeriesDetailViewModel
import com.prinoza.android.tveapps.feature.splash.SplashViewModel
import com.prinoza.android.tveapps.models.DeferredData
import com.prinoza.android.tveapps.standin.StandInServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.feature.settings.mvpd.programModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The newsletter sign-up of a series page, on MainApplication's Koin graph against the stand-in: the
 * start loads the newsletters, the page offers its own, and a sign-up reaches the newsletter
 * service; the sign-up form sends only a well-formed e-mail.
 */
@RunWith(RobolectricTestRunner::class)
class NewsletterSignUpTest {

    init {
        StandInServer.start(0)
    }

    private val koin: Koin = startKoin {
        androidContext(ApplicationProvider.getApplicationContext())
        modules(programModules())
    }.koin

    @get:Rule
    val compose = createComposeRule()

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun signingUpOnASeriesPageRecordsTheSubscriptionAtTheNewsletterService() {
        koin.get<SplashViewModel>().start()
        val newsletters = koin.get<NewsletterRepository>()
        runUntil { newsletters.getNewsletters("harbour-lights") != null }

        val series = koin.get<SeriesDetailViewModel> { parametersOf("s1", null, false) }
        series.fetchDetailData()
        runUntil { series.featureState.value !is DeferredData.Loading }
        assertTrue(series.featureState.value.toString(), series.isNewsletterAvailable())
        series.signUpNewsletter("viewer@example.com")
        runUntil { series.newsletterResponseState.value is DeferredData.Success }

        val response = (series.newsletterResponseState.value as DeferredData.Success).data
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.subscription_success_message), response.message)
        val sent = standInSubscriptions().single()
        assertEquals("viewer@example.com", sent["email"])
        assertEquals(listOf("nl-s1"), sent["lid"])
        // Signed up once, the page no longer offers it.
        assertFalse(series.isNewsletterAvailable())
        assertTrue(runBlocking { newsletters.isSubscribed("harbour-lights") })
    }

    @Test
    fun theSignUpFormSendsNoEmptyOrMalformedEmail() {
        val sent = mutableListOf<String>()
        var open by mutableStateOf(true)
        compose.setContent {
            if (open) {
                SingUpDialog(NewsletterFormDialog.Data(title = "The Long Road"), { open = it }, { it.isValidEmail() }, { sent += it }, model = null)
            }
        }
        val subscribe = RuntimeEnvironment.getApplication().getString(R.string.newsletter_dialog_subscribe_button).uppercase()

        compose.onNodeWithText(subscribe).performClick()
        compose.onNode(hasSetTextAction()).performTextInput("viewer.example.com")
        compose.onNodeWithText(subscribe).performClick()
        assertEquals(emptyList<String>(), sent)
        assertTrue(open)

        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("viewer@example.com")
        compose.onNodeWithText(subscribe).performClick()
        assertEquals(listOf("viewer@example.com"), sent)
        assertFalse(open)
    }

    /** The sign-ups the stand-in's newsletter service has recorded (its own data, read from outside). */
    @Suppress("UNCHECKED_CAST")
    private fun standInSubscriptions(): List<Map<String, Any?>> {
        fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
        val server = StandInServer::class.java.getDeclaredField("current").apply { isAccessible = true }.get(null)!!
        val list = server.field("data").field("subscriptions") as List<Map<String, Any?>>
        return synchronized(list) { list.toList() }
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (!done()) {
            assertTrue("timed out", System.nanoTime() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }
}
