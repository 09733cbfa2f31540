package com.prinoza.android.tveapps.start

import android.app.Activity
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.feature.auth.AuthFragment
import com.prinoza.android.tveapps.feature.auth.purchase.PurchaseViewModel
import com.prinoza.android.tveapps.feature.homeindex.HomeIndexFragment
import com.prinoza.android.tveapps.feature.main.MainActivity
import com.prinoza.android.tveapps.feature.sso.SsoWebViewManager
import com.prinoza.android.tveapps.standin.StandInServer
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The subscription-account jobs from the program's start: the roadblock (MainActivity's
 * roadblock intent) and its own buttons to sign in, the sign-up form, the password reset and a
 * plan's purchase, against the stand-in's accounts; the billing stand-in answers unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w411dp-h1600dp-port")
class SubscriptionAccountJobsTest {

    private val base: String = StandInServer.start(0)
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Frames only as the clock advances: the home's loading spinner loops forever. */
    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        StartProgram.close()
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun signingInWithAKnownAccountShowsItsPlansAndItsPurchaseEndsUnpaid() {
        StartProgram.post("$base/entitlements/user/register", "email" to "ann@example.com", "first_name" to "Ann", "password" to "Secret12")
        val activity = openRoadblock()
        // Under "Your favourites", the stand-in's feature list shows its tiles as images, not their addresses.
        val roadblock = { StartProgram.layOut(activity); StartProgram.screenTexts(activity) }
        runUntil { "Trending Now" in roadblock() }
        assertTrue(roadblock().toString(), "Your favourites" in roadblock() && roadblock().none { "primary16x9.png" in it })
        click(activity, R.string.sign_in_button_text)
        type(activity, R.string.auth_password_hint, "Secret12")
        // An e-mail the service does not know is refused before any sign-in.
        type(activity, R.string.email_hint, "bob@example.com")
        click(activity, R.string.auth_continue)
        runUntil { shows(activity, R.string.hint_email_not_in_system) }
        assertTrue(shows(activity, R.string.hint_email_not_in_system))

        type(activity, R.string.email_hint, "ann@example.com")
        click(activity, R.string.auth_continue)
        signOnTheSsoPage("ann@example.com", "Secret12")

        // Signed in without a subscription, the account is sent on to the plans.
        runUntil { shows(activity, R.string.auth_choose_plan) && !shows(activity, R.string.auth_forgot_password) }
        assertTrue(StartProgram.screenTexts(activity).toString(), shows(activity, R.string.auth_choose_plan))
        assertEquals("ann@example.com", GlobalContext.get().get<SSORepository>().currentUser()?.email)
        // Signed in, the flow's toolbar offers the sign-out.
        runUntil { shows(activity, R.string.sign_out_text_with_underline) }
        assertTrue(shows(activity, R.string.sign_out_text_with_underline))

        // The plan's purchase goes to billing, which ends it unpaid: the spinner stops and the flow stays on the plans.
        val purchase = entryViewModels(activity).filterIsInstance<PurchaseViewModel>().single()
        val loading = mutableListOf<Boolean>()
        purchase.loadingState.onEach { loading += it }.launchIn(purchase.viewModelScope)
        click(activity, R.string.auth_continue)
        runUntil { loading == listOf(false, true, false) }
        assertEquals(listOf(false, true, false), loading)
        assertEquals(null, purchase.navEvents.value)
        assertTrue(rootScreen(activity) is AuthFragment)
    }

    @Test
    fun theSignUpFormShowsTheEmailFormatError() {
        val activity = openRoadblock()
        click(activity, R.string.sign_up_text)
        click(activity, R.string.auth_continue)
        type(activity, R.string.auth_first_name_hint, "Ann")
        type(activity, R.string.auth_password_hint, "Secret12")
        type(activity, R.string.email_hint, "ann@example")
        runUntil { shows(activity, R.string.email_format_error) }
        assertTrue(StartProgram.screenTexts(activity).toString(), shows(activity, R.string.email_format_error))
        assertEquals(null, clickable(activity, context.getString(R.string.auth_create_account)))
    }

