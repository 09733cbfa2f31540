/*
 * Each test starts the app through StartProgram against StandInServer, waits with runUntil, and
 * reads results from screens, view models, repositories held by Koin or the intents of started
 * activities. Screens are searched by walking the window's views down into Compose's layout nodes
 * by reflection (layoutNodes), and click and the troubleshooting switch match against those nodes
 * by text and semantics. Frames are paused before each test, so the callers lay out through
 * StartProgram.layOut before they search. The server's TLS is prepared once for the class, before
 * any instance starts the server, and tearDown closes the program, then Koin, then the server.
 */
package com.prinoza.android.tveapps.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyRepository
import com.prinoza.android.tveapps.core.data.repository.terms.TermsRepository
import com.prinoza.android.tveapps.core.data.repository.troubleshooting.TroubleshootingInfo
import com.prinoza.android.tveapps.core.data.repository.troubleshooting.TroubleshootingRepository
import com.prinoza.android.tveapps.feature.detail.series.SeriesDetailFragment
import com.prinoza.android.tveapps.feature.homeindex.HomeIndexFragment
import com.prinoza.android.tveapps.feature.main.MainActivity
import com.prinoza.android.tveapps.feature.mvpd.TVProviderLoginActivity
import com.prinoza.android.tveapps.feature.profile.ProfileActivity
import com.prinoza.android.tveapps.feature.settings.SettingsFragment
import com.prinoza.android.tveapps.feature.settings.SettingsViewModel
import com.prinoza.android.tveapps.feature.settings.model.SettingItem
import com.prinoza.android.tveapps.feature.terms.AcceptTermsDialog
import com.prinoza.android.tveapps.feature.terms.TermsViewModel
import com.prinoza.android.tveapps.models.DeferredData
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.standin.StandInServer
import com.prinoza.android.tveapps.utils.providers.MobileBuildProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import java.net.URL
import java.time.Duration

