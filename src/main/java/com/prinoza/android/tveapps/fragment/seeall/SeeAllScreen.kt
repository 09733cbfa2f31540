/*
 * Shows a grid of content items with loading, error and retry states, an app bar, and navigation
 * out to detail, playlist, sign-in, authentication, the video player or a URL. The view model's
 * state stream toggles the progress and error containers and fills the adapter. Its event stream
 * drives back navigation, authentication and the player. Taps in the adapter and app bar menu
 * arrive as Rx streams and are routed by type, and play requests go back to the view model.
 * onViewCreated must inject dependencies before anything reads the lazy delegates, since they use
 * the injected lateinit fields.
 */
package com.prinoza.android.tveapps.fragment.seeall

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.prinoza.android.tveapps.activities.VideoPlayerActivity
import com.prinoza.android.tveapps.app.AEWatchApp
import com.prinoza.android.tveapps.data.GridColumnsCountProvider
import com.prinoza.android.tveapps.data.device.DeviceInfo
import com.prinoza.android.tveapps.data.seeall.SeeAllEvent
import com.prinoza.android.tveapps.data.seeall.SeeAllState
import com.prinoza.android.tveapps.data.showdetail.RootHost
import com.prinoza.android.tveapps.databinding.SeeAllScreenBinding
import com.prinoza.android.tveapps.utils.extensions.openUrl
import com.prinoza.android.tveapps.utils.viewBinding.FragmentViewBindingDelegate
import com.prinoza.history.watch.R
import com.prinoza.mobile.domain.boundaries.ILogger
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase
import decoration.GridSpacingDecoration
import seeallnav.SeeAllNavigation
import seeallnav.SeeAllScreenArgs
import appbar.AppBarViewModel
import appbar.AppBarViewModelFactory
import pulse.PulseService
import navigation.CoordinatorEvent
import listactions.ListAction
import contentactions.ContentAction
import di.SeeAllComponent
import routing.NavigationRepository
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import javax.inject.Inject
import helpers.GooglePlayServicesHelper
import viewmodels.SeeAllViewModel
import auth.AuthenticationNavigation
import signin.SignInNavigation
import mvi.observeActions
import mvi.observeState as bindState
import adapters.SeeAllAdapter

class SeeAllScreen : Fragment(R.layout.see_all_screen) {
    private val navArgs: SeeAllScreenArgs by navArgs()
    private val binding: SeeAllScreenBinding by FragmentViewBindingDelegate(this, SeeAllScreenBinding::bind)

    /**
     * Resolved lazily on first access and reads authStatus, so touching it before
     * injectDependencies has run throws UninitializedPropertyAccessException.
     */
    private val navigationRepository: NavigationRepository by inject { parametersOf(authStatus) }
    private val logger: ILogger by inject()

    private val appBarPresenter: GooglePlayServicesHelper by inject()
    /**
     * Scoped to the activity, so other fragments of that activity share this instance;
     * appBarViewModelFactory is read only on first access.
     */
    private val appBarViewModel: AppBarViewModel by activityViewModels { appBarViewModelFactory }

    /**
     * All three parameters are read on first access, which must come after injection.
     */
    private val seeAllViewModel: SeeAllViewModel by viewModel { parametersOf(pulseService, navArgs, authStatus) }

    /**
     * These lateinit fields are filled by injectDependencies through the component's inject(this).
     */
    @Inject
    lateinit var pulseService: PulseService
    @Inject
    lateinit var appBarViewModelFactory: AppBarViewModelFactory
    @Inject
    lateinit var authStatus: IAuthStatus
    @Inject
    lateinit var homeTrackingUseCase: HomeTrackingUseCase

    /**
     * Built on first use in setupRecyclerView; it reads navigationRepository and
     * homeTrackingUseCase, so it also depends on injection having run.
     */
    private val seeAllAdapter: SeeAllAdapter by lazy {
        SeeAllAdapter(navigationRepository, homeTrackingUseCase, RootHost.HOME)
    }

