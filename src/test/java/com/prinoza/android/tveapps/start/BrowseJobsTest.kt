package com.prinoza.android.tveapps.start

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.detail.program.episode.EpisodeDetailFragment
import com.prinoza.android.tveapps.feature.detail.program.movie.MovieDetailFragment
import com.prinoza.android.tveapps.feature.detail.program.special.SpecialDetailFragment
import com.prinoza.android.tveapps.feature.detail.series.SeriesDetailFragment
import com.prinoza.android.tveapps.feature.documentariesindex.DocumentaryIndexFragment
import com.prinoza.android.tveapps.feature.documentariesindex.topic.TopicDetailsFragment
import com.prinoza.android.tveapps.feature.common.model.Card
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.homeindex.HomeIndexFragment
import com.prinoza.android.tveapps.feature.index.IndexFragment
import com.prinoza.android.tveapps.feature.main.MainActivity
import com.prinoza.android.tveapps.feature.main.TabItem
import com.prinoza.android.tveapps.feature.movieindex.MovieIndexFragment
import com.prinoza.android.tveapps.feature.playlist.PlayListFragment
import com.prinoza.android.tveapps.feature.search.SearchFragment
import com.prinoza.android.tveapps.feature.streaminghub.StreamingHubFragment
import com.prinoza.android.tveapps.models.DeferredData
import com.prinoza.android.tveapps.standin.StandInServer
import com.prinoza.android.tveapps.utils.extensions.limitListItems
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import kotlinx.coroutines.flow.StateFlow

