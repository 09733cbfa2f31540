/*
 * Hosts the home screen: it inflates a data-bound layout, connects the app bar and a screens
 * adapter to their view models, and turns user selections, deep links and view-model events into
 * navigation, playback or URL opening. Dependencies come from Dagger field injection, run at the
 * start of onCreateView, and from lazy Koin delegates. Several of those delegates read the Dagger
 * fields, so none may be touched before injection. Subscriptions tied to the current view sit in
 * one CompositeDisposable. The adapter is reused across view recreations and keeps its state
 * through the Bundle. Adapter and app-bar selections go through handleScreenAction, and home deep
 * links reach the same navigation and playback helpers.
 */
package com.prinoza.android.tveapps.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import appbar.AppBarViewModel
import appbar.AppBarViewModelFactory
import com.prinoza.android.tveapps.activities.VideoPlayerActivity
import com.prinoza.android.tveapps.app.AEWatchApp
import com.prinoza.android.tveapps.data.deeplink.DeepLinkEvent
import com.prinoza.android.tveapps.data.home.HomeEvent
import com.prinoza.android.tveapps.data.home.ScreenItemAdapterProvider
import com.prinoza.android.tveapps.data.home.Screens
import com.prinoza.android.tveapps.data.seeall.SeeAllActionTypes
import com.prinoza.history.watch.R
import com.prinoza.mobile.domain.boundaries.ILogger
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase
import destinations.Deeplink
import com.prinoza.android.tveapps.databinding.HomeScreenBinding
import com.prinoza.android.tveapps.utils.extensions.openUrl
import di.FragmentComponent
import io.reactivex.disposables.CompositeDisposable
import mvi.observeActions
import home.HomeViewModel
import home.ScreenItemPresenter
import homenavigation.HomeDirections
import javax.inject.Inject
import errors.ErrorStateHandler
import viewmodel.MainViewModel
import navigationaction.NavigationAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import playeraction.PlayerAction
import helpers.GooglePlayServicesHelper
import navigation.CoordinatorEvent
import screens.ScreensAdapter
import screensection.ScreenSection
import subscriptionnavigation.SubscriptionDirections

class HomeScreen : Fragment() {

    @Inject
    lateinit var  appBarViewModelFactory: AppBarViewModelFactory

    @Inject
    lateinit var homeTrackingUseCase: HomeTrackingUseCase

    @Inject
    lateinit var authStatus: IAuthStatus

    /**
     * Lazy Koin delegate whose parameters read two lateinit Dagger fields, so resolving it before
     * injectDependencies throws UninitializedPropertyAccessException.
     */
    private val screenItemAdapterProvider by inject<ScreenItemAdapterProvider> {
        parametersOf(
                homeTrackingUseCase,
                authStatus
        )
    }

    private lateinit var screensAdapter: ScreensAdapter
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance; its
     * factory is Dagger-injected and must be set before first access.
     */
    private val appBarViewModel by activityViewModels<AppBarViewModel> {
        appBarViewModelFactory
    }

    /**
     * Scoped to this fragment and built with two localized strings from requireContext, so it can
     * only be created while the fragment is attached.
     */
    private val homeViewModel by viewModel<HomeViewModel> {
        parametersOf(
                authStatus,
                homeTrackingUseCase,
                requireContext().getString(R.string.see_all),
                requireContext().getString(R.string.continue_watching_playlist_header_title),
        )
    }
    /**
     * Activity-scoped MainViewModel, read here only as the source of deep-link events.
     */
    private val eventSource by sharedViewModel<MainViewModel>()
    private val navigationHost by inject<GooglePlayServicesHelper>()
    private val screenItemPresenter by inject<ScreenItemPresenter>()
    private val logger by inject<ILogger>()

    private var _binding: HomeScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val loadingStateHandler = ErrorStateHandler()