    /**
     * Holds the adapter and menu subscriptions; clear rather than dispose keeps it usable when the
     * view is recreated and new subscriptions are added.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    private fun hideErrorContainer() {
        binding.seeAllErrorContainer.visibility = View.GONE
    }

    private fun hideProgressContainer() {
        binding.seeAllProgressBarContainer.visibility = View.GONE
    }

    private fun navigateToAuthentication(screen: SeeAllEvent.NavigateToAuthenticationScreen) {
        val action = AuthenticationNavigation.toAuthentication(
            screen.videoId,
            screen.playListName,
            screen.videoViewSource
        )

        // Authentication is reached through the activity's nav host, not this fragment's.
        requireActivity().findNavController(R.id.nav_host_fragment).navigate(action)
    }

    private fun openUrl(url: String) {
        // Both the adapter path and the menu path pass through here, so an empty URL is ignored
        // for both.
        if (url.isEmpty()) {
            return
        }

        requireActivity().openUrl(url)
    }

    private fun signIn() {
        val action = SignInNavigation.toSignIn()
        // Like authentication, sign-in goes through the activity's nav host.
        requireActivity().findNavController(R.id.nav_host_fragment).navigate(action)
    }

    private fun navigateToVideoPlayer(screen: SeeAllEvent.NavigateToVideoPlayerScreen) {
        val intent = VideoPlayerActivity.createIntent(
            requireActivity(),
            screen.videoId,
            screen.playListName,
            screen.videoViewSource
        )

        // The player is a separate activity, not a navigation destination, so this screen stays on
        // the back stack.
        requireActivity().startActivity(intent)
    }

    /**
     * The detail destination always gets RootHost.HOME, matching the adapter's root host.
     */
    private fun navigateToDetail(action: ContentAction.NavigateToDetail) {
        findNavController().navigate(
            SeeAllNavigation.toDetail(RootHost.HOME, action.videoId, action.playlistName)
        )
    }

    private fun navigateToPlaylist(action: ContentAction.NavigateToPlaylist) {
        findNavController().navigate(
            SeeAllNavigation.toPlaylist(
                action.videoId,
                action.playlistName,
                videoViewSource = action.videoViewSource
            )
        )
    }

    /**
     * Episodes open the same playlist destination as NavigateToPlaylist, with the same three
     * values passed by name.
     */
    private fun navigateToEpisode(action: ContentAction.NavigateToEpisode) {
        findNavController().navigate(
            SeeAllNavigation.toPlaylist(
                videoId = action.videoId,
                videoViewSource = action.videoViewSource,
                playlistName = action.playlistName
            )
        )
    }

    /**
     * No navigation happens here; any navigation that follows comes only from a SeeAllEvent
     * handled in observeEvents.
     */
    private fun handleAction(action: ListAction.PlayVideo) {
        seeAllViewModel.playVideo(action.videoId, action.playlistName, action.videoViewSource, action.requiresAuth)
    }

    /**
     * Event types not listed here reach no branch and are dropped without action.
     */
    private fun handleActionEvent(action: CoordinatorEvent) {
        when (action) {
            is ListAction.OpenUrl -> openUrl(action.url)
            is ContentAction.NavigateToDetail -> navigateToDetail(action)
            is ContentAction.NavigateToEpisode -> navigateToEpisode(action)
            is ContentAction.NavigateToPlaylist -> navigateToPlaylist(action)
            is ListAction.PlayVideo -> handleAction(action)
            is ListAction.SignIn -> signIn()
        }
    }

