package com.prinoza.android.tveapps.feature.newsletter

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
import com.prinoza.android.tveapps.standin.StandInServer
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The newsletter sign-up form, on MainApplication's Koin graph: it sends only a well-formed e-mail
 * (a sign-up from a show page: start.AccountSettingsJobsTest).
 */
@RunWith(RobolectricTestRunner::class)
class NewsletterSignUpTest {

    init {
        // Kotlin runs init blocks and property initialisers in declaration order, so the server is
        // up before the koin property below starts the graph.
        StandInServer.start(0)
    }

    private val koin: Koin = startKoin {
        androidContext(ApplicationProvider.getApplicationContext())
        // Uses the same module list that MainApplication keeps, read through programModules.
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
    fun theSignUpFormSendsNoEmptyOrMalformedEmail() {
        val sent = mutableListOf<String>()
        // Backed by Compose state, so when the dialog reports false the content recomposes and the
        // dialog disappears.
        var open by mutableStateOf(true)
        compose.setContent {
            if (open) {
                // The arguments are the dialog data, a callback that sets open, the e-mail check,
                // a callback that records each sent address, and no model.
                SingUpDialog(NewsletterFormDialog.Data(title = "The Long Road"), { open = it }, { it.isValidEmail() }, { sent += it }, model = null)
            }
        }
        // The button is found by the string resource in upper case, because the node's text must
        // match that form.
        val subscribe = RuntimeEnvironment.getApplication().getString(R.string.newsletter_dialog_subscribe_button).uppercase()

        // The first click comes with the field still empty.
        compose.onNodeWithText(subscribe).performClick()
        // An address without "@" is typed.
        compose.onNode(hasSetTextAction()).performTextInput("viewer.example.com")
        compose.onNodeWithText(subscribe).performClick()
        // Neither the empty click nor the malformed one sent anything, and the dialog stays open.
        assertEquals(emptyList<String>(), sent)
        assertTrue(open)

        // The field is cleared so that it holds only the next address.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("viewer@example.com")
        compose.onNodeWithText(subscribe).performClick()
        // A well-formed address is sent exactly once, and the dialog then reports false through
        // its callback and closes.
        assertEquals(listOf("viewer@example.com"), sent)
        assertFalse(open)
    }
}