/**
 * The link, messaging, settings, terms and help jobs from the program's start against the
 * stand-in back end: a "watch on" link, a newsletter sign-up on a show page, the settings list (from
 * the header's options button), its privacy page and captions row, the privacy manager, troubleshooting,
 * the config's forced terms and the roadblock's FAQ.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w411dp-h1600dp-port")
class AccountSettingsJobsTest {

    /**
     * JUnit makes one instance per test method, so each test gets its own server; the settings'
     * page URLs are compared against this base.
     */
    private val base: String = StandInServer.start(0)
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Frames only as the clock advances: the detail's loading spinner loops forever. */
    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        // The program is closed while Koin and the server still exist; the server is stopped last.
        StartProgram.close()
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun aWatchOnLinkToALockedEpisodeOpensItsShowThenTheTvProviderSignIn() =
        opensShowS1ThenTheSignInForVe3("https://watch.play.streaming.example/showid/s1/select/pid/e3")

    /**
     * Only the case of "PID" differs from the previous link, so the select kind must be matched
     * without regard to case.
     */
    @Test
    fun aWatchOnLinkWithAnUpperCaseSelectKindStillLooksUpTheEpisode() =
        opensShowS1ThenTheSignInForVe3("https://watch.play.streaming.example/showid/s1/select/PID/e3")

    /**
     * Waits until the main screen is the series detail for s1, then for a started
     * TVProviderLoginActivity whose "videoId" extra is "ve3", the id of the video behind episode
     * e3 rather than the episode's own id.
     */
    private fun opensShowS1ThenTheSignInForVe3(link: String) {
        val activity = StartProgram.launch(link)
        // The assertion repeats the condition, so the test fails here if the wait ends without it.
        runUntil { (StartProgram.mainScreen(activity) as? SeriesDetailFragment)?.assetId == "s1" }
        assertEquals("s1", (StartProgram.mainScreen(activity) as SeriesDetailFragment).assetId)
        // e3's video is behind the wall and no provider is signed in: its sign-in comes before playing.
        val signIn = nextStarted { it.component?.className == TVProviderLoginActivity::class.java.name }
        assertEquals("ve3", signIn.getStringExtra("videoId"))
    }

    @Test
    fun signingUpOnAShowPageRecordsTheSubscriptionAtTheNewsletterService() {
        // The custom-scheme link opens show s1 directly.
        val activity = StartProgram.launch("historyplus://showid/s1")
        // Reads the current main screen on each call and gives null until a SeriesDetailFragment
        // is shown.
        val page = { (StartProgram.mainScreen(activity) as? SeriesDetailFragment)?.viewModel }
        runUntil { page()?.isNewsletterAvailable() == true }
        val model = page()!!
        assertTrue(model.isNewsletterAvailable())
        model.signUpNewsletter("viewer@example.com")
        runUntil { model.newsletterResponseState.value is DeferredData.Success }

        // The server's list is copied while its monitor is held, since the server may add to it
        // from another thread; single() fails unless exactly one subscription was recorded.
        val sent = StartProgram.standInData<List<Map<String, Any?>>>("subscriptions").let { synchronized(it) { it.toList() } }.single()
        assertEquals("viewer@example.com", sent["email"])
        // "lid" is a list that holds only the show's newsletter id.
        assertEquals(listOf("nl-s1"), sent["lid"])
        // Signed up once, the page no longer offers it.
        assertFalse(model.isNewsletterAvailable())
    }

    @Test
    fun settingsListTheStandInsLegalPagesAndOpenThePrivacyNotice() {
        val activity = openSettings()
        // viewModelOf reads the fragment's view model delegate by reflection; the cast fails if
        // the screen's model is of another type.
        val model = viewModelOf(StartProgram.mainScreen(activity)!!) as SettingsViewModel
        runUntil { model.viewState.value.items.isNotEmpty() }
        val state = model.viewState.value
        assertFalse(state.isSignedIn)
        // Signed out, the TV provider sign-in row comes first.
        assertEquals(SettingItem.TVProviderLogin, state.items.first())
        // The message prints every item if the check fails; both page URLs come from the server
        // under base.
        assertTrue(state.items.toString(), SettingItem.TermsOfUse("$base/pages/terms") in state.items)
        assertTrue(state.items.toString(), SettingItem.PrivacyNotice("$base/pages/privacy") in state.items)

        // click matches the label ignoring case and presses the innermost enabled clickable node
        // that shows it.
        click(activity, context.getString(R.string.settings_privacy_policy))
        // The privacy notice leaves the app as an ACTION_VIEW intent that carries the page URL.
        assertEquals("$base/pages/privacy", nextStarted { it.action == Intent.ACTION_VIEW }.dataString)
    }

    @Test
    fun aChoiceOnTheSettingsPrivacyManagerChangesWhatThePolicyRepositoryReads() {
        val activity = StartProgram.launch(null)
        // The viewer accepts on the consent message at the start; the privacy manager's row then shows.
        StartProgram.chooseOnConsentPage(StartProgram.consentPage(activity, "message", ::runUntil), "optOut" to "no")
        val policy = GlobalContext.get().get<PolicyRepository>()
        // Takes the first value of each of the three flows the repository exposes: GPP string, GPP
        // SID and US privacy string.
        val read = { runBlocking { listOf(policy.getGppString().first(), policy.getGppSID().first(), policy.getUspPrivacy().first()) } }
        // Waits on the third value only, then checks all three together.
        runUntil { read()[2] == "1YNN" }
        assertEquals(listOf("DBABTA~1YNN", "6", "1YNN"), read())
        // Reuses the launched activity instead of launching a second one.
        openSettings(activity)

        click(activity, context.getString(R.string.settings_privacy_manager))
        val manager = StartProgram.consentPage(activity, "privacy-manager", ::runUntil)
        // The whole URL is compared, so any change to its parameters or their order fails.
        assertEquals("https://consent.example/consent/privacy-manager?account=1200&property=3400&pmId=560", shadowOf(manager).lastLoadedUrl)
        assertEquals(View.VISIBLE, manager.visibility)
        // The viewer opts out of the sale or sharing of personal information and saves.
        StartProgram.chooseOnConsentPage(manager, "optOut" to "yes")
        // Opting out changes the third value from "1YNN" to "1YYN", and the GPP string's tail
        // changes with it.
        runUntil { read()[2] == "1YYN" }
        assertEquals(listOf("DBABTA~1YYN", "6", "1YYN"), read())
        // A null parent means the page's view was removed from the hierarchy after the save.
        assertNull(manager.parent)
    }

    @Test
    fun theCaptionsRowOpensTheSystemsCaptionSettings() {
        val activity = openSettings()
        click(activity, context.getString(R.string.settings_captions))
        assertNotNull(nextStarted { it.action == Settings.ACTION_CAPTIONING_SETTINGS })
    }

    @Test
    fun anSvodBuildsAccountRowDrawnAsSignOutOpensTheProfileWhereItSignsOut() {
        val activity = StartProgram.launch(null)
        // The override delegates everything but isSVODBuild to MobileBuildProvider and is declared
        // before settings open, so the list built afterwards reads isSVODBuild as true.
        GlobalContext.get().declare<BuildProvider>(object : BuildProvider by MobileBuildProvider(context) { override fun isSVODBuild() = true })
        openSettings(activity)
        // In the SVOD build the account row's text is the sign_out string.
        click(activity, context.getString(R.string.sign_out))
        assertNotNull(nextStarted { it.component?.className == ProfileActivity::class.java.name })
    }

    @Test
    fun troubleshootingShowsTheStoredSessionsLoggingAndTurnsItOff() {
        val activity = openSettings()
        val repository = GlobalContext.get().get<TroubleshootingRepository>()
        // The session is saved after settings are open but before Troubleshooting is clicked, so
        // the screen reads it when it opens.
        runBlocking { repository.saveSession(TroubleshootingInfo("T-42", isTicketAttached = true, isEnableLogging = true, sessionId = "s1")) }
        click(activity, "Troubleshooting")
        // A ticket is attached: the screen is the logging switch, on.
        val logging = context.getString(R.string.troubleshooting_logging)
        // Lays out, then returns null while any node's texts still include the privacy policy
        // label, which means the settings list is still showing; otherwise it returns the first
        // toggleable state found, and since layoutNodes lists children before parents that belongs
        // to the innermost toggleable node.
        val switch = {
            StartProgram.layOut(activity)
            layoutNodes(activity).takeIf { nodes -> nodes.none { it.second.contains(context.getString(R.string.settings_privacy_policy)) } }
                ?.firstNotNullOfOrNull { it.first?.getOrNull(SemanticsProperties.ToggleableState) }
        }
        runUntil { switch() != null }
        assertEquals(ToggleableState.On, switch())

        // Clicking the logging label presses the innermost clickable node whose texts include it,
        // which is the row holding the switch.
        click(activity, logging)
        runUntil { switch() == ToggleableState.Off }
        assertEquals(ToggleableState.Off, switch())
        // Only isEnableLogging changes; the ticket, its attachment and the session id are kept.
        assertEquals(TroubleshootingInfo("T-42", isTicketAttached = true, isEnableLogging = false, sessionId = "s1"), runBlocking { repository.getSession() })
    }

    @Test
    fun theConfigsForcedTermsAreAcceptedFromTheStart() {
        // The server's config map is changed in place before launch, so the app's first config
        // fetch already has forced acceptance enabled.
        @Suppress("UNCHECKED_CAST")
        val brand = StartProgram.standInData<Map<String, Any?>>("config")["brand"] as Map<String, Any?>
        @Suppress("UNCHECKED_CAST")
        (brand["forcedAcceptance"] as MutableMap<String, Any?>)["enabled"] = true

        val activity = StartProgram.launch(null)
        // Looks the dialog up by its tag; null once it is dismissed.
        val dialog = { StartProgram.mainDialog(activity, AcceptTermsDialog.TAG) }
        runUntil { dialog() != null }
        val model = viewModelOf(dialog()!!) as TermsViewModel
        assertEquals("$base/pages/terms", model.screenData.value?.termsUrl)
        assertEquals("Accept", model.screenData.value?.btnText)

        // Accepting dismisses the dialog and stores "1" as the accepted terms version.
        model.acceptTerms()
        runUntil { dialog() == null }
        assertEquals(null, dialog())
        assertEquals("1", runBlocking { GlobalContext.get().get<TermsRepository>().getAcceptedTermsVersion() })
    }

    @Test
    fun theRoadblocksFaqShowsTheAppsQuestionsAndAnswersAndItsSupportLink() {
        val activity = StartProgram.launch(null)
        // Waits for home first, so the roadblock intent reaches a main screen that is already up.
        runUntil { StartProgram.mainScreen(activity) is HomeIndexFragment }
        // What brings the app back to the sign-in roadblock (a profile sign-in of the SVOD builds).
        StartProgram.newIntent(MainActivity.getRoadblockIntent(activity))
        click(activity, context.getString(R.string.settings_faq))

        val answers = context.resources.getStringArray(R.array.faq_answers)
        // Expected order: title, each question followed by its answer, then the watch-anywhere
        // line; two questions q1 and q2 give title, q1, a1, q2, a2, watch-anywhere. answers[i]
        // throws if there are fewer answers than questions.
        val faq = listOf(context.getString(R.string.faq_title)) +
            context.resources.getStringArray(R.array.faq_questions).withIndex().flatMap { (i, question) -> listOf(question, answers[i]) } +
            context.getString(R.string.faq_watch_anywhere)
        // Keeps only FAQ texts, in screen order, so equality checks both the order and that none
        // is missing or shown twice.
        val shown = { StartProgram.layOut(activity); StartProgram.screenTexts(activity).filter { it in faq } }
        runUntil { shown() == faq }
        assertEquals(faq, shown())

        // Its support link, pressed where the more-info line draws it, opens the stand-in's support page.
        val part2 = context.getString(R.string.faq_more_info_part2)
        // A node lies in the more-info line when one of its ancestors has a Text that ends with
        // part2.
        fun inMoreInfoLine(node: SemanticsNode) = generateSequence(node.parent) { it.parent }
            .any { line -> line.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.endsWith(part2) } }
        val link = {
            StartProgram.layOut(activity)
            StartProgram.nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null && inMoreInfoLine(it) }
        }
        runUntil { link() != null }
        StartProgram.tap(link()!!)
        val page = nextStarted { it.action == Intent.ACTION_VIEW }
        assertEquals("https://support.streaming.example/pages/support", page.dataString)
        // Fetches the page itself and checks its heading, so the link must lead to a page that
        // actually answers.
        assertTrue(URL(page.dataString).readText().contains("<h1>support</h1>"))
    }

    /** The settings from the launcher (or [activity]): the main shell's header's options button. */
    private fun openSettings(activity: Activity = StartProgram.launch(null)): Activity {
        // The header's options button is looked for only once the home screen is the main screen.
        runUntil { StartProgram.mainScreen(activity) is HomeIndexFragment }
        StartProgram.openSettings(activity, ::runUntil)
        assertTrue(StartProgram.mainScreen(activity) is SettingsFragment)
        return activity
    }

    /** The screen's own view model (its `by viewModel()` delegate). */
    private fun viewModelOf(screen: Fragment): Any? =
        generateSequence<Class<*>>(screen.javaClass) { it.superclass }
            .firstNotNullOf { type -> type.declaredFields.firstOrNull { it.name == "viewModel\$delegate" } }
            .let { field -> field.isAccessible = true; (field.get(screen) as Lazy<*>).value }

    /** Clicks the innermost enabled clickable node of the window that shows [text]. */
    private fun click(activity: Activity, text: String) {
        // Lays out and searches again on each call; a missing Disabled property means the node is
        // enabled, and the label may come from any text in the node's subtree, so the first match
        // in children-first order is the innermost one.
        val target = {
            StartProgram.layOut(activity)
            layoutNodes(activity).firstOrNull { (config, texts) ->
                config?.getOrNull(SemanticsActions.OnClick) != null &&
                    config.getOrNull(SemanticsProperties.Disabled) == null &&
                    texts.any { it.equals(text, ignoreCase = true) }
            }?.first
        }
        runUntil { target() != null }
        val node = target()
        // The failure message lists the screen's texts to show what could have been clicked.
        assertNotNull("nothing to click shows $text: ${StartProgram.screenTexts(activity)}", node)
        // Invokes the OnClick action directly instead of sending a touch; action!! fails if the
        // action has no lambda.
        node!![SemanticsActions.OnClick].action!!.invoke()
        // Advancing the main looper 100 ms lets the work the click posted run before the caller
        // goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /**
     * Compose's placed layout nodes in the window, children before their parents, each with its own
     * semantics and the texts of its subtree.
     */
    private fun layoutNodes(activity: Activity): List<Pair<SemanticsConfiguration?, List<String>>> {
        // Filled in post-order: a node is added only after all of its children.
        val out = mutableListOf<Pair<SemanticsConfiguration?, List<String>>>()
        fun node(node: Any): List<String> {
            // Reflection on Compose's layout node class, whose accessors include the
            // module-mangled getCollapsedSemantics$ui_release; an unplaced node and its whole
            // subtree are skipped and add no texts.
            if (node.javaClass.getMethod("isPlaced").invoke(node) != true) return emptyList()
            // Children are visited first, in z order, and their texts become the start of this
            // node's list.
            val texts = (node.javaClass.getMethod("getZSortedChildren").invoke(node) as MutableVector<*>)
                .asMutableList().flatMap { node(it!!) }.toMutableList()
            // The collapsed semantics may be null; the node is still recorded, with its children's
            // texts.
            val config = node.javaClass.getMethod("getCollapsedSemantics\$ui_release").invoke(node) as SemanticsConfiguration?
            config?.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            out += config to texts
            return texts
        }
        fun view(view: View) {
            // Views that are GONE or INVISIBLE are skipped together with their children.
            if (view.visibility != View.VISIBLE) return
            // A Compose host view gives its root layout node through getRoot; since it may also be
            // a ViewGroup, its child views are walked as well.
            if (view is ViewRootForTest) node(view.javaClass.getMethod("getRoot").invoke(view)!!)
            if (view is ViewGroup) for (i in 0 until view.childCount) view(view.getChildAt(i))
        }
        // Starting at the decor view covers the window's whole hierarchy.
        view(activity.window.decorView)
        return out
    }

    /** The next activity the program started that [matches], waiting for it. */
    private fun nextStarted(matches: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        runUntil {
            // nextStartedActivity removes each intent it returns, so intents that do not match are
            // consumed and lost; firstOrNull stops at the first match and leaves later ones
            // queued, and the sequence ends when the queue is empty.
            generateSequence { shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity }
                .firstOrNull(matches)?.let { found = it }
            found != null
        }
        // Fails with this message if 60 seconds pass and no matching activity has started.
        assertNotNull("no such activity started", found)
        return found!!
    }

    /**
     * Every wait in this class has a 60-second limit.
     */
    private fun runUntil(done: () -> Boolean) = StartProgram.runUntil(Duration.ofSeconds(60), done)

    private companion object {
        /** The stand-in's certificate is trusted before the program starts, as a device's CAs are. */
        @JvmStatic
        @BeforeClass
        fun trustTheStandIn() = StandInServer.prepareTls()
    }
}
