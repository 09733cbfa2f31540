/*
 * Builds its view in code as a vertical stack: the main graph's host with the shared header laid
 * over it, then a Compose bottom bar drawn from MainViewModel's tabs. On a first creation only, it
 * commits the main host synchronously and starts the sync and the consent message. On every view
 * creation it wires the header, a destination listener and, while started, collectors for links,
 * dialogs and player requests. Navigation takes two routes: screens inside the main graph use
 * navController, while the player, the TV provider and sign-in use the root controller that holds
 * this fragment. The destination listener is added with each view and removed in onDestroyView.
 */
package com.prinoza.android.tveapps.feature.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.prinoza.android.tveapps.NavGraphMainDirections
import com.prinoza.android.tveapps.NavGraphRootDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.SettingsDirections
import com.prinoza.android.tveapps.component.navigation.BottomNavItemData
import com.prinoza.android.tveapps.component.navigation.BottomNavigationBar
import com.prinoza.android.tveapps.component.navigation.TopNavHeader
import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyManager
import com.prinoza.android.tveapps.core.domain.model.player.VideoContentType
import com.prinoza.android.tveapps.deeplink.DeeplinkDirection
import com.prinoza.android.tveapps.deeplink.DeeplinkHelper
import com.prinoza.android.tveapps.deeplink.NavAction
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.viewmodel.SharedViewModel
import com.prinoza.android.tveapps.feature.downloads.tabs.DownloadTab
import com.prinoza.android.tveapps.feature.profile.ProfilePromptDialog
import com.prinoza.android.tveapps.feature.push_notification_options.PushNotificationOptionsFragment
import com.prinoza.android.tveapps.feature.terms.AcceptTermsDialog
import com.prinoza.android.tveapps.utils.hidePolicyViewOnBack
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

/**
 * The main shell: the main graph's host, under the screens' top header (its options button opens
 * the settings, its back arrow goes up) and above the bottom tabs. It switches tabs, opens the player
 * when asked to, starts the session sync, opens the deep links the activity hands over, and shows
 * the consent platform's message, the forced terms, the push opt-in and the profile sign-in prompt.
 */
class MainFragment : Fragment(), MainNavigator {

    private val viewModel: MainViewModel by viewModel()
    /**
     * Scoped to this fragment; its sync() runs once per first creation.
     */
    private val syncViewModel: SyncViewModel by viewModel()
    /**
     * Shared with MainActivity, which adds the links this fragment collects.
     */
    private val sharedViewModel: SharedViewModel by activityViewModel()
    /**
     * Built lazily by Koin with the hosting activity as a parameter, so its first use must come
     * while the fragment is attached.
     */
    private val policyManager: PolicyManager by inject { parametersOf(requireActivity()) }

