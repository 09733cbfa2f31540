/*
 * Each test launches the program through StartProgram against StandInServer, waits for the push
 * opt-in, puts it off with the neutral button, and only then finds the profile prompt. The order
 * matters: launchPastThePushOptIn checks that the prompt did not come up before the opt-in was
 * answered. Sign in is judged by the activity it starts and that activity's arguments; Maybe later
 * is judged by the display count that AppStateRepository holds. tearDown stops the program, Koin
 * and the server after each test, so the next test's launch starts them afresh.
 */
package com.prinoza.android.tveapps.start

import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.data.repository.appstate.AppStateRepository
import com.prinoza.android.tveapps.feature.profile.ProfileActivity
import com.prinoza.android.tveapps.feature.profile.ProfileActivityArgs
import com.prinoza.android.tveapps.feature.profile.ProfilePromptDialog
import com.prinoza.android.tveapps.feature.push_notification_options.PushNotificationOptionsFragment
import com.prinoza.android.tveapps.standin.StandInServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
 * At the program's start the main screen asks a viewer signed in to no profile to sign in to one,
 * once the push opt-in is put off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w411dp-h891dp-port")
class ProfilePromptJobTest {

    /**
     * JUnit builds a new instance for each test method, so the server starts once per test and is
     * stopped again in tearDown.
     */
    private val base: String = StandInServer.start(0)

    @After
    fun tearDown() {
        StartProgram.close()
        // Koin refuses a second start while one is running, so stopping it lets the next test's
        // application start Koin again.
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun thePromptsSignInOpensTheProfileScreen() {
        val activity = launchPastThePushOptIn()
        // The button is found by its label, searched in the windows StartProgram.windows returns,
        // and waited for with this class's runUntil.
        StartProgram.click(activity, activity.getString(R.string.profile_prompt_sign_in), ::runUntil) { StartProgram.windows(activity) }
        // It fails here with an exception if the tap started no activity.
        val intent = requireNotNull(shadowOf(activity).nextStartedActivity)
        assertEquals(ProfileActivity::class.java.name, intent.component?.className)
        // The prompt's sign-in opens the profile screen on sign in, not on sign up.
        assertEquals(false, ProfileActivityArgs.fromBundle(intent.extras!!).openSignUp)
        runUntil { prompt(activity) == null }
        assertNull(prompt(activity))
    }

    @Test
    fun maybeLaterCountsTheDisplay() {
        val activity = launchPastThePushOptIn()
        StartProgram.click(activity, activity.getString(R.string.profile_prompt_maybe_later), ::runUntil) { StartProgram.windows(activity) }
        val appState = GlobalContext.get().get<AppStateRepository>()
        // The count is read from the flow's first value, and it is polled because the tap saves it
        // asynchronously; 1 is expected because the prompt has been shown once.
        runUntil { runBlocking { appState.profilePromptDisplayedCount.first() } == 1 }
        assertEquals(1, runBlocking { appState.profilePromptDisplayedCount.first() })
        assertNull(prompt(activity))
    }

    private fun launchPastThePushOptIn(): android.app.Activity {
        val activity = StartProgram.launch(null)
        // It waits for either dialog, so the next check proves the prompt did not come first,
        // rather than that it had not come yet.
        runUntil { prompt(activity) != null || StartProgram.mainDialog(activity, PushNotificationOptionsFragment.TAG) != null }
        assertNull(prompt(activity))
        StartProgram.click(activity, activity.getString(R.string.neutral_button), ::runUntil) { StartProgram.windows(activity) }
        runUntil { prompt(activity) != null }
        return activity
    }

    private fun prompt(activity: android.app.Activity) = StartProgram.mainDialog(activity, ProfilePromptDialog.TAG)

    /**
     * Every wait in this class is limited to Duration.ofSeconds(40).
     */
    private fun runUntil(done: () -> Boolean) = StartProgram.runUntil(Duration.ofSeconds(40), done)

    private companion object {
        /** The stand-in's certificate is trusted before the program starts. */
        @JvmStatic
        @BeforeClass
        fun trustTheStandIn() = StandInServer.prepareTls()
    }
}
