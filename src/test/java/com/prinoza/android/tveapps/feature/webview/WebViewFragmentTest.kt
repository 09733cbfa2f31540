/*
 * Adds WebViewFragment to a bare FragmentActivity's content view with title and url arguments,
 * then uses the Compose rule to check that the title text is on screen.
 */
package com.prinoza.android.tveapps.feature.webview

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The settings' web pages open in WebViewFragment with the nav graph's title and url arguments. */
@RunWith(RobolectricTestRunner::class)
class WebViewFragmentTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun showsThePageTitleFromItsArguments() {
        // setup() drives the activity to resumed, so the commitNow below attaches the fragment and
        // composes its content at once.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = WebViewFragment().apply {
            // Only the title is asserted; nothing here checks that the url is loaded.
            arguments = bundleOf("title" to "Privacy notice", "url" to "http://localhost/privacy")
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        compose.onNodeWithText("Privacy notice").assertExists()
    }
}