    /**
     * Looked up on each access instead of cached, so it always follows the host currently held by
     * the child fragment manager, including one restored after recreation. Before that host
     * exists, the cast fails.
     */
    private val navController: NavController
        get() = (childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /**
     * requireView makes this valid only between onCreateView and onDestroyView. That is why
     * headerReset is removed in onDestroyView.
     */
    private val topHeader: TopNavHeader
        get() = requireView().findViewById(R.id.top_header)

    /**
     * Each destination starts from a plain header (the screens that use it set it up again), with
     * the back arrow wherever the main graph has a screen to go back to.
     */
    private val headerReset = NavController.OnDestinationChangedListener { controller, _, _ ->
        topHeader.init()
        // For example, right after a tab switch the tab's screen is the only entry and the arrow
        // is hidden; opening a detail from it leaves an entry behind, so the arrow shows.
        topHeader.showOrHideBackButton(controller.previousBackStackEntry != null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        // The frame gets height 0 with weight 1, so it fills whatever space the bottom bar's
        // wrapped height leaves.
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // The screens' shared header (R.id.top_header) sits over the main graph's host; the
            // screens pad their content for it.
            addView(
                FrameLayout(context).apply {
                    // Added before the header, so the header draws over the graph's screens inside
                    // the FrameLayout.
                    addView(FragmentContainerView(context).apply { id = R.id.nav_host_fragment })
                    addView(
                        TopNavHeader(context).apply { id = R.id.top_header },
                        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
                    )
                },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f),
            )
            addView(
                ComposeView(context).apply {
                    id = R.id.bottom_navigation
                    setContent {
                        AppTheme {
                            // Each new value recomposes the bar. tabs holds only HOME until the
                            // config arrives.
                            val tabs by viewModel.tabs.collectAsState()
                            val selected by viewModel.selectedTab.collectAsState()
                            BottomNavigationBar(
                                tabs = tabs.map { BottomNavItemData(it) }.toPersistentList(),
                                onTabSelected = { selectTab(it) },
                                selected = selected,
                            )
                        }
                    }
                },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager restores the host itself, and the sync and
        // the consent message are not started again.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.nav_graph_main)
            childFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
            syncViewModel.sync()
            policyManager.loadMessage()
        }
        // Registered on every view creation, unlike loadMessage above.
        hidePolicyViewOnBack(policyManager)
        // The header is recreated with the view, so its listener is set each time. Both actions
        // use the main graph's controller and stay inside the shell.
        topHeader.listener = object : TopNavHeader.Listener {
            override fun onBackButtonPressed() {
                navController.navigateUp()
            }

            override fun onOptionsButtonPressed() {
                navController.navigate(NavGraphMainDirections.actionToSettingsFragment())
            }
        }
        // Paired with the removal in onDestroyView, so an old view's listener neither piles up nor
        // touches a destroyed header.
        navController.addOnDestinationChangedListener(headerReset)
        viewLifecycleOwner.lifecycleScope.launch {
            // All collectors below are cancelled on stop and restarted on start. A StateFlow hands
            // its current value again on each restart, so the same value can be seen more than
            // once.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // An event whose content is already taken, or an intent without a data string,
                    // opens nothing.
                    sharedViewModel.deeplink.collect { event ->
                        event?.getContentIfNotHandled()?.dataString?.let { openDeeplink(it) }
                    }
                }
                launch {
                    // The tag check keeps a repeated true, or a dialog already restored after
                    // recreation, from stacking a second terms dialog.
                    viewModel.showTerms.collect { show ->
                        if (show && childFragmentManager.findFragmentByTag(AcceptTermsDialog.TAG) == null) {
                            AcceptTermsDialog().show(childFragmentManager, AcceptTermsDialog.TAG)
                        }
                    }
                }
                launch {
                    // showPushOptIn stays false while forced terms are due, so the opt-in waits
                    // until the terms are accepted.
                    viewModel.showPushOptIn.collect { show ->
                        if (show && childFragmentManager.findFragmentByTag(PushNotificationOptionsFragment.TAG) == null) {
                            PushNotificationOptionsFragment().show(childFragmentManager, PushNotificationOptionsFragment.TAG)
                        }
                    }
                }
                launch {
                    viewModel.showProfilePrompt.collect { show ->
                        if (show) {
                            // The due flag is cleared before the dialog shows, so
                            // showProfilePrompt turns false and a restart does not open it again.
                            viewModel.onProfilePromptShown()
                            ProfilePromptDialog().show(childFragmentManager, ProfilePromptDialog.TAG)
                        }
                    }
                }
                launch {
                    // The player belongs to the root graph, not the main one, so it is opened
                    // through navigateRoot.
                    viewModel.playerNavigation.collect { event ->
                        event?.getContentIfNotHandled()?.let { params ->
                            navigateRoot(
                                NavGraphRootDirections.actionToPlayer(
                                    playlistSlug = params.playlistSlug,
                                    videoId = params.videoId,
                                    startFromBeginning = params.startFromBeginning,
                                    title = params.title,
                                    showName = params.showName,
                                    episode = params.episode,
                                    info = params.info,
                                    genres = params.genres,
                                    viewedFrom = params.viewedFrom,
                                    sponsorImg = params.sponsorImg,
                                    sponsorText = params.sponsorText,
                                    resumeTime = params.resumeTime,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Removed here, while the child host can still be found and before the view goes away.
        navController.removeOnDestinationChangedListener(headerReset)
        super.onDestroyView()
    }

    override fun selectTab(tab: TabItem, downloadTab: DownloadTab?) {
        // The highlight only moves to tabs whose isSelectable is true; other tabs still navigate
        // but leave the previous highlight in place. This runs for LIVE_TV too, before its early
        // return.
        viewModel.selectTab(tab)
        val directions = when (tab) {
            TabItem.HOME -> NavGraphMainDirections.actionToHomeIndexFragment()
            // Both tabs use one index screen; isSeries tells it which list to show.
            TabItem.SHOW, TabItem.SERIES -> NavGraphMainDirections.actionToSeriesIndexFragment(isSeries = tab == TabItem.SERIES)
            TabItem.MOVIES, TabItem.ALL_MOVIES -> NavGraphMainDirections.actionToAllMoviesIndexFragment()
            TabItem.SEARCH -> NavGraphMainDirections.actionToSearchFragment()
            TabItem.DOCUMENTARIES -> NavGraphMainDirections.actionToDocumentaryIndexFragment()
            // A given DownloadTab goes through the settings graph's action that carries it;
            // without one, the main graph's own action is used.
            TabItem.DOWNLOADS -> downloadTab?.let { SettingsDirections.actionToDownloadsFragment(it) }
                ?: NavGraphMainDirections.actionToDownloadsFragment()
            TabItem.ON_NOW -> NavGraphMainDirections.actionToOnNowIndexFragment()
            TabItem.VARIANT_SCREEN -> NavGraphMainDirections.actionToBlankFragment()
            TabItem.LIVE_TV -> {
                // Live TV is not a main graph screen: it opens the root player with the live video
                // type and returns, so the back stack reset below is skipped.
                navigateRoot(NavGraphRootDirections.actionToPlayer(playlistSlug = null, videoId = VideoContentType.LIVE.type))
                return
            }
        }
        // A tab replaces whatever the main graph shows, down to its start.
        navController.navigate(
            directions,
            NavOptions.Builder()
                .setPopUpTo(navController.graph.id, inclusive = true)
                .setLaunchSingleTop(true)
                .build(),
        )
    }

    private suspend fun openDeeplink(link: String) {
        // Strings that DeeplinkHelper does not accept as deep links are dropped silently.
        if (!DeeplinkHelper.isDeeplink(link)) return
        // Only a RootNode navigates; Unknown and Failed links are just logged.
        when (val direction = DeeplinkHelper.processDeepLink(link)) {
            is DeeplinkDirection.RootNode -> {
                // The campaign is recorded before any navigation; onLinkCampaign ignores null or
                // empty ids.
                viewModel.onLinkCampaign(direction.cmpId)
                open(direction)
            }
            is DeeplinkDirection.Unknown -> Timber.w("Unknown deeplink ${direction.link}")
            is DeeplinkDirection.Failed -> Timber.w(direction.throwable, "Deeplink failed ${direction.link}")
        }
    }

    /**
     * Home, Show and Movies go through selectTab, so they reset the main graph and move the
     * highlight. Detail, hub and playlist actions push onto the current main back stack, and the
     * player, TV provider and sign-in actions go to the root graph.
     */
    private fun open(node: DeeplinkDirection.RootNode) {
        when (val action = node.playDirection) {
            NavAction.ActionToHome -> selectTab(TabItem.HOME)
            NavAction.ActionToShow -> selectTab(TabItem.SHOW)
            NavAction.ActionToMovies -> selectTab(TabItem.MOVIES)
            is NavAction.ActionToShowDetail -> navController.navigate(
                NavGraphMainDirections.openSeriesDetail(
                    action.showId,
                    isDocuSeries = false,
                    scrollToVideo = action.scrollToVideoId.orEmpty(),
                    expandVideo = action.expand,
                ),
            )
            is NavAction.ActionToSeriesDetail -> navController.navigate(NavGraphMainDirections.openSeriesDetail(action.seriesId, isDocuSeries = false))
            is NavAction.ActionToMovieDetail -> navController.navigate(
                NavGraphMainDirections.openMovieDetail(action.movieId, scrollToVideo = action.scrollToVideoId.orEmpty()),
            )
            is NavAction.ActionToSpecialDetail -> navController.navigate(
                NavGraphMainDirections.openSpecialDetail(action.specialId, scrollToVideo = action.scrollToVideoId.orEmpty()),
            )
            is NavAction.ActionToEpisodeDetail -> navController.navigate(NavGraphMainDirections.openEpisodeDetail(action.episodeId))
            is NavAction.ActionToTopicDetail -> navController.navigate(NavGraphMainDirections.openTopicDetail(action.topicId, action.topicTitle))
            is NavAction.ActionToHub -> navController.navigate(NavGraphMainDirections.toStreamingHub(null, action.screenId))
            is NavAction.ActionToPlaylist -> navController.navigate(NavGraphMainDirections.openPlaylistFragment(action.listId, null))
            is NavAction.ActionToPlayer -> navigateRoot(
                NavGraphRootDirections.actionToPlayer(playlistSlug = null, videoId = action.videoId, resumeTime = action.resumeTime),
            )
            is NavAction.ActionAuthAndPlay -> navigateRoot(
                NavGraphRootDirections.actionToTvProvider(
                    videoId = action.metaInfo.videoId.orEmpty(),
                    title = action.metaInfo.title,
                    resumeTime = action.resumeTime,
                ),
            )
            is NavAction.ActionToAuth -> navigateRoot(NavGraphRootDirections.actionToAuthFragment())
        }
        // Chained nodes open one after another, by recursion. For example, a Home node followed by
        // a show-detail node first resets to Home, then pushes the detail on top, so the back
        // arrow leads to Home.
        node.next?.let { open(it) }
    }

    /** This fragment sits in the root graph's host, so its own controller is the root one. */
    private fun navigateRoot(directions: NavDirections) {
        findNavController().navigate(directions)
    }
}
