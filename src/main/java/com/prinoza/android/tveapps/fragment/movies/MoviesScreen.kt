/*
 * Shows a movie grid for one selected network in a single RecyclerView, with four adapters
 * (header, priority feature, movies, promo) joined in a ConcatAdapter and laid out by a
 * GridLayoutManager. onViewCreated sets things up in a fixed order: back handling, Dagger
 * injection, recycler setup, subscriptions, then observation of the view models. That order
 * matters because later steps read lateinit fields and adapters that earlier steps create.
 * MoviesViewModel state switches between the progress, error and list views. Its one-shot events,
 * adapter events and deeplinks from the shared MainViewModel become navigation, video playback or
 * an external app launch. Child adapters are found by fixed index in the ConcatAdapter, so the
 * position constants must follow the constructor order in setupRecyclerView.
 */
package com.prinoza.android.tveapps.fragment.movies

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager

import appbar.AppBarViewModel
import appbar.AppBarViewModelFactory
import auth.AuthDirections

import com.prinoza.android.tveapps.activities.VideoPlayerActivity
import com.prinoza.android.tveapps.app.AEWatchApp
import com.prinoza.android.tveapps.data.GridColumnsCountProvider
import com.prinoza.android.tveapps.data.deeplink.DeepLinkEvent
import com.prinoza.android.tveapps.data.device.DeviceInfo
import com.prinoza.android.tveapps.data.movies.MoviesEvent
import com.prinoza.android.tveapps.data.movies.MoviesNetwork
import com.prinoza.android.tveapps.data.movies.MoviesState
import com.prinoza.android.tveapps.data.seeall.SeeAllActionTypes
import com.prinoza.android.tveapps.databinding.MoviesScreenBinding
import com.prinoza.android.tveapps.fragment.movies.adapter.DecorationAdapters
import com.prinoza.android.tveapps.fragment.movies.adapter.HeaderAdapter
import com.prinoza.android.tveapps.fragment.movies.adapter.MoviesAdapter
import com.prinoza.android.tveapps.fragment.movies.adapter.MoviesSpanSizeLookup
import com.prinoza.android.tveapps.fragment.movies.adapter.PriorityFeatureAdapter
import com.prinoza.android.tveapps.fragment.movies.adapter.PromoAdapter
import com.prinoza.android.tveapps.repository.config.AppConfigRepository
import com.prinoza.android.tveapps.utils.viewBinding.FragmentViewBindingDelegate
import com.prinoza.android.tveapps.view.appbar.AppBarView
import com.prinoza.history.watch.R
import com.prinoza.mobile.domain.boundaries.ILogger
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import com.prinoza.mobile.domain.entities.metadata.ShowMetadata
import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase
import com.prinoza.mobile.domain.interactors.analytics.NetworkToggleTrackingUseCase

import navigation.CoordinatorEvent
import deeplink.DeeplinkDestination
import di.MoviesComponent
import events.CommonEvent
import feature.FeatureEvent
import grid.ColumnsSpec
import home.HomeDirections

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import location.LocationFactory
import viewmodel.MainViewModel
import menu.MenuDirections
import movieevents.MoviesCoordinatorEvent
import mvi.observeEvents
import mvi.observeState
import network.NetworkViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import pulse.PulseService
import coordinator.SearchCoordinatorViewModel
import spacing.MoviesSpacing
import spacing.PriorityMarginDecoration
import spacing.PromoSpacing
import helpers.GooglePlayServicesHelper
import utils.canLaunchApp
import utils.isAppInstalled
import viewmodel.MoviesViewModel

/**
 * Inflates movies_screen. Some collaborators come from a Dagger component and others from Koin, so
 * Dagger-backed fields are only usable after injectDependencies has run.
 */
@Suppress("TooManyFunctions")
class MoviesScreen : Fragment(R.layout.movies_screen) {

    private val binding by FragmentViewBindingDelegate(this, MoviesScreenBinding::bind)

    /**
     * These Dagger fields are filled by injectDependencies from onViewCreated. Reading any of them
     * earlier throws UninitializedPropertyAccessException, including through the lazy view models
     * whose factories read them.
     */
    @Inject
    lateinit var networkToggleTrackingUseCase: NetworkToggleTrackingUseCase

    @Inject
    lateinit var googlePlayServicesHelper: GooglePlayServicesHelper

    @Inject
    lateinit var appBarViewModelFactory: AppBarViewModelFactory

    @Inject
    lateinit var homeTrackingUseCase: HomeTrackingUseCase

    @Inject
    lateinit var authStatus: IAuthStatus

    @Inject
    lateinit var appConfig: AppConfigRepository