    private fun navigateBack() {
        // popBackStack returns false when nothing is left to pop, so finishing the activity keeps
        // back from doing nothing.
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    private fun observeEvents() {
        observeActions(seeAllViewModel) { event ->
            when (event) {
                is SeeAllEvent.NavigateBack -> navigateBack()
                is SeeAllEvent.NavigateToAuthenticationScreen -> navigateToAuthentication(event)
                is SeeAllEvent.NavigateToVideoPlayerScreen -> navigateToVideoPlayer(event)
            }
        }
    }

    private fun observeState() {
        // Error only hides progress and shows the error panel; the adapter is not cleared, so
        // items from an earlier Loaded state stay in the list.
        bindState(seeAllViewModel) { state ->
            when (state) {
                is SeeAllState.Loading -> {
                    hideErrorContainer()
                    showProgressContainer()
                }
                is SeeAllState.Loaded -> {
                    hideErrorContainer()
                    hideProgressContainer()
                    showLoaded(state)
                }
                is SeeAllState.Error -> {
                    hideProgressContainer()
                    showErrorContainer(state.title, state.description)
                }
            }
        }
    }

    private fun setupRecyclerView() {
        val deviceInfo = DeviceInfo(context)
        val countProvider = GridColumnsCountProvider(deviceInfo)
        // The same count feeds the layout manager and the spacing decoration, so spacing is
        // computed for the real column layout, e.g. 3 columns in both.
        val columnsCount = countProvider.count
        val layoutManager = GridLayoutManager(context, columnsCount)
        binding.seeAllRecyclerView.layoutManager = layoutManager
        // Decorations accumulate on each call; this runs once per created view, and each new view
        // has a fresh RecyclerView.
        binding.seeAllRecyclerView.addItemDecoration(
            GridSpacingDecoration(
                columnsCount,
                requireContext().resources.getDimensionPixelSize(R.dimen.bottom_list_margin)
            )
        )
        binding.seeAllRecyclerView.adapter = seeAllAdapter
    }

    private fun bindListeners() {
        disposables.add(
            seeAllAdapter.actionEvents()
                .subscribe(::handleActionEvent, ::logError)
        )

        disposables.add(
            binding.appBarView.selectedMenuObservable
                .subscribe { handleMenuSelection(it) }
        )

        binding.retryButton.setOnClickListener {
            onRetryClicked(it)
        }
    }

    private fun logError(e: Throwable?) {
        // A null throwable or a null message is logged as an empty string.
        val msg = e?.message ?: ""
        logger.e(msg, false)
    }

    private fun handleMenuSelection(action: CoordinatorEvent) {
        // Only OpenUrl and SignIn are acted on from the menu; other events are ignored.
        when (action) {
            is ListAction.OpenUrl -> openUrl(action.url)
            is ListAction.SignIn -> signIn()
        }
    }

    private fun onRetryClicked(view: View) {
        // The result reaches the screen only through the state stream in observeState.
        seeAllViewModel.retry()
    }

    private fun setupAppBar() {
        // The recycler view is set up here too, so the adapter exists before bindListeners
        // subscribes to it.
        setupRecyclerView()
        appBarViewModel.also {
            // Bound with viewLifecycleOwner so app bar observation ends when this view is
            // destroyed.
            binding.appBarView.bind(it, appBarPresenter, viewLifecycleOwner)
        }
    }

    private fun showLoaded(state: SeeAllState.Loaded) {
        binding.seeAllTitle.text = state.title
        seeAllAdapter.setItems(state.items)
    }

    private fun injectDependencies() {
        // Takes appComponent from the application, builds the screen's component and fills the
        // @Inject fields of this fragment.
        SeeAllComponent.builder()
            .appComponent((context?.applicationContext as AEWatchApp).appComponent)
            .build()
            .inject(this)
    }

    private fun showErrorContainer(@StringRes title: Int, @StringRes description: Int) {
        binding.seeAllErrorContainer.visibility = View.VISIBLE
        // title and description are string resource ids from SeeAllState.Error, resolved here.
        binding.errorTitle.text = resources.getText(title)
        binding.errorDescription.text = resources.getText(description)
    }

    private fun showProgressContainer() {
        binding.seeAllProgressBarContainer.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first, because setupAppBar and the observers reach lazy members that read the
        // injected fields.
        injectDependencies()

        setupAppBar()

        bindListeners()
        // State and events are observed only after the list, app bar and listeners are ready to
        // show them.
        observeState()
        observeEvents()
    }
}
