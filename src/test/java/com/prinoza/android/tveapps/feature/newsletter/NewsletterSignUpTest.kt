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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The newsletter sign-up form sends only a well-formed e-mail, and stays open on any other. */
@RunWith(RobolectricTestRunner::class)
class NewsletterSignUpTest {

    @get:Rule
    val compose = createComposeRule()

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
}