    @Inject
    lateinit var locationFactory: LocationFactory

    @Inject
    lateinit var pulseService: PulseService

    /**
     * Created in setupRecyclerView and read by subscribeToEvents, so setup must run first on every
     * view creation.
     */
    private lateinit var priorityFeatureAdapter: PriorityFeatureAdapter
    /**
     * Handed to the priority feature adapter as its publisher. Nothing in this class emits into it
     * directly.
     */
    private val coordinatorEvents = PublishSubject.create<CoordinatorEvent>()

    /**
     * Holds the app bar menu and priority feature subscriptions. It is cleared on re-subscription,
     * in onDestroyView and in onDestroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Fragment-scoped Koin view model, built lazily on first access. Its parameters read lateinit
     * Dagger fields and the lazy networkViewModel and logger, so it must not be touched before
     * injectDependencies.
     */
    private val moviesViewModel: MoviesViewModel by viewModel {
        parametersOf(
            homeTrackingUseCase,
            authStatus,
            pulseService,
            networkViewModel,
            logger,
            networkToggleTrackingUseCase
        )
    }

    /**
     * Activity-scoped view model; here it is used only to close on back press.
     */
    private val navigationViewModel: SearchCoordinatorViewModel by sharedViewModel()

    /**
     * Its factory is a Dagger field, so this lazy view model also depends on injection having
     * happened.
     */
    private val appBarViewModel: AppBarViewModel by viewModels {
        appBarViewModelFactory
    }

    private val logger: ILogger by inject()

    /**
     * Resolved lazily with appConfig, so first access must follow injection.
     */
    private val networkViewModel: NetworkViewModel by inject {
        parametersOf(appConfig, logger)
    }

    /**
     * Activity-scoped view model through which deeplink events reach this screen.
     */
    private val deeplinkViewModel: MainViewModel by sharedViewModel()

    /**
     * Builds MoviesComponent on top of the application-wide appComponent. The cast assumes the
     * application object is AEWatchApp and that the fragment is attached, which holds when this is
     * called from onViewCreated.
     */
    private fun injectDependencies() {
        MoviesComponent.builder()
            .appComponent((context?.applicationContext as AEWatchApp).appComponent)
            .build()
            .inject(this)
    }

    private fun showProgress() {
        binding.moviesProgressBarContainer.isVisible = true
    }

    private fun hideProgress() {
        binding.moviesProgressBarContainer.isVisible = false
    }

    /**
     * Uses only the first screen (index 0) of the selected network. The priority tile is asserted
     * non-null, so a Loaded state whose network has a first screen without a priorityTile throws
     * NullPointerException.
     */
    private fun renderLoaded(state: MoviesState.Loaded) {
        binding.moviesRecyclerView.isVisible = true
        val adapter = binding.moviesRecyclerView.adapter as ConcatAdapter

        (adapter.adapters[HEADER_POSITION] as HeaderAdapter).selectNetwork(state.network)

        (adapter.adapters[PRIORITY_FEATURE_POSITION] as PriorityFeatureAdapter).setItems(
            state.networkScreens[state.network]?.get(0)?.priorityTile!!
        )

        // This is null when the network has no entry or no screen. The promo then gets a count of
        // 0; with 12 movies it gets 12.
        val movies = state.networkScreens[state.network]?.get(0)?.movies?.toList()

        (adapter.adapters[MOVIES_POSITION] as MoviesAdapter).submitList(movies)

        (adapter.adapters[PROMO_POSITION] as PromoAdapter).setPromo(state.promo, state.network, movies?.size ?: 0)
    }

    /**
     * Fills the same container and views as showErrorView; observeState calls it for the Error
     * state.
     */
    private fun showErrorMessage(errorTitleRes: Int, errorDescriptionRes: Int) {
        with(binding) {
            moviesErrorContainer.isVisible = true
            moviesErrorTitle.text = getString(errorTitleRes)
            moviesErrorDescription.text = getString(errorDescriptionRes)
        }
    }

    /**
     * Called for the Empty state. The title and description are string resource ids carried by the
     * state.
     */
    private fun showErrorView(errorTitleRes: Int, errorDescriptionRes: Int) {
        with(binding) {
            moviesErrorContainer.isVisible = true
            moviesErrorTitle.text = getString(errorTitleRes)
            moviesErrorDescription.text = getString(errorDescriptionRes)
        }
    }

    private fun hideErrorMessage() {
        binding.moviesErrorContainer.isVisible = false
    }

    private fun hideErrorView() {
        binding.moviesErrorContainer.isVisible = false
    }