/**
 * The browse jobs from the program's start (a deep link into MainActivity, or a tab of the main
 * shell), each checked by what its screen shows from the stand-in back end's catalogue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w411dp-h1600dp-port")
class BrowseJobsTest {

    init {
        StandInServer.start(0)
    }

    /**
     * Frames only as the clock advances, as looping spinners would otherwise never let the main
     * looper run idle (StartProgram.launch puts the device on the internet).
     */
    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun tearDown() {
        // The program is closed first, then Koin's global context is stopped so that it does not
        // carry over into the next test, and the server goes last.
        StartProgram.close()
        stopKoin()
        StandInServer.stop()
    }

    @Test
    fun aHubLinkShowsTheHubsRows() {
        // The hub's hero and its rows are told apart by their positions on screen, since both
        // texts are present either way.
        val activity = launch("historyplus://hub/hub-sea")
        assertShows<StreamingHubFragment>(activity, "Trending Now")
        // The hub's hero, its title drawn above the rows.
        val top = { text: String ->
            StartProgram.layOut(activity)
            StartProgram.nodes(activity).firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }?.boundsInRoot?.top
        }
        // The lambda lays out again before every read, so the bounds it returns are current. Both
        // titles must be placed before they can be compared.
        runUntil { top("Stories of the Sea") != null && top("Trending Now") != null }
        // A smaller top in root coordinates means drawn higher. The message prints both values if
        // the order is wrong.
        assertTrue("${top("Stories of the Sea")} ${top("Trending Now")}", top("Stories of the Sea")!! < top("Trending Now")!!)
    }

    @Test
    fun aPlaylistLinkShowsTheListsPrograms() {
        val activity = launch("historyplus://playlist/l-trending")
        assertShows<PlayListFragment>(activity, "Winter House")
    }

    @Test
    fun aTopicTappedOnTheDocumentariesIndexOpensTheTopicWithItsSubTopics() {
        val activity = launch("historyplus://home")
        openTab(activity, TabItem.DOCUMENTARIES)
        assertShows<DocumentaryIndexFragment>(activity, "The Sea")
        tapCard(activity, "The Sea")
        assertShows<TopicDetailsFragment>(activity, "Lighthouses")
        // This checks that the tapped card's own title reached the topic screen's view model, not
        // just that some topic screen opened.
        assertEquals("The Sea", (StartProgram.mainScreen(activity) as TopicDetailsFragment).viewModel.topicTitle)
    }

    @Test
    fun aTopicPagesCardFromHomesPopularRowPressedWhereDrawnOpensItsShow() {
        val activity = launch("historyplus://home")
        assertShows<HomeIndexFragment>(activity, "Popular")
        tapCard(activity, "The Sea")
        assertShows<TopicDetailsFragment>(activity, "Lighthouses")
        // Unlike tapCard, press goes through the drawn node's click action, so the card must
        // actually be laid out where it is drawn.
        press(activity, "Harbour Lights")
        runUntil { StartProgram.mainScreen(activity) is SeriesDetailFragment }
        assertEquals("s1", (StartProgram.mainScreen(activity) as SeriesDetailFragment).assetId)
    }

    @Test
    fun aHubBannersGoToMoviePressedWhereDrawnOpensTheMoviesPage() {
        val activity = launch("historyplus://hub/hub-sea")
        press(activity, "GO TO MOVIE")
        runUntil { StartProgram.mainScreen(activity) is MovieDetailFragment }
        val screen = StartProgram.mainScreen(activity) as MovieDetailFragment
        assertEquals("m1", screen.assetId)
        // A featureState that is still loading or has failed reads as null through the safe cast,
        // so runUntil keeps waiting until a success arrives.
        val feature = { (screen.viewModel.featureState.value as? DeferredData.Success)?.data }
        runUntil { feature() != null }
        assertEquals("The Long Road", feature()?.title)
    }

    @Test
    fun aHomeCardTapOpensItsDetail() {
        val activity = launch("historyplus://home")
        assertShows<HomeIndexFragment>(activity, "Winter House")
        tapCard(activity, "Winter House")
        runUntil { StartProgram.mainScreen(activity) is MovieDetailFragment }
        assertEquals("m2", (StartProgram.mainScreen(activity) as MovieDetailFragment).assetId)
    }

    @Test
    fun aSpecialsCardTapOpensTheSpecialsDetail() {
        val activity = launch("historyplus://home")
        assertShows<HomeIndexFragment>(activity, "Secrets of the Deep")
        tapCard(activity, "Secrets of the Deep")
        runUntil { StartProgram.mainScreen(activity) is SpecialDetailFragment }
        val screen = StartProgram.mainScreen(activity) as SpecialDetailFragment
        assertEquals("sp1", screen.assetId)
        val feature = { (screen.viewModel.featureState.value as? DeferredData.Success)?.data }
        runUntil { feature() != null }
        assertEquals("Secrets of the Deep", feature()?.title)
    }

    @Test
    fun anEpisodesCardTapOpensTheEpisodesDetail() {
        val activity = launch("historyplus://home")
        assertShows<HomeIndexFragment>(activity, "Storm Season")
        tapCard(activity, "Storm Season")
        runUntil { StartProgram.mainScreen(activity) is EpisodeDetailFragment }
        val screen = StartProgram.mainScreen(activity) as EpisodeDetailFragment
        assertEquals("e3", screen.assetId)
        val feature = { (screen.viewModel.featureState.value as? DeferredData.Success)?.data }
        runUntil { feature() != null }
        assertEquals("Storm Season", feature()?.title)
        assertEquals("Winter comes early to the harbour.", (screen.viewModel.aboutState.value as? DeferredData.Success)?.data?.videoDescription)
    }

    @Test
    fun theMoviesTabShowsTheStandInsMoviesOfTheNetworkChosenOnItsToggle() {
        val activity = launch("historyplus://home")
        openTab(activity, TabItem.MOVIES)
        // The toggle's network appears only in the view-model state string, which shown appends to
        // the window texts.
        assertShows<MovieIndexFragment>(activity, "LifetimeToggle(network=LIFETIME)")
        assertShows<MovieIndexFragment>(activity, "The Long Road")
        assertShows<MovieIndexFragment>(activity, "Winter House")
        // Compose's pending layout waits for a draw that the host never makes (StartProgram.layOut).
        val lmn = {
            StartProgram.layOut(activity)
            layoutNodes(activity).firstOrNull { it.first?.getOrNull(SemanticsActions.OnClick) != null && "LMN" in it.second }
        }
        runUntil { lmn() != null }
        // Nodes are listed children first, so this is the innermost clickable node whose subtree
        // reads LMN.
        lmn()!!.first!![SemanticsActions.OnClick].action!!.invoke()
        // The stand-in's LMN movies screen lists the movies of the LMN network only.
        assertShows<MovieIndexFragment>(activity, "LifetimeToggle(network=LMN)")
        // The Long Road is shown under LIFETIME but must be gone under LMN. The message prints
        // everything shown.
        assertTrue(shown(activity).toString(), shown(activity).any { "Winter House" in it } && shown(activity).none { "The Long Road" in it })
    }

    @Test
    fun aTabWhoseScreenFailsToLoadStopsShowingItsSpinner() {
        val activity = launch("historyplus://home")
        assertShows<HomeIndexFragment>(activity, "Popular")
        // Home has already loaded, so only the movies tab's requests go to a server that is no
        // longer there.
        StandInServer.stop()
        openTab(activity, TabItem.MOVIES)
        // The spinner's end is read from the state string's isLoading flag.
        assertShows<MovieIndexFragment>(activity, "isLoading=false")
    }

    @Test
    fun aHomeRowsSeeAllOpensTheWholeRow() {
        val activity = launch("historyplus://home")
        assertShows<HomeIndexFragment>(activity, "Recently added")
        val screen = StartProgram.mainScreen(activity) as IndexFragment
        val row = screen.viewModel.viewState.value.listItems.filterIsInstance<ScreenListItem.Swimlane>()
            .first { it.title == "Recently added" }
        // The row cut after its first card ends in its see-all card.
        click(screen, row.limitListItems(1, activity.getString(R.string.see_all), analyticsIndex = 0).list.last())
        assertShows<PlayListFragment>(activity, "Secrets of the Deep")
    }

    @Test
    fun aMovieAddedToMyListShowsUpInHomesMyListRow() {
        // A profile signed in as the SSO pages leave it; the stand-in's my list holds one series.
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("auth_sso", Context.MODE_PRIVATE)
            .edit().putString("user", """{"uid":"u1","email":"viewer@example.com"}""").commit()
        val activity = launch("historyplus://moviesid/m1")
        val detail = { StartProgram.mainScreen(activity) as? MovieDetailFragment }
        // The page's my-list parameters must be present before its labels are read or the movie is
        // added.
        runUntil { detail()?.viewModel?.myListParams != null }
        // The page's buttons and tab titles read as labels; the card shows no Info, which nothing handles.
        val labels = listOf("Play", "My List", "About")
        val shown = { StartProgram.layOut(activity); StartProgram.screenTexts(activity) }
        runUntil { shown().containsAll(labels) }
        assertTrue(shown().toString(), shown().containsAll(labels) && "Info" !in shown())
        // The card's info line: the movie's facts, separator, genre.
        assertTrue(shown().toString(), ("1h 30m | 2023 | TV-14 | " to "Drama") in shown().zipWithNext())
        detail()!!.viewModel.addToMyList()
        // This waits for the add to round-trip and flip isInMyList.
        runUntil { detail()!!.viewModel.isInMyList.value }
        openTab(activity, TabItem.HOME)
        // This picks the home list item whose string holds the my-list title. If there is none,
        // toString on null gives "null", so the wait below just continues.
        val myList = {
            (StartProgram.mainScreen(activity) as? HomeIndexFragment)?.viewModel?.viewState?.value?.listItems.orEmpty()
                .firstOrNull { "title=${activity.getString(R.string.my_list)}" in it.toString() }.toString()
        }
        runUntil { "The Long Road" in myList() }
        assertTrue(myList(), "Harbour Lights" in myList() && "The Long Road" in myList())
    }

    @Test
    fun aSearchWithoutResultsShowsTheEmptyState() {
        val activity = launch("historyplus://home")
        openTab(activity, TabItem.SEARCH)
        // A node that offers SetText is an editable text field. The list of texts is ignored.
        val editable = { config: SemanticsConfiguration?, _: List<String> -> config?.getOrNull(SemanticsActions.SetText) != null }
        runUntil { StartProgram.mainScreen(activity) is SearchFragment && layoutNodes(activity).any { editable(it.first, it.second) } }
        val field = layoutNodes(activity).first { editable(it.first, it.second) }.first!!
        // Setting the text through semantics enters the query the same way typing would.
        field[SemanticsActions.SetText].action!!.invoke(AnnotatedString("zzz"))
        // The screen shows "No results found for <query>" from this state, its text hidden for accessibility.
        assertShows<SearchFragment>(activity, "showNoResult=true")
        // The query is checked in the state string, since its text is hidden for accessibility.
        assertTrue(shown(activity).toString(), shown(activity).any { "query=zzz" in it })
    }

    /**
     * If the launched activity is not a MainActivity, the cast throws.
     */
    private fun launch(link: String): MainActivity = StartProgram.launch(link) as MainActivity

    private fun openTab(activity: MainActivity, tab: TabItem) {
        // selectTab is called only once the main fragment has a view.
        runUntil { StartProgram.mainFragment(activity)?.view != null }
        StartProgram.mainFragment(activity)!!.selectTab(tab)
    }

    /**
     * Waits until the main graph shows an [F] that shows [text] (in the window's texts or in its view
     * model's state, as index screens clear their cards' texts for accessibility), and checks both.
     */
    private inline fun <reified F : Fragment> assertShows(activity: MainActivity, text: String) {
        val shows = { shown(activity).any { text in it } }
        runUntil { StartProgram.mainScreen(activity) is F && shows() }
        // Both conditions are asserted again after the wait, so a failure reports the actual
        // screen or texts.
        assertTrue(StartProgram.mainScreen(activity).toString(), StartProgram.mainScreen(activity) is F)
        assertTrue(shown(activity).toString(), shows())
    }

    private fun shown(activity: MainActivity): List<String> {
        val screen = StartProgram.mainScreen(activity)
        // This walks up the screen's class hierarchy to the backing field Kotlin keeps for a
        // property declared with by lazy, and reads the Lazy's value, creating it if needed.
        val viewModel = generateSequence<Class<*>>(screen?.javaClass) { it.superclass }
            .firstNotNullOfOrNull { type -> type.declaredFields.firstOrNull { it.name == "viewModel\$delegate" } }
            ?.let { field -> field.isAccessible = true; (field.get(screen) as Lazy<*>).value }
        // The viewState getter is found by name because each screen's view model has its own type.
        val state = viewModel?.javaClass?.methods?.firstOrNull { it.name == "getViewState" }?.invoke(viewModel)
        // The state's toString is appended, so data-class text such as "isLoading=false" can be
        // matched. With no view model or no state, "null" is appended.
        return StartProgram.screenTexts(activity) + (state as? StateFlow<*>)?.value.toString()
    }

    /** Taps the index screen's card titled [text] through the click handler the screen calls. */
    private fun tapCard(activity: MainActivity, text: String) {
        val screen = StartProgram.mainScreen(activity) as IndexFragment
        // Cards come only from the two swimlane kinds. Other list items contribute nothing.
        val card = screen.viewModel.viewState.value.listItems.flatMap {
            when (it) {
                is ScreenListItem.Swimlane -> it.list
                is ScreenListItem.OrderedSwimlane -> it.list
                else -> emptyList()
            }
        }.first { "=$text," in it.toString() || "=$text)" in it.toString() }
        click(screen, card)
    }

    private fun click(screen: IndexFragment, card: Card) {
        // The handler is looked up on IndexFragment itself and made accessible, so any index
        // screen is clicked the way IndexFragment handles it.
        IndexFragment::class.java.getDeclaredMethod("onCardClick", Card::class.java)
            .apply { isAccessible = true }.invoke(screen, card)
    }

    /**
     * Presses the innermost clickable node drawn with [text] (in a text or in a card's description),
     * where the screen draws it.
     */
    private fun press(activity: MainActivity, text: String) {
        // Nodes are listed children first, so the first clickable match is the innermost one.
        // Layout runs before every search.
        val node = { StartProgram.layOut(activity); layoutNodes(activity).firstOrNull { it.first?.getOrNull(SemanticsActions.OnClick) != null && it.second.any { text in it } } }
        runUntil { node() != null }
        // If nothing matches, the failure lists the window's texts.
        requireNotNull(node()) { "no $text in ${StartProgram.screenTexts(activity)}" }.first!![SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Compose's placed layout nodes in the window, children before their parents, each with its own
     * semantics and the texts of its subtree (read as StartProgram.screenTexts reads them, so that
     * texts under a parent that clears its children's semantics still count).
     */
    private fun layoutNodes(activity: MainActivity): List<Pair<SemanticsConfiguration?, List<String>>> {
        val out = mutableListOf<Pair<SemanticsConfiguration?, List<String>>>()
        fun node(node: Any): List<String> {
            // An unplaced node and its whole subtree add no texts and no entry to the list.
            if (node.javaClass.getMethod("isPlaced").invoke(node) != true) return emptyList()
            // The children are visited before the node itself is added below, which keeps children
            // ahead of their parents in the list.
            val texts = (node.javaClass.getMethod("getZSortedChildren").invoke(node) as MutableVector<*>)
                .asMutableList().flatMap { node(it!!) }.toMutableList()
            // The node's collapsed semantics are read by reflection through a non-public member.
            val config = node.javaClass.getMethod("getCollapsedSemantics\$ui_release").invoke(node) as SemanticsConfiguration?
            config?.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            config?.getOrNull(SemanticsProperties.ContentDescription)?.let { texts += it }
            // Each node's entry carries its own configuration, possibly null, and every text under
            // it.
            out += config to texts
            return texts
        }
        fun view(view: View) {
            // A Compose view root hands over its root layout node. Views are still walked further,
            // so nested Compose views are found too.
            if (view is ViewRootForTest) node(view.javaClass.getMethod("getRoot").invoke(view)!!)
            if (view is ViewGroup) for (i in 0 until view.childCount) view(view.getChildAt(i))
        }
        // Starting at the decor view covers every view in the window.
        view(activity.window.decorView)
        return out
    }



    /**
     * StartProgram.runUntil does the waiting, and tests call it only through this helper.
     */
    private fun runUntil(done: () -> Boolean) = StartProgram.runUntil(done = done)

    private companion object {
        /** The stand-in's certificate is trusted before the program starts, as a device's CAs are. */
        @JvmStatic
        @BeforeClass
        fun trustTheStandIn() = StandInServer.prepareTls()
    }
}
