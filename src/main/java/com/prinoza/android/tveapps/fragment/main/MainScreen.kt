/*
 * Runs the app's main screen: a fragment that inflates either a layout with a bottom navigation
 * bar or a no-cast layout, depending on whether the cast provider reports availability, and wires
 * that bar to a child NavHostFragment. onCreateView keeps a fixed order: component injection fills
 * the @Inject fields, then the view is bound, navigation is set up and events are observed. Events
 * come from three view models: the shared search coordinator drives tab selection and reselection,
 * the deep-link model picks a tab, and the main model opens the player or authentication. Both
 * bindings are cleared in onDestroyView, so later code reaches them through null checks.
 */
package com.prinoza.android.tveapps.fragment.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.iterator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.get
import androidx.navigation.ui.setupWithNavController
import androidx.navigation.ui.NavigationUI

import com.prinoza.android.tveapps.activities.VideoPlayerActivity
import com.prinoza.android.tveapps.app.AEWatchApp
import com.prinoza.android.tveapps.data.deeplink.DeepLinkEvent
import com.prinoza.android.tveapps.data.errorhandling.LoadingState
import com.prinoza.android.tveapps.data.main.BottomNavigationItem
import com.prinoza.android.tveapps.data.main.MainEvent
import com.prinoza.android.tveapps.repository.config.AppConfigRepository
import com.prinoza.history.watch.R
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase
import com.prinoza.mobile.domain.interactors.analytics.LiveStreamTrackingUseCase

import graphql.core.model.ContentType

import javax.inject.Inject

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import content.ContentSource
import helpers.GooglePlayServicesHelper

import com.prinoza.android.tveapps.databinding.MainScreenNoCastBinding
import com.prinoza.android.tveapps.databinding.MainScreenBinding

import viewmodel.MainViewModel
import di.InjectorBuilder
import directions.MainScreenDirections
import errors.ErrorStateHandler
import mvi.observeActions
import viewmodel.MainScreenViewModel
import coordinator.SearchCoordinatorViewModel
import com.prinoza.android.tveapps.data.main.NavigationEvent
import tabs.MainTab

class MainScreen : Fragment() {

    @Inject
    lateinit var homeTrackingUseCase: HomeTrackingUseCase

    @Inject
    lateinit var liveStreamTrackingUseCase: LiveStreamTrackingUseCase

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    @Inject
    lateinit var authStatus: IAuthStatus

    private val castStatusProvider: GooglePlayServicesHelper by inject()

    /**
     * Created lazily on first access, and its parameters read lateinit fields, so any access
     * before injectDependencies throws UninitializedPropertyAccessException; the first access
     * comes in bindView, after injection.
     */
    private val mainViewModel by viewModel<MainScreenViewModel> {
        parametersOf(appConfigRepository, authStatus, liveStreamTrackingUseCase) }

    /**
     * Koin's sharedViewModel scopes this to the host activity, so other fragments of that activity
     * get the same instance.
     */
    private val navViewModel by sharedViewModel<SearchCoordinatorViewModel>()