    private val disposables = CompositeDisposable()

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Must run first, because the appBarViewModel and homeViewModel delegates read injected
        // fields a few lines below.
        injectDependencies()
        _binding = DataBindingUtil.inflate(inflater, R.layout.home_screen, container, false)

        binding.appBarView.bind(appBarViewModel, (navigationHost),viewLifecycleOwner)
        binding.viewModel = homeViewModel

        // The fragment can outlive its view, for example on the back stack, so the adapter is
        // created once per fragment instance and attached to each new binding.
        if (!::screensAdapter.isInitialized) {
            screensAdapter = ScreensAdapter(
                    (screenItemPresenter),
                    screenItemAdapterProvider
            )
        }
        // Read only for its side effect of resolving the lazy provider.
        screenItemAdapterProvider

        // Runs on every view creation, including when the adapter was reused; savedInstanceState
        // is null on the first creation.
        val screens = screensAdapter.apply {
            restoreState(savedInstanceState)
        }

        binding.screensAdapter = screens.apply {
            // Seeds the adapter with the screens already cached in the view model, or an empty
            // Screens when the LiveData has no value yet.
            setScreens(homeViewModel.screensLiveData.value ?: Screens(emptyList()))
        }

        homeViewModel.loadingState.observe(viewLifecycleOwner) { state ->
            loadingStateHandler.handle(binding.errorLayer, state)
        }

        // The layout's binding expressions observe LiveData only once a lifecycle owner is set.
        binding.lifecycleOwner = viewLifecycleOwner

