package com.prinoza.android.tveapps.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.main.MainFragment
import com.prinoza.android.tveapps.feature.settings.SettingsFragment
import com.prinoza.android.tveapps.standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONObject
import org.junit.BeforeClass
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * The start command's host (not a test: surefire runs it only when named with -Dtest=StartProgram).
 * It does what a device would: starts the stand-in back end, launches the manifest's launcher
 * activity in the manifest's Application, with -Dstart.link as the launch intent's data when given,
 * lets the program run (-Dstart.seconds, 20 by default), then prints the texts the screen shows and
 * writes the screen to -Dstart.screenshot (target/start-screen.png by default).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port")
class StartProgram {

    @Test
    fun start() {
        val base = StandInServer.start(0)
        println("stand-in server: $base")
        val activity = launch(System.getProperty("start.link")?.takeIf { it.isNotBlank() })
        runFor(Duration.ofSeconds(System.getProperty("start.seconds")?.toLongOrNull() ?: 20))
        // Drawing lays out what Compose has not laid out yet, so the screenshot comes first.
        val file = File(System.getProperty("start.screenshot") ?: "target/start-screen.png")
        screenshot(activity, file)
        println("screen texts (${activity.javaClass.name}):")
        screenTexts(activity).forEach { println("  $it") }
        println("screenshot: ${file.absolutePath}")
        StandInServer.stop()
    }