    /**
     * Clearing first keeps a second call, after the view is recreated, from stacking duplicate
     * subscriptions on the old and new views.
     */
    private fun subscribeToEvents() {
        disposables.clear()

        disposables.add(
            binding.appBarView.selectedMenuObservable
                .subscribe(::onSelectedMenuEvent)
        )
        // Under Rx rules, an error here is logged and ends this subscription, so later adapter
        // events would not arrive.
        disposables.add(
            priorityFeatureAdapter.observeEvents().subscribe(::onCoordinatorEvent, ::onCoordinatorError)
        )

        // Click listeners only forward to the view model; results come back as state or events.
        bindAdapterCallbacks()
    }

    /**
     * Assumes the adapter order built in setupRecyclerView. A wrong index fails at the cast with
     * ClassCastException.
     */
    private fun bindAdapterCallbacks() {
        val adapter = binding.moviesRecyclerView.adapter as ConcatAdapter

        (adapter.adapters[HEADER_POSITION] as HeaderAdapter).setNetworkClickListener { network ->
            moviesViewModel.onNetworkSelected(network)
        }

        (adapter.adapters[MOVIES_POSITION] as MoviesAdapter).setItemClickListener { program ->
            moviesViewModel.onMovieClicked(program)
        }

        (adapter.adapters[PROMO_POSITION] as PromoAdapter).setPromoClickListener { promo ->
            moviesViewModel.onPromoClicked(promo)
        }
    }

    /**
     * Other event types fall through without effect. An OpenMovie from the app bar always opens
     * details with the fixed source "Movie Grid" and the MOVIE_ID type.
     */
    private fun onSelectedMenuEvent(event: CoordinatorEvent) {
        when (event) {
            is CommonEvent.MenuClick -> navigateToDestination()
            is MoviesCoordinatorEvent.OpenMovie -> navigateToMovieDetails(
                MoviesEvent.MovieDetails(
                    movieId = event.movieId,
                    screenSource = "Movie Grid",
                    type = ShowMetadata.MetadataType.MOVIE_ID
                )
            )
        }
    }

    private fun onCoordinatorEvent(event: CoordinatorEvent) {
        dispatchCoordinatorEvent(event)
    }

    /**
     * A null error or message is logged as an empty string.
     */
    private fun onCoordinatorError(error: Throwable?) {
        logger.e(error?.message ?: "", false)
    }

    /**
     * The column count comes from the device. The header and priority feature get the full column
     * count as their spec. The movies and promo adapters get a spec of 1 but receive the full
     * count through their spacing.
     */
    private fun setupRecyclerView() {
        val deviceInfo = DeviceInfo(context)
        val columnsCount = GridColumnsCountProvider(deviceInfo).getCountForMoviesScreen()
        priorityFeatureAdapter = locationFactory.createPriorityFeatureAdapter(
            publisher = coordinatorEvents,
            columnsSpec = ColumnsSpec(columnsCount),
            spacing = PriorityMarginDecoration(
                top = 0,
                bottom = requireContext().resources.getDimensionPixelSize(R.dimen.priority_feature_margin)
            )
        )
        // Reads the parent's height at this moment. The cast requires the root view to sit inside
        // a ViewGroup.
        priorityFeatureAdapter.setContainerHeight(binding.root.parent.let { (it as ViewGroup).height })
        // This constructor order is what the position constants at the bottom of the class index
        // into.
        val concatAdapter = ConcatAdapter(
            HeaderAdapter(
                spec = HeaderAdapter.HeaderSpec(
                    defaultSelectedNetwork = MoviesNetwork.LIFETIME.network
                ),
                columnsSpec = ColumnsSpec(columnsCount)
            ),
            priorityFeatureAdapter,
            MoviesAdapter(
                columnsSpec = ColumnsSpec(1),
                spacing = MoviesSpacing(
                    columnsCount = columnsCount,
                    padding = requireContext().resources.getDimensionPixelSize(R.dimen.movies_margin)
                )
            ),
            PromoAdapter(
                columnsSpec = ColumnsSpec(1),
                spacing = PromoSpacing(
                    columnsCount = columnsCount,
                    padding = requireContext().resources.getDimensionPixelSize(R.dimen.movies_margin)
                )
            )
        )
        val gridLayoutManager = GridLayoutManager(binding.moviesRecyclerView.context, columnsCount).apply {
            // Given a lambda rather than a list, so span sizes are looked up against the
            // ConcatAdapter's current adapters on each call.
            spanSizeLookup = MoviesSpanSizeLookup(columnsCount) { concatAdapter.adapters }
        }
        binding.moviesRecyclerView.apply {
            adapter = concatAdapter
            // Also reads the adapters lazily through a lambda, for the same reason as the span
            // lookup.
            addItemDecoration(DecorationAdapters { concatAdapter.adapters })
            layoutManager = gridLayoutManager
        }
        // Bound to viewLifecycleOwner, so the app bar's observation ends with this view.
        binding.appBarView.bind(appBarViewModel, googlePlayServicesHelper, viewLifecycleOwner)
    }