        // Both calls read binding and screensAdapter, so they must come after both are set.
        subscribeToSelections()
        observeEvents()

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared (not disposed, which would dispose what the next view adds) before the binding is
        // cleared. The subscriptions reference binding.appBarView and are added again on every
        // onCreateView, so leaving them would deliver each action twice.
        disposables.clear()
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.onScreenResumed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This can run when no view was ever created, so the lateinit adapter is checked before
        // saving.
        if (::screensAdapter.isInitialized) {
            screensAdapter.saveState(outState)
        }
        super.onSaveInstanceState(outState)
    }

    private fun injectDependencies() {
        // Needs an attached fragment: a null context, or an Application that is not AEWatchApp,
        // makes this cast throw.
        FragmentComponent.builder()
                .appComponent((context?.applicationContext as AEWatchApp).appComponent)
                .build()
                .inject(this)
    }

    private fun observeEvents() {
        // Only HandleDeeplink events are acted on; items in the pair's second list that are not
        // CoordinatorEvent are dropped before handling.
        observeActions(eventSource) { event ->
            if (event is DeepLinkEvent.HandleDeeplink) handleDeeplink(
                event.deeplink.first,
                event.deeplink.second.filterIsInstance<CoordinatorEvent>()
            )
        }

        // Used as a statement, so HomeEvent types not listed here are ignored.
        observeActions(homeViewModel) { event ->
            when (event) {
                is HomeEvent.NavigateToAuthenticationScreen -> handleAuthenticationEvent(event)
                is HomeEvent.NavigateToVideoPlayerScreen -> handleVideoPlayerEvent(event)
            }
        }
    }

    private fun subscribeToSelections() {
        disposables.apply {
            // Under the RxJava contract an error ends this subscription, so screen selections stop
            // until the next onCreateView subscribes again.
            add(screensAdapter.screenActions().subscribe({ action ->
                onScreenAction(action)
            }, { error ->
                onScreenError(error)
            }))
            add(binding.appBarView.selectedMenuObservable.subscribe { action ->
                onMenuSelected(action)
            })
        }
    }

    private fun onScreenAction(action: CoordinatorEvent) = handleScreenAction(action)

    /**
     * A null error, or one with no message, is logged as an empty string.
     */
    private fun onScreenError(error: Throwable?) = logger.e(error?.message ?: "", false)

    private fun onMenuSelected(action: CoordinatorEvent) = handleScreenAction(action)

    private fun handleDeeplink(section: Deeplink, items: List<CoordinatorEvent>) {
        // Deep links for other sections are ignored; items run in list order, so HomeDetails
        // followed by Playback navigates and then starts playback.
        if (section == ScreenSection.HOME) {
            items.forEach { item ->
                if (item is NavigationAction.HomeDetails) {
                    navigateToHomeDetails(item)
                } else if (item is PlayerAction.Playback) {
                    playVideo(item)
                }
            }
        }
    }

    private fun playVideo(playerAction: PlayerAction.Playback) {
        homeViewModel.startPlayback(
            playerAction.videoId,
            playerAction.playlistName,
            playerAction.videoViewSource,
            playerAction.startTime
        )
    }

    private fun handleAuthenticationEvent(event: HomeEvent.NavigateToAuthenticationScreen) =
        navigateToAuthenticationScreen(event)

    private fun navigateToAuthenticationScreen(event: HomeEvent.NavigateToAuthenticationScreen) {
        val action = HomeDirections.authenticationAction(
                event.videoId,
                event.playListName,
                event.videoViewSource
        )
        // Uses the activity's nav_host_fragment controller rather than this fragment's own
        // findNavController.
        requireActivity().findNavController(R.id.nav_host_fragment)
                .navigate(action)
    }

    private fun openUrl(url: String) {
        // An empty URL is ignored instead of being passed to the activity.
        if (url.isNotEmpty()) {
            requireActivity().openUrl(url)
        }
    }

    private fun navigateToSubscription() {
        val subscriptionAction = SubscriptionDirections.subscriptionAction()
        requireActivity().findNavController(R.id.nav_host_fragment)
                .navigate(subscriptionAction)
    }

    private fun handleVideoPlayerEvent(event: HomeEvent.NavigateToVideoPlayerScreen) =
        navigateToVideoPlayerScreen(event)

    private fun navigateToVideoPlayerScreen(event: HomeEvent.NavigateToVideoPlayerScreen) {
        // Playback opens a separate activity rather than a navigation destination.
        val intent = VideoPlayerActivity.createIntent(
                requireActivity(),
                event.videoId,
                event.playListName,
                event.videoViewSource
        )
        requireActivity().startActivity(intent)
    }

    private fun handleScreenAction(action: CoordinatorEvent) {
        // Used as a statement, so CoordinatorEvent types not listed here do nothing.
        when (action) {
            is NavigationAction.Details -> navigateToDetailsScreen(action)
            is NavigationAction.Playlist -> navigateToPlaylist(action)
            is NavigationAction.Show -> navigateToShowScreen(action)
            is NavigationAction.HomeDetails -> navigateToHomeDetails(action)
            is PlayerAction.OpenUrl -> openUrl(action.url)
            is PlayerAction.Playback -> playVideo(action)
            is PlayerAction.Subscription -> navigateToSubscription()
        }
    }

    private fun navigateToDetailsScreen(action: NavigationAction.Details) {
        val detailsAction = HomeDirections.detailsAction(action.videoId, action.playlistName)
        findNavController().navigate(detailsAction)
    }

    private fun navigateToShowScreen(action: NavigationAction.Show) {
        // Builds the same destination as navigateToPlaylist, with the same null third argument.
        val showAction = HomeDirections.showAction(
                action.showId,
                action.playlistName,
                null,
                action.videoViewSource
        )
        findNavController().navigate(showAction)
    }

    private fun navigateToHomeDetails(action: NavigationAction.HomeDetails) {
        // Only the section title is carried to the home-details destination.
        val homeDetailsAction =
            HomeDirections.homeDetailsAction(
                SeeAllActionTypes.HomeDetails(
                    action.sectionTitle
                )
            )
        findNavController().navigate(homeDetailsAction)
    }

    private fun navigateToPlaylist(action: NavigationAction.Playlist) {
        val showAction = HomeDirections.showAction(
            action.showId,
            action.playlistName,
            null,
            action.videoViewSource
        )
        findNavController().navigate(showAction)
    }
}