    @Test
    fun forgotPasswordSendsTheResetAndConfirmsIt() {
        StartProgram.post("$base/entitlements/user/register", "email" to "ann@example.com", "first_name" to "Ann", "password" to "Secret12")
        val activity = openRoadblock()
        click(activity, R.string.sign_in_button_text)
        click(activity, R.string.auth_forgot_password)
        runUntil { !shows(activity, R.string.auth_continue) }
        type(activity, R.string.email_hint, "ann@example.com")
        click(activity, R.string.auth_send_reset_link)

        runUntil { shows(activity, R.string.auth_reset_password_sent_title) }
        assertTrue(shows(activity, R.string.auth_reset_password_sent_message))
        assertEquals(listOf(mapOf("email" to "ann@example.com", "product_id" to "Product id")), StartProgram.standInData<List<Map<String, Any?>>>("passwordResets"))
    }

    /** The launcher's home, then the roadblock that MainActivity's roadblock intent brings back. */
    private fun openRoadblock(): Activity {
        val activity = StartProgram.launch(null)
        runUntil { StartProgram.mainScreen(activity) is HomeIndexFragment }
        StartProgram.newIntent(MainActivity.getRoadblockIntent(activity))
        return activity
    }

    /** The viewer signs in on the SSO page that the manager loaded; the page that ends it holds the account. */
    private fun signOnTheSsoPage(email: String, password: String) {
        val webView = GlobalContext.get().get<SsoWebViewManager>().screenWebView
        runUntil { shadowOf(webView).lastLoadedUrl == "$base/ssa/signin" }
        assertEquals("$base/ssa/signin", shadowOf(webView).lastLoadedUrl)
        val html = StartProgram.post("$base/ssa/signin", "email" to email, "password" to password)
        val response = html.substringAfter("<pre id=sso-response>").substringBefore("</pre>")
            .replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
        shadowOf(webView).webViewClient.onPageFinished(webView, "$base/ssa/signin")
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(response))
    }

    private fun rootScreen(activity: Activity): Fragment? =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.root_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Whether the activity's windows (its dialogs' too) show [text]. */
    private fun shows(activity: Activity, text: Int): Boolean {
        StartProgram.layOut(activity)
        return StartProgram.nodes(activity).any { context.getString(text) in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
    }

    /** The innermost enabled node with a click action whose subtree shows [text]. */
    private fun clickable(activity: Activity, text: String): SemanticsNode? =
        StartProgram.nodes(activity).firstOrNull {
            it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Disabled) == null && text in texts(it)
        }

    private fun click(activity: Activity, text: Int) {
        val label = context.getString(text)
        runUntil { StartProgram.layOut(activity); clickable(activity, label) != null }
        val node = clickable(activity, label) ?: throw AssertionError("nothing to click shows $label: ${StartProgram.screenTexts(activity)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types [value] into the text field labelled [label]. */
    private fun type(activity: Activity, label: Int, value: String) {
        val text = context.getString(label)
        val field = { StartProgram.nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null && text in texts(it) } }
        runUntil { StartProgram.layOut(activity); field() != null }
        val node = field() ?: throw AssertionError("no field $text: ${StartProgram.screenTexts(activity)}")
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** The view models of the navigation entries (each NavHost's back stack) under the activity's screens. */
    private fun entryViewModels(activity: Activity): List<Any> {
        fun of(store: ViewModelStore): List<Any> = store.keys().mapNotNull { store[it] }
        fun entries(store: ViewModelStore): List<Any> = of(store).flatMap { model ->
            model.javaClass.declaredFields.filter { it.name == "viewModelStores" }
                .flatMap { field -> field.isAccessible = true; (field.get(model) as Map<*, *>).values.flatMap { of(it as ViewModelStore) } }
        }
        fun of(fragment: Fragment): List<Any> = entries(fragment.viewModelStore) + fragment.childFragmentManager.fragments.flatMap { of(it) }
        return (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { of(it) }
    }

    private fun runUntil(done: () -> Boolean) = StartProgram.runUntil(Duration.ofSeconds(60), done)

    private companion object {
        /** The stand-in's certificate is trusted before the program starts, as a device's CAs are. */
        @JvmStatic
        @BeforeClass
        fun trustTheStandIn() = StandInServer.prepareTls()
    }
}
