/*
 * Shows a grid of shows in a fragment and routes the user from it, rendering each ShowsState from
 * ShowsViewModel and acting on its one-shot ShowsEvents. Deep links reach it through the
 * activity-shared MainViewModel, and back presses go to the shared SearchCoordinatorViewModel.
 * onViewCreated fixes the order: register back handling, run Dagger injection, build the grid and
 * app bar, attach listeners, then start observing. Injection has to come before anything reads the
 * lateinit fields or the view models built from them. The app bar menu subscription is held in a
 * Disposable that is released along with the view.
 */
package com.prinoza.android.tveapps.fragment.shows

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import appbar.AppBarViewModel
import appbar.AppBarViewModelFactory
import appbarmenu.AppBarMenuItem
import com.prinoza.android.tveapps.activities.VideoPlayerActivity
import com.prinoza.android.tveapps.app.AEWatchApp
import com.prinoza.android.tveapps.data.GridColumnsCountProvider
import com.prinoza.android.tveapps.data.deeplink.DeepLinkEvent
import com.prinoza.android.tveapps.data.device.DeviceInfo
import com.prinoza.android.tveapps.data.shows.ShowsEvent
import com.prinoza.android.tveapps.data.shows.ShowsState
import com.prinoza.android.tveapps.databinding.ShowsScreenBinding
import com.prinoza.android.tveapps.fragment.shows.adapter.ShowsAdapter
import com.prinoza.android.tveapps.utils.viewBinding.FragmentViewBindingDelegate
import com.prinoza.history.watch.R
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import com.prinoza.mobile.domain.entities.metadata.ShowMetadata
import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase
import decoration.GridSpacingItemDecoration
import viewmodel.MainViewModel
import deeplink.DeeplinkDestination
import deeplinktarget.ShowsDeepLinkTarget
import di.ShowsScreenComponent
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import coordinator.SearchCoordinatorViewModel
import navdirections.ShowsScreenDirections
import navgraph.MainGraphDirections
import navigation.CoordinatorEvent
import mvi.observeEvents as observeViewEvents
import mvi.observeState as observeViewState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import helpers.GooglePlayServicesHelper
import showsmodel.ShowsViewModel

class ShowsScreen : Fragment(R.layout.shows_screen) {

    private val binding by FragmentViewBindingDelegate(this, ShowsScreenBinding::bind)

    /**
     * Set in bindListeners and disposed in both onDestroyView and onDestroy; the null check lets
     * onDestroy run safely after onDestroyView has already cleared it.
     */
    private var selectedMenuSubscription: Disposable? = null

    @Inject
    lateinit var appBarViewModelFactory: AppBarViewModelFactory

    @Inject
    lateinit var homeTrackingUseCase: HomeTrackingUseCase

    @Inject
    lateinit var authStatus: IAuthStatus

    /**
     * Lazy Koin view model whose parameters come from Dagger-injected lateinit fields, so the
     * first read must happen after injectDependencies or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private val stateViewModel: ShowsViewModel by viewModel {
        parametersOf(homeTrackingUseCase, authStatus)
    }

    /**
     * Shared with the activity through Koin; here it is used only to handle back presses.
     */
    private val showsViewModel: SearchCoordinatorViewModel by sharedViewModel()

    /**
     * Scoped to this fragment and built by the injected factory, so like stateViewModel it can
     * only be read after injection.
     */
    private val appBarViewModel: AppBarViewModel by viewModels {
        appBarViewModelFactory
    }

    /**
     * Activity-scoped, so deep link events posted from elsewhere in the activity arrive here.
     */
    private val eventsViewModel: MainViewModel by sharedViewModel()

    private val appService: GooglePlayServicesHelper by inject()