    /**
     * Empty and Error hide the progress and show the error container, but leave the recycler's
     * visibility as it was; only Loaded sets it visible. Loading and Loaded hide the error
     * container.
     */
    private fun observeState() {
        observeState(moviesViewModel) { state ->
            when (state) {
                is MoviesState.Loading -> {
                    hideErrorMessage()
                    hideErrorView()
                    showProgress()
                }
                is MoviesState.Loaded -> {
                    hideErrorMessage()
                    hideProgress()
                    hideErrorView()
                    renderLoaded(state)
                }
                is MoviesState.Empty -> {
                    hideProgress()
                    showErrorView(state.title, state.description)
                }
                is MoviesState.Error -> {
                    hideProgress()
                    showErrorMessage(state.title, state.description)
                }
            }
        }
    }

    /**
     * Events not listed, including any new MoviesEvent subtypes, are ignored by the else branch.
     */
    private fun observeUiEvents() {
        observeEvents(moviesViewModel) { moviesEvent ->
            when (moviesEvent) {
                is MoviesEvent.MovieDetails -> {
                    navigateToMovieDetails(moviesEvent)
                }
                is MoviesEvent.NavigateToVideoPlayerScreen -> {
                    navigateToVideoPlayer(moviesEvent)
                }
                is MoviesEvent.NavigateToAuthenticationScreen -> {
                    navigateToAuthentication(moviesEvent)
                }
                is MoviesEvent.RefreshPriorityFeature -> {
                    refreshPriorityFeature(moviesEvent)
                }
                is MoviesEvent.NavigateToPromo -> {
                    navigateToPromo(moviesEvent)
                }
                else -> Unit
            }
        }
        // The deeplink pair is cast without checks: first to a destination and second to a list of
        // events. Wrong types fail at these casts.
        observeEvents(deeplinkViewModel) {
            if (it is DeepLinkEvent.HandleDeeplink) {
                onDeeplink(it.deeplink.first as DeeplinkDestination, it.deeplink.second as List<CoordinatorEvent>)
            }
        }
    }