    /**
     * Created on first use in observeEvents; NONE skips synchronization, so it must only be
     * touched from the main thread.
     */
    private val deepLinkViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<MainViewModel>() }

    private val errorStateHandler = ErrorStateHandler()
    private var _binding: MainScreenBinding? = null
    private var _noCastBinding: MainScreenNoCastBinding? = null
    /**
     * After bindView exactly one of the two bindings is non-null, and reading the other through
     * these getters throws IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)
    private val noCastBinding get() = checkNotNull(_noCastBinding)

    /**
     * Maps the tab to its bottom bar item and selects it by id; on the no-cast layout _binding is
     * null and nothing happens.
     */
    private fun selectTab(tab: MainTab) {
        when (tab) {
            MainTab.HOME -> BottomNavigationItem.HOME
            MainTab.MOVIES -> BottomNavigationItem.MOVIES
            MainTab.SHOWS -> BottomNavigationItem.SHOWS
        }.apply {
            _binding?.bottomNavigation?.selectedItemId = id
        }
    }

    private fun setupNavigation() {
        // The lookup runs for both layouts, and the cast assumes a child fragment with this tag
        // exists.
        val navHostFragment = childFragmentManager.findFragmentByTag(getString(R.string.main_nav_graph)) as NavHostFragment
        val navController = navHostFragment.navController
        _binding?.bottomNavigation?.apply {
            setupWithNavController(navController)
            // replace the listeners installed by setupWithNavController
            setOnItemSelectedListener { onNavItemSelected(navController, it) }
            setOnItemReselectedListener(::onNavItemReselected)
        }
    }

    /**
     * The Boolean tells the bar whether to mark the item selected; for example, tapping the live
     * TV item starts playback with the LIVE type and LIVE_TV source, returns false, and so leaves
     * the previous tab highlighted.
     */
    private fun onNavItemSelected(navController: NavController, item: MenuItem): Boolean {
        val navigationItem = BottomNavigationItem.getItemById(item.itemId)
        return if (navigationItem.isPageable) {
            navViewModel.onItemSelected(item.itemId)
            NavigationUI.onNavDestinationSelected(item, navController)
        } else {
            // non-pageable items do not navigate; the live TV item starts playback instead
            if (navigationItem.navigationEvents.selectEvent is NavigationEvent.OpenLiveTv) {
                mainViewModel.onLiveTvSelected(ContentType.LIVE.type, ContentSource.LIVE_TV.value)
            }
            false
        }
    }

    private fun onNavItemReselected(menuItem: MenuItem) {
        navViewModel.onItemReselected(menuItem.itemId)
    }

    private fun restoreMainState(savedInstanceState: Bundle?) {
        mainViewModel.restoreState(savedInstanceState)
        binding.viewModel = mainViewModel
    }

    /**
     * The saved bundle is ignored here; an empty item list makes updateNavItems leave the menu
     * unchanged.
     */
    private fun restoreNoCastState(savedInstanceState: Bundle?) {
        mainViewModel.navigationItems.value = mutableListOf<BottomNavigationItem>()
        noCastBinding.viewModel = mainViewModel
    }

    private fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) {
        // Setting lifecycleOwner lets the binding's LiveData expressions follow the view lifecycle
        // rather than the fragment's.
        if (castStatusProvider.isAvailable(context)) {
            _binding = DataBindingUtil
                .inflate<MainScreenBinding>(inflater, R.layout.main_screen, container, false)
                .apply { lifecycleOwner = viewLifecycleOwner }
            restoreMainState(savedInstanceState)
        } else {
            _noCastBinding = DataBindingUtil
                .inflate<MainScreenNoCastBinding>(inflater, R.layout.main_screen_no_cast, container, false)
                .apply { lifecycleOwner = viewLifecycleOwner }
            restoreNoCastState(savedInstanceState)
        }
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and re-added on the next onCreateView.
        mainViewModel.loadingState.observe(viewLifecycleOwner) { state -> showLoadingState(state) }

        mainViewModel.navigationItems.observe(viewLifecycleOwner) { items ->
            showNavItems(items)
        }
    }

    private fun showLoadingState(state: LoadingState) {
        // Loading and error states are shown only on the main layout's error layer; the no-cast
        // layout ignores them.
        _binding?.let { errorStateHandler.handle(it.errorLayer, state) }
    }

    private fun showNavItems(items: List<BottomNavigationItem>) {
        updateNavItems(items)
    }

    private fun navigateToAuthentication(screen: MainEvent.NavigateToAuthenticationScreen) {
        val action = MainScreenDirections.actionMainScreenToAuthentication(
            screen.videoId, null, screen.videoViewSource
        )
        // Uses the activity's nav_host_fragment controller, not the child one, so this leaves the
        // main screen for authentication.
        requireActivity().findNavController(R.id.nav_host_fragment).navigate(action)
    }

    private fun openVideoPlayer(videoId: String, videoViewSource: String) {
        val intent = VideoPlayerActivity.createIntent(
            activityContext = requireActivity(), videoId = videoId,
            playlistName = null, videoViewSource = videoViewSource
        )
        requireActivity().startActivity(intent)
    }

    private fun observeEvents() {
        observeActions(navViewModel) { event ->
            when (event) {
                is MainEvent.PreviousScreen -> {
                    _binding?.bottomNavigation?.selectedItemId = event.itemId
                }
                is MainEvent.Reselect -> {
                    val navHostFragment = childFragmentManager.findFragmentByTag(getString(R.string.main_nav_graph)) as NavHostFragment
                    val navController = navHostFragment.navController
                    // pop back to the tab's start destination unless already there
                    val currentDestination = navController.currentDestination
                    val isCurrentStartDestination = currentDestination != null &&
                        currentDestination.id == (navController.graph[event.itemId] as NavGraph).startDestinationId
                    if (!isCurrentStartDestination) {
                        // false keeps the start destination itself on the back stack.
                        navController.popBackStack((navController.graph[event.itemId] as NavGraph).startDestinationId, false)
                    }
                }
            }
        }
        observeActions(deepLinkViewModel) { event ->
            when (event) {
                is DeepLinkEvent.HandleDeeplink -> {
                    // The deep link's first element must be a MainTab, or the cast throws.
                    selectTab(event.deeplink.first as MainTab)
                }
            }

        }
        observeActions(mainViewModel) { event ->
            when (event) {
                is MainEvent.NavigateToLiveTvScreen ->
                    openVideoPlayer(event.videoId, event.videoViewSource ?: "")
                is MainEvent.NavigateToAuthenticationScreen ->
                    navigateToAuthentication(event)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Injection must come first, because the tracking call below and the lazy view model read
        // the @Inject fields.
        injectDependencies()
        homeTrackingUseCase.trackScreen(true)
        bindView(inflater, container, savedInstanceState)
        setupNavigation()
        observeEvents()
        // Returns the root of whichever layout bindView inflated.
        return (if (_binding != null) binding else noCastBinding).root
    }

    override fun onDestroyView() {
        _binding = null
        _noCastBinding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // state is only saved while a view binding exists
        if (_binding != null || _noCastBinding != null) {
            // The superclass and view model state are written only while a view binding exists.
            super.onSaveInstanceState(outState)
            mainViewModel.saveState(outState)
        }
    }

    private fun updateNavItems(items: List<BottomNavigationItem>) {
        // An empty list, or the no-cast layout (no bottom bar), leaves every menu item as it is.
        val bottomNavigation = _binding?.bottomNavigation
        if (items.isEmpty() || bottomNavigation == null) {
            return
        }
        // Menu items missing from the list are hidden and never shown again here; for example,
        // with menu items HOME, MOVIES, SHOWS and LIVE and a list of HOME and SHOWS, MOVIES and
        // LIVE are hidden, and a later list that includes MOVIES does not unhide it.
        val visibleIds = items.map { it.id }
        val invisibleIds = mutableListOf<Int>()
        for (item in bottomNavigation.menu) {
            if (item.itemId !in visibleIds) {
                invisibleIds.add(item.itemId)
            }
        }
        for (id in invisibleIds) {
            bottomNavigation.menu.findItem(id)?.isVisible = false
        }
    }

    private fun injectDependencies() {
        // Needs an attached context whose application is AEWatchApp; it fills the four @Inject
        // fields from the app component.
        InjectorBuilder.builder()
            .appComponent((context?.applicationContext as AEWatchApp).appComponent)
            .build()
            .inject(this)
    }
}