    /**
     * Enabled from creation, so while this view is alive it replaces the default back behaviour
     * with a close() on the coordinator.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showsViewModel.close()
        }
    }

    override fun onDestroy() {
        selectedMenuSubscription?.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        selectedMenuSubscription?.dispose()
        // Cleared so that a recreated view starts with no stale subscription and the later
        // onDestroy call finds nothing to dispose.
        selectedMenuSubscription = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered with viewLifecycleOwner, so the callback is removed automatically when the
        // view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // Must run before setupRecyclerView, which reads appBarViewModel and therefore its
        // factory, and before observeState, which reads stateViewModel.
        injectDependencies()
        setupRecyclerView()
        bindListeners()
        observeState()
        observeEvents()
    }

    private fun injectDependencies() {
        // The cast fails if the application is not an AEWatchApp, and also when the fragment is
        // detached, because casting a null context to a non-null type throws.
        ShowsScreenComponent.builder()
            .appComponent((context?.applicationContext as AEWatchApp).appComponent)
            .build()
            .inject(this)
    }

    private fun showErrorMessage(titleId: Int, descriptionId: Int) {
        binding.showsErrorContainer.visibility = View.VISIBLE
        binding.showsErrorTitle.text = getString(titleId)
        binding.showsErrorDescription.text = getString(descriptionId)
    }

    private fun hideErrorView() {
        binding.showsErrorContainer.visibility = View.GONE
    }

    /**
     * Writes to the same container and text views as showErrorMessage, so the empty and error
     * states look alike and differ only in the strings passed in.
     */
    private fun showEmptyMessage(emptyModeTitle: Int, emptyModeDescription: Int) {
        binding.showsErrorContainer.visibility = View.VISIBLE
        binding.showsErrorTitle.text = getString(emptyModeTitle)
        binding.showsErrorDescription.text = getString(emptyModeDescription)
    }

    private fun showProgressBar() {
        binding.showsProgressBarContainer.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        binding.showsProgressBarContainer.visibility = View.GONE
    }

    private fun setupRecyclerView() {
        val adapter = ShowsAdapter()
        // The same column count goes to both the layout manager and the spacing decoration, so the
        // gaps line up with the columns on every device size.
        val numberOfColumns = GridColumnsCountProvider(DeviceInfo(context)).count
        binding.showsRecyclerView.let { view ->
            view.adapter = adapter
            view.layoutManager =
                GridLayoutManager(
                    view.context,
                    numberOfColumns,
                )
            view.addItemDecoration(
                GridSpacingItemDecoration(
                    numberOfColumns,
                    view.context.resources.getDimensionPixelSize(R.dimen.bottom_list_margin),
                ),
            )
        }
        // Binds the app bar to appBarViewModel, appService and the view lifecycle; this is the
        // first read of appBarViewModel, so its factory must already be injected.
        binding.appBarView.bind(appBarViewModel, appService, viewLifecycleOwner)
    }

    private fun bindListeners() {
        // Each menu selection from the app bar goes to handleMenuSelection until the Disposable is
        // released.
        selectedMenuSubscription = binding.appBarView.selectedMenuObservable.subscribe { menu ->
            handleMenuSelection(menu)
        }
        binding.showsRecyclerView.run {
            (adapter as ShowsAdapter).setOnProgramClickListener { program, position ->
                stateViewModel.onProgramClicked(program, position)
            }
        }
    }

    private fun handleMenuSelection(menu: CoordinatorEvent) {
        // Only GlobalDestination leads to navigation; any other CoordinatorEvent returns before
        // the nav controller is looked up.
        val action = when (menu) {
            is AppBarMenuItem.GlobalDestination -> MainGraphDirections.actionToGlobalDestination()
            else -> return
        }
        // Uses the activity's nav_host_fragment controller instead of this fragment's own.
        val navController = requireActivity().findNavController(R.id.nav_host_fragment)
        navController.navigate(action)
    }

    private fun observeState() {
        // Loaded clears both overlays and fills the grid, Empty and Error stop the progress bar
        // and fill the shared message container, and Loading clears the message and shows
        // progress.
        observeViewState(stateViewModel) { state ->
            when (state) {
                is ShowsState.Loaded -> {
                    hideErrorView()
                    hideProgressBar()
                    hideErrorContainer()
                    submitPrograms(state)
                }
                is ShowsState.Empty -> {
                    hideProgressBar()
                    showEmptyMessage(emptyModeTitle = state.title, emptyModeDescription = state.description)
                }
                is ShowsState.Error -> {
                    hideProgressBar()
                    showErrorMessage(titleId = state.title, descriptionId = state.description)
                }
                is ShowsState.Loading -> {
                    hideErrorView()
                    hideErrorContainer()
                    showProgressBar()
                }
            }
        }
    }