    // Replays the coordinator events carried by a deeplink for the screen it targets.
    private fun onDeeplink(destination: DeeplinkDestination, deeplinkEvents: List<CoordinatorEvent>) {
        // Events are handled in list order. For HOME, only SeeAll and PlayVideo are acted on; for
        // MOVIES, only OpenMovie. Every other destination is ignored.
        when (destination) {
            DeeplinkDestination.HOME -> {
                for (event in deeplinkEvents) {
                    if (event is FeatureEvent.SeeAll) {
                        navigateToSeeAll(event)
                        // A SeeAll event is fully handled once it navigates, so the PlayVideo
                        // check is skipped for it.
                        continue
                    }
                    if (event is CommonEvent.PlayVideo) {
                        moviesViewModel.playVideo(
                            event.videoId,
                            event.playListName,
                            event.videoViewSource,
                            event.videoType
                        )
                    }
                }
            }
            DeeplinkDestination.MOVIES -> {
                for (event in deeplinkEvents) {
                    if (event is MoviesCoordinatorEvent.OpenMovie) {
                        moviesViewModel.openMovie(event.movieId)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Receives events from the priority feature adapter. OpenDetails and OpenInfo build the same
     * asset-details action, and other event types are ignored.
     */
    private fun dispatchCoordinatorEvent(event: CoordinatorEvent) {
        when (event) {
            is FeatureEvent.OpenDetails -> {
                navigateToFeatureDetails(event)
            }
            is FeatureEvent.OpenInfo -> {
                navigateToFeatureInfo(event)
            }
            is CommonEvent.PlayVideo -> {
                onPlayVideo(event)
            }
        }
    }

    private fun navigateToFeatureInfo(event: FeatureEvent.OpenInfo) {
        val action = HomeDirections.actionToAssetDetails(
            videoViewType = event.type,
            videoId = event.id,
            pageSource = event.source
        )
        findNavController().navigate(action)
    }

    private fun navigateToSeeAll(event: FeatureEvent.SeeAll) {
        // Wraps the deeplink's homeDetailsId as a HomeDetails see-all request.
        val action = HomeDirections.actionToSeeAll(SeeAllActionTypes.HomeDetails(event.homeDetailsId))
        findNavController().navigate(action)
    }

    private fun navigateToFeatureDetails(event: FeatureEvent.OpenDetails) {
        val action = HomeDirections.actionToAssetDetails(
            videoViewType = event.type,
            videoId = event.id,
            pageSource = event.source
        )
        findNavController().navigate(action)
    }

    private fun onPlayVideo(event: CommonEvent.PlayVideo) {
        moviesViewModel.playVideo(event.videoId, event.playListName, event.videoViewSource, event.videoType)
    }

    /**
     * The promo's package name and URL are string resource ids. The installed app is launched only
     * if it is both installed and launchable; otherwise the URL opens through ACTION_VIEW.
     */
    private fun navigateToPromo(moviesEvent: MoviesEvent.NavigateToPromo) {
        val promoAppPackage: String = getString(moviesEvent.promo.appPackage)
        if (isAppInstalled(promoAppPackage, logger) && canLaunchApp(promoAppPackage, logger))
            startActivity(requireContext().packageManager.getLaunchIntentForPackage(promoAppPackage))
        else
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(moviesEvent.promo.url))))
            } catch (e: ActivityNotFoundException) {
                // No app on this device can open the promo link.
            }
    }

    /**
     * Acts only when the event carries a Loaded state, using the same first-screen priority tile
     * lookup as renderLoaded, and with the same non-null requirement.
     */
    private fun refreshPriorityFeature(moviesEvent: MoviesEvent.RefreshPriorityFeature) {
        if (moviesEvent.state is MoviesState.Loaded) {
            with(binding) {
                val adapter = moviesRecyclerView.adapter as ConcatAdapter
                val priorityFeatureAdapter = adapter.adapters[PRIORITY_FEATURE_POSITION] as PriorityFeatureAdapter
                priorityFeatureAdapter.setItems(moviesEvent.state.networkScreens[moviesEvent.state.network]?.get(0)?.priorityTile!!)
            }
        }
    }

    /**
     * Navigates with this fragment's own NavController, unlike the authentication and menu routes,
     * which use the activity's nav_host_fragment.
     */
    private fun navigateToMovieDetails(screenEvent: MoviesEvent.MovieDetails) {
        val action = AuthDirections.actionToAssetDetails(
            videoId = screenEvent.movieId,
            videoViewType = screenEvent.type,
            pageSource = screenEvent.screenSource
        )
        findNavController().navigate(action)
    }

    /**
     * Starts VideoPlayerActivity directly rather than through navigation, passing the ids that
     * came with the event.
     */
    private fun navigateToVideoPlayer(screenEvent: MoviesEvent.NavigateToVideoPlayerScreen) {
        val intent = VideoPlayerActivity.createIntent(
            requireActivity(),
            screenEvent.videoId,
            screenEvent.playListName,
            screenEvent.videoViewSource
        )
        requireActivity().startActivity(intent)
    }

    /**
     * Carries the video id, playlist name and view source into authentication through the
     * activity-level nav_host_fragment controller.
     */
    private fun navigateToAuthentication(screenEvent: MoviesEvent.NavigateToAuthenticationScreen) {
        val action = AuthDirections.actionToAuthentication(
            screenEvent.videoId,
            screenEvent.playListName,
            screenEvent.videoViewSource
        )

        requireActivity()
            .findNavController(R.id.nav_host_fragment)
            .navigate(action)
    }

    private fun navigateToDestination() {
        val action = MenuDirections.actionToMenuScreen()
        requireActivity()
            .findNavController(R.id.nav_host_fragment)
            .navigate(action)
    }

    /**
     * Enabled from creation. Any back press while it is registered closes through the shared
     * navigation view model instead of the default back behavior.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigationViewModel.close()
        }
    }

    override fun onDestroyView() {
        // Subscriptions hold the view and its adapters, so they end with the view.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Clears again in case the fragment is destroyed without its view callbacks having cleared
     * first.
     */
    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    /**
     * Registering with viewLifecycleOwner removes the back callback when the view is destroyed.
     * Injection must precede setupRecyclerView, which uses locationFactory and appBarViewModel.
     * Setup must precede subscribeToEvents, which reads the adapters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        injectDependencies()
        setupRecyclerView()
        subscribeToEvents()
        observeState()
        observeUiEvents()
    }

    /**
     * Indexes into ConcatAdapter.adapters in the order the adapters are passed in
     * setupRecyclerView: header, priority feature, movies, promo.
     */
    companion object {
        private const val HEADER_POSITION = 0
        private const val PRIORITY_FEATURE_POSITION = 1
        private const val MOVIES_POSITION = 2
        private const val PROMO_POSITION = 3
    }
}