    companion object {
        /** The stand-in's certificate is trusted before the Application builds its HTTP clients. */
        @JvmStatic
        @BeforeClass
        fun trustTheStandIn() = StandInServer.prepareTls()

        /** The launcher activity, started as a device starts it, or with [link] as its data. */
        fun launch(link: String?): Activity {
            val context = ApplicationProvider.getApplicationContext<Context>()
            val intent = requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName)) {
                "the manifest names no launcher activity"
            }
            if (link != null) {
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse(link)
            }
            online(context)
            composeUsesTheCurrentKoin()
            composeGetsItsFrames()
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).also { launched = it }.setup().get()
        }

        /** The main shell that the root graph's host shows, once the splash has led on to it. */
        fun mainFragment(activity: Activity): MainFragment? =
            (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.root_nav_host_fragment)
                ?.childFragmentManager?.primaryNavigationFragment as? MainFragment

        /** The main shell's dialog fragment under [tag] (the forced terms and the prompts), if shown. */
        fun mainDialog(activity: Activity, tag: String): Fragment? =
            mainFragment(activity)?.childFragmentManager?.findFragmentByTag(tag)

        /** What the main graph's host shows. */
        fun mainScreen(activity: Activity): Fragment? =
            (mainFragment(activity)?.childFragmentManager?.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
                ?.childFragmentManager?.primaryNavigationFragment

        /** A device on the internet: the host's default network lacks the internet capability. */
        private fun online(context: Context) {
            val manager = context.getSystemService(ConnectivityManager::class.java)
            val network = manager.activeNetwork ?: return
            val internet = ShadowNetworkCapabilities.newInstance()
            shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(manager).setNetworkCapabilities(network, internet)
            shadowOf(manager).networkCallbacks.forEach { it.onCapabilitiesChanged(network, internet) }
        }

        /** Lets the main thread run what the program posts, in real time, until [done] or for [limit] at most. */
        fun runUntil(limit: Duration = Duration.ofSeconds(90), done: () -> Boolean) {
            val end = System.nanoTime() + limit.toNanos()
            while (!done() && System.nanoTime() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
        }

        /** Lets the main thread run what the program posts, in real time, for [duration]. */
        fun runFor(duration: Duration) {
            val end = System.nanoTime() + duration.toNanos()
            while (System.nanoTime() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
            }
        }

        /**
         * Waits with [wait] for the innermost clickable Compose node that holds [text] under [roots]
         * (the activity's window unless given) and clicks it.
         */
        fun click(activity: Activity, text: String, wait: (() -> Boolean) -> Unit, roots: () -> List<View> = { listOf(activity.window.decorView) }) {
            wait { clickable(text, roots()) != null }
            tap(requireNotNull(clickable(text, roots())) { "no $text in ${screenTexts(activity)}" })
        }

        /** The innermost clickable Compose node that holds [text] under [roots], if any. */
        fun clickable(text: String, roots: List<View>): SemanticsNode? {
            fun SemanticsNode.texts(): List<String> =
                config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
            fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { find(it) }
                ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && text in it.texts() }
            fun find(view: View): SemanticsNode? = when (view) {
                is ViewRootForTest -> find(view.semanticsOwner.unmergedRootSemanticsNode)
                is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
                else -> null
            }
            return roots.firstNotNullOfOrNull { find(it) }
        }

        /** Clicks the Compose [node] through its click action. */
        fun tap(node: SemanticsNode) {
            requireNotNull(node.config.getOrNull(SemanticsActions.OnClick)?.action).invoke()
        }

        /**
         * The buttons of the main shell's header (R.id.top_header), from its start: the back arrow
         * when shown, the cast button, the options button.
         */
        fun headerButtons(activity: Activity): List<SemanticsNode> {
            fun buttons(node: SemanticsNode): List<SemanticsNode> =
                listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null }) + node.children.flatMap { buttons(it) }
            val header = activity.findViewById<ViewGroup>(R.id.top_header) ?: return emptyList()
            return (0 until header.childCount).mapNotNull { header.getChildAt(it) as? ViewRootForTest }
                .flatMap { buttons(it.semanticsOwner.unmergedRootSemanticsNode) }
                .sortedBy { it.boundsInRoot.left }
        }

        /** The header's back arrow: its button at the start, where the logo is otherwise. */
        fun headerBack(activity: Activity): SemanticsNode? =
            headerButtons(activity).firstOrNull { it.boundsInRoot.right < activity.findViewById<View>(R.id.top_header).width / 2 }

        /** Opens the settings as a viewer does, from the launcher's home: the header's options button. */
        fun openSettings(activity: Activity, wait: (() -> Boolean) -> Unit) {
            wait { headerButtons(activity).isNotEmpty() }
            tap(headerButtons(activity).last())
            wait { mainScreen(activity) is SettingsFragment }
        }

        /** The semantics nodes of the activity's windows, dialogs first, children before their parents. */
        fun nodes(activity: Activity): List<SemanticsNode> {
            fun all(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap { all(it) } + node
            fun all(view: View): List<SemanticsNode> = when (view) {
                is ViewRootForTest -> all(view.semanticsOwner.unmergedRootSemanticsNode)
                is ViewGroup -> (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
                else -> emptyList()
            }
            return windows(activity).flatMap { all(it) }
        }

        /** The activity's window, then the windows over it (a dialog's), newest first. */
        fun windows(activity: Activity): List<View> {
            val global = Class.forName("android.view.WindowManagerGlobal")
            val instance = global.getMethod("getInstance").invoke(null)
            @Suppress("UNCHECKED_CAST")
            val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
            fun activityOf(context: android.content.Context): android.content.Context =
                if (context is android.content.ContextWrapper && context !is Activity) activityOf(context.baseContext) else context
            return views.filter { activityOf(it.context) == activity }.reversed() + activity.window.decorView
        }

        /**
         * Lays out what Compose has composed in the activity's window and not placed yet, as the
         * window's next drawing does on a device: a change that cannot resize a Compose root (a
         * Compose NavHost's new destination) only invalidates it, and the root measures and places
         * it in `dispatchDraw`; Robolectric's windows never draw.
         */
        @OptIn(ExperimentalComposeUiApi::class)
        fun layOut(activity: Activity) {
            fun layOut(view: View) {
                if (view is ViewRootForTest) view.measureAndLayoutForTest()
                if (view is ViewGroup) for (i in 0 until view.childCount) layOut(view.getChildAt(i))
            }
            layOut(activity.window.decorView)
        }

        /** Hands [intent] to the launched activity, as a device does for a single-top activity. */
        fun newIntent(intent: Intent) {
            requireNotNull(launched).newIntent(intent)
        }

        /** Posts a form to [url] as a browser does; a redirect's address, else the page. */
        fun post(url: String, vararg fields: Pair<String, String>): String {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { out ->
                out.write(fields.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
            }
            if (connection.responseCode == 302) return connection.getHeaderField("Location")
            return (connection.errorStream ?: connection.inputStream).use { String(it.readBytes()) }
        }

        /**
         * The consent platform's [page] (`message` or `privacy-manager`) in its SDK's WebView over the
         * activity's content, waited for with [wait], once the page has loaded (so shown).
         */
        fun consentPage(activity: Activity, page: String, wait: (() -> Boolean) -> Unit): WebView {
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            val find = {
                (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<WebView>()
                    .lastOrNull { shadowOf(it).lastLoadedUrl.orEmpty().startsWith("https://consent.example/consent/$page?") }
            }
            wait { find() != null }
            val view = requireNotNull(find()) { "no consent $page over ${activity.javaClass.name}" }
            shadowOf(view).webViewClient.onPageFinished(view, shadowOf(view).lastLoadedUrl)
            return view
        }

        /** The viewer's [choice] on the consent page [view] shows (its form, posted); the page then holds the answer. */
        fun chooseOnConsentPage(view: WebView, vararg choice: Pair<String, String>) {
            val url = shadowOf(view).lastLoadedUrl
            val record = post(url, *choice).substringAfter("<pre id=consent-record>").substringBefore("</pre>")
                .replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")
            shadowOf(view).webViewClient.onPageFinished(view, url)
            shadowOf(view).lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(record))
        }

        /**
         * The texts of the views and of Compose's layout nodes (each node's own semantics, so that
         * texts under a parent that clears its children's semantics for accessibility still count),
         * in drawing order.
         */
        fun screenTexts(activity: Activity): List<String> {
            val texts = mutableListOf<String>()
            fun semantics(config: SemanticsConfiguration) {
                config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
                config.getOrNull(SemanticsProperties.EditableText)?.let { texts += it.text }
                config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { texts += "[$it]" }
            }
            fun node(node: Any) {
                if (node.javaClass.getMethod("isPlaced").invoke(node) != true) return
                (node.javaClass.getMethod("getCollapsedSemantics\$ui_release").invoke(node) as SemanticsConfiguration?)
                    ?.let { semantics(it) }
                (node.javaClass.getMethod("getZSortedChildren").invoke(node) as MutableVector<*>)
                    .asMutableList().forEach { node(it!!) }
            }
            fun view(view: View) {
                if (view.visibility != View.VISIBLE) return
                if (view is ViewRootForTest) node(view.javaClass.getMethod("getRoot").invoke(view)!!)
                if (view is TextView) view.text?.toString()?.takeIf { it.isNotBlank() }?.let { texts += it }
                // Compose's own views hold the views it embeds (AndroidView).
                if (view is ViewGroup) for (i in 0 until view.childCount) view(view.getChildAt(i))
            }
            view(activity.window.decorView)
            return texts
        }

        /** The activity's window drawn into a PNG. */
        fun screenshot(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        /** A field of the stand-in server's data (its own state, read and set from outside). */
        @Suppress("UNCHECKED_CAST")
        fun <T> standInData(name: String): T {
            fun Any.field(name: String): Any = javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)
            val server = StandInServer::class.java.getDeclaredField("current").apply { isAccessible = true }.get(null)!!
            return server.field("data").field(name) as T
        }

        private var launched: ActivityController<*>? = null

        /**
         * Ends the launched activity (its screens, their view models and compositions) before the
         * test stops the program's Koin, so that nothing of it runs on into the next test.
         */
        fun close() {
            val controller = launched ?: return
            launched = null
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

/**
 * Points Compose's Koin look-up at the Koin of the test's own Application. koin-compose's
 * `LocalKoinApplication`/`LocalKoinScope` keep, as their default, the first Koin that any
 * composition read in the JVM (a lazy default of a static); each test's Application starts its own
 * Koin, so without this a later test's `koinViewModel()` finds the earlier, stopped one
 * (ClosedScopeException in composition, after which the window recomposes no more).
 */
@OptIn(KoinInternalApi::class)
fun composeUsesTheCurrentKoin() {
    val holder = Class.forName("androidx.compose.runtime.LazyValueHolder").getConstructor(Function0::class.java)
    val default = CompositionLocal::class.java.getDeclaredField("defaultValueHolder")
        .apply { isAccessible = true }
    default.set(LocalKoinApplication, holder.newInstance({ GlobalContext.get() }))
    default.set(LocalKoinScope, holder.newInstance({ GlobalContext.get().scopeRegistry.rootScope }))
}

/**
 * Orders the frame again that Compose's main-thread dispatcher still waits for from an earlier
 * test. `AndroidUiDispatcher.Main` is one per JVM and asks the Choreographer for a frame only while
 * it has none on order. A frame on order when a test ends is not delivered after it (the host resets
 * the main thread between tests), so no composition of a later test would get a frame again: it
 * would stay as first composed.
 */
fun composeGetsItsFrames() {
    val dispatcher: Any = requireNotNull(AndroidUiDispatcher.Main[ContinuationInterceptor])
    fun field(name: String) = dispatcher.javaClass.getDeclaredField(name).apply { isAccessible = true }
    if (field("scheduledFrameDispatch").getBoolean(dispatcher)) {
        Choreographer.getInstance().postFrameCallback(field("dispatchCallback").get(dispatcher) as Choreographer.FrameCallback)
    }
}