    private fun observeEvents() {
        // ShowsEvents are one-shot navigation requests: two go to details screens inside the
        // graph, one goes to authentication and one starts a separate activity.
        observeViewEvents(stateViewModel) { event ->
            when (event) {
                is ShowsEvent.ShowDetails -> {
                    navigateToShowDetails(event)
                }

                is ShowsEvent.SpecialDetails -> {
                    navigateToSpecialDetails(event)
                }

                is ShowsEvent.NavigateToAuthenticationScreen -> {
                    navigateToAuthentication(event)
                }

                is ShowsEvent.NavigateToVideoPlayerScreen -> {
                    navigateToVideoPlayer(event)
                }
            }
        }
        observeViewEvents(eventsViewModel) { event ->
            when (event) {
                is DeepLinkEvent.HandleDeeplink -> {
                    // The deep link arrives as a pair: the first value must be a DeeplinkDestination and
                    // the second a list of CoordinatorEvent.
                    navigateToDeeplink(
                        event.deeplink.first as DeeplinkDestination,
                        event.deeplink.second as List<CoordinatorEvent>,
                    )
                }
            }
        }
    }

    private fun navigateToDeeplink(deeplinkUrl: DeeplinkDestination, buckets: List<CoordinatorEvent>) {
        // Only SHOWS links are handled here; every other DeeplinkDestination is ignored.
        when (deeplinkUrl) {
            DeeplinkDestination.SHOWS -> {
                // Every bucket that matches produces its own navigate call, in list order. For
                // example, [ShowLanding, SpecialDetails] opens show details first and then asset
                // details on top of it.
                for (bucket in buckets) {
                    // ShowLanding and ShowDetails build the same show-details action, so a landing
                    // link opens the details screen too; buckets of any other type are skipped
                    // with continue.
                    when (bucket) {
                        is ShowsDeepLinkTarget.ShowDetails -> ShowsScreenDirections.actionToShowDetails(
                            bucketId = bucket.showId,
                            bucketMetricName = bucket.screenSource,
                        )
                        is ShowsDeepLinkTarget.SpecialDetails -> ShowsScreenDirections.actionToAssetDetails(
                            bucketType = ShowMetadata.MetadataType.SPECIAL_ID,
                            bucketId = bucket.specialId,
                            bucketMetricName = bucket.screenSource,
                        )
                        is ShowsDeepLinkTarget.ShowLanding -> ShowsScreenDirections.actionToShowDetails(
                            bucketId = bucket.showId,
                            bucketMetricName = bucket.screenSource,
                        )
                        else -> continue
                    }.also { action: NavDirections ->
                        findNavController().navigate(action)
                    }
                }
            }
            else -> Unit
        }
    }

    private fun navigateToShowDetails(showsEvent: ShowsEvent.ShowDetails) {
        val action = ShowsScreenDirections.actionToShowDetails(
            bucketId = showsEvent.showId,
            bucketMetricName = showsEvent.screenSource,
        )
        // Goes through this fragment's nav controller, so the action must belong to the graph that
        // contains ShowsScreen.
        findNavController().navigate(action)
    }

    private fun navigateToSpecialDetails(event: ShowsEvent.SpecialDetails) {
        val action = ShowsScreenDirections.actionToAssetDetails(
            bucketType = ShowMetadata.MetadataType.SPECIAL_ID,
            bucketId = event.specialId,
            bucketMetricName = event.screenSource,
        )
        findNavController().navigate(action)
    }

    private fun navigateToAuthentication(showsEvent: ShowsEvent.NavigateToAuthenticationScreen) {
        // Passes the video id, playlist name and view source along with the action, which lets the
        // authentication screen know which video was asked for.
        val action = ShowsScreenDirections.actionToAuthentication(
            assetId = showsEvent.videoId,
            bucketName = showsEvent.playListName,
            viewSource = showsEvent.videoViewSource,
        )
        // Like menu navigation, this uses the activity's nav_host_fragment controller instead of
        // the fragment's own.
        val navController = requireActivity().findNavController(R.id.nav_host_fragment)
        navController.navigate(action)
    }

    private fun navigateToVideoPlayer(showsEvent: ShowsEvent.NavigateToVideoPlayerScreen) {
        // Playback runs in its own activity started with an explicit intent, outside the
        // navigation graph, so it stacks on top of the current activity.
        requireActivity().startActivity(
            VideoPlayerActivity.createIntent(
                activityContext = requireActivity(),
                videoId = showsEvent.videoId,
                playlistName = showsEvent.playListName,
                videoViewSource = showsEvent.videoViewSource,
            ),
        )
    }

    private fun hideErrorContainer() {
        binding.showsErrorContainer.visibility = View.GONE
    }

    private fun submitPrograms(programs: ShowsState.Loaded) {
        // Makes the grid visible here, since the Loaded state is the only one that sets the
        // recycler view's visibility.
        binding.showsRecyclerView.visibility = View.VISIBLE
        (binding.showsRecyclerView.adapter as ShowsAdapter).submitList(programs.programs.toMutableList())
    }
}
