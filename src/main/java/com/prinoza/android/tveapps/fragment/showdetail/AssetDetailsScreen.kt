/*
 * Shows a show's details screen: it injects its dependencies, prepares the app bar and three
 * lists, then renders each state the assetDetailsViewModel emits and carries out its one-shot
 * events. Data flows one way: clicks and dialog results become view model calls, and the view
 * model answers with a new state (rendered by renderLoaded) or an event (navigation, season
 * selector, newsletter dialogs, reloads). Deeplinks reach the screen through the shared
 * mainViewModel and are forwarded to the same view model. The calls in onViewCreated must run in
 * their order, because the view models and adapters read fields that only initComponent fills.
 */
package com.prinoza.android.tveapps.fragment.showdetail

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavArgsLazy
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import appbar.AppBarViewModel
import appbar.AppBarViewModelFactory
import assetdetails.AssetDetailsScreenViewModel
import com.prinoza.android.tveapps.activities.VideoPlayerActivity
import com.prinoza.android.tveapps.adapter.showdetail.continueWatching.ContinueWatchingListAdapter
import com.prinoza.android.tveapps.adapter.showdetail.episodeList.EpisodeListAdapter
import com.prinoza.android.tveapps.adapter.showdetail.playlist.header.PlaylistAdapter
import com.prinoza.android.tveapps.app.AEWatchApp
import com.prinoza.android.tveapps.app.ui.customviews.SpacerItemDecoration
import com.prinoza.android.tveapps.data.deeplink.DeepLinkEvent
import com.prinoza.android.tveapps.core.domain.model.newsletter.NewsletterSubscriptionStatus
import com.prinoza.android.tveapps.data.showdetail.AssetDetailsScreenEvent
import com.prinoza.android.tveapps.data.showdetail.AssetDetailsScreenState
import com.prinoza.android.tveapps.data.showdetail.SeasonSelectorItem
import com.prinoza.android.tveapps.databinding.AssetDetailsScreenBinding
import com.prinoza.android.tveapps.utils.viewBinding.FragmentViewBindingDelegate
import com.prinoza.history.watch.R
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import com.prinoza.mobile.domain.boundaries.sso.ISsoStatus
import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase
import com.prinoza.mobile.domain.interactors.analytics.ShowDetailTrackingUseCase
import deeplink.DeeplinkTarget
import details.AssetDetailsScreenArgs
import details.AssetDetailsScreenDirections
import details.SeasonSelectorScreen
import di.AssetDetailsScreenComponent
import helpers.ContinueWatchingMapper
import helpers.GooglePlayServicesHelper
import helpers.ImageLoader
import images.ImageOptions
import listeners.OnEmailSubmitListener
import viewmodel.MainViewModel
import mvi.observeActions
import mvi.observeState
import newsletter.EmailSubscriptionDialog
import newsletter.NewsletterPostSubscribeDialog
import newsletter.NotificationDialog
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pulse.PulseService
import com.prinoza.android.tveapps.core.data.repository.newsletter.NewsletterRepository
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Also receives season picks through SeasonSelectorScreen.Listener and reloads the chosen season.
 */
class AssetDetailsScreen : Fragment(R.layout.asset_details_screen), SeasonSelectorScreen.Listener {

    /**
     * Created lazily by Koin on first access; the parameter lambda reads navArgs and six injected
     * lateinit fields, so first access must come after initComponent or it throws
     * UninitializedPropertyAccessException. The values are passed by position, so their order must
     * match what the view model's definition expects.
     */
    private val assetDetailsViewModel: AssetDetailsScreenViewModel by viewModel {
        parametersOf(navArgs.value, subscriptionApi, ssoStatus, authStatus, pulseService, homeTrackingUseCase, showDetailTrackingUseCase)
    }

    /**
     * Koin's sharedViewModel ties this to the host activity; here it is only observed for deeplink
     * events.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()

    private val binding by FragmentViewBindingDelegate(this, AssetDetailsScreenBinding::bind)
    /**
     * The factory lambda runs on first access, which happens in setupAppBarAndEpisodes after
     * injection has filled appBarViewModelFactory.
     */
    private val appBarViewModel: AppBarViewModel by activityViewModels { appBarViewModelFactory }
    /**
     * Its value is read only inside the view model parameter lambda.
     */
    private val navArgs: NavArgsLazy<AssetDetailsScreenArgs> = navArgs()
    /**
     * Emptied with clear rather than dispose in onDestroyView, so it still accepts new
     * subscriptions if the view is created again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Only shows the error panel; the caller hides progress, and the panel is hidden again when a
     * Loading state calls hideError.
     */
    private fun showError(@StringRes title: Int, @StringRes description: Int) {
        binding.assetDetailsErrorContainer.visibility = View.VISIBLE
        binding.assetDetailsErrorTitle.text = resources.getText(title)
        binding.assetDetailsErrorDescription.text = resources.getText(description)
    }

    private fun hideError() {
        binding.assetDetailsErrorContainer.visibility = View.GONE
    }

    private fun showProgress() {
        binding.assetDetailsProgressBarContainer.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.assetDetailsProgressBarContainer.visibility = View.GONE
    }

    /**
     * The selector is a dialog in the child fragment manager under a fixed tag; its pick comes
     * back through onSeasonSelected.
     */
    private fun openSeasonSelector(items: List<SeasonSelectorItem>) {
        SeasonSelectorScreen.newInstance(SeasonSelectorScreen.Args(items)).show(childFragmentManager, "SeasonSelectorScreen")
    }

    /**
     * The label is the season text, plus the episode-count text in its own colour, spanning its
     * whole length, when there are episodes. For tvSeasonNumber 2 with totalEpisodes 0, only the
     * season text is shown; with totalEpisodes 8 both parts are joined.
     */
    private fun showSeasonSelectorLabel(item: SeasonSelectorItem) {
        val seasonSelectorLabel = SpannableStringBuilder()
        val mainSpannable = SpannableString(getString(R.string.season_selector_label_main, item.tvSeasonNumber))
        val episodesSpannable = SpannableString(getString(R.string.season_selector_label_episodes, item.totalEpisodes))

        seasonSelectorLabel.append(mainSpannable)
        if (item.totalEpisodes > 0) {
            episodesSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(binding.seasonSelectorButton.context, R.color.season_selector_episodes_color)), 0, episodesSpannable.length, 0)
            seasonSelectorLabel.append(episodesSpannable)
        }
        binding.seasonSelectorButton.text = seasonSelectorLabel
    }

    private fun initComponent() {
        val app = context?.applicationContext as AEWatchApp
        AssetDetailsScreenComponent.builder()
            .applicationComponent(app.appComponent)
            .build()
            .inject(this)
    }

    /**
     * Maps each view model event to one handler; nothing here stores the event, so each is acted
     * on once as it arrives.
     */
    private fun observeAssetDetailsEvents() {
        observeActions(assetDetailsViewModel) { action ->
            when (action) {
                is AssetDetailsScreenEvent.OpenSeasonSelector -> openSeasonSelector(action.seasons)
                is AssetDetailsScreenEvent.NavigateToAuthenticationScreen -> navigateToAuthentication(action)
                is AssetDetailsScreenEvent.NavigateToVideoPlayerScreen -> navigateToVideoPlayer(action)
                is AssetDetailsScreenEvent.NavigateToAssetDetailsScreen -> navigateToAssetDetails(action)
                is AssetDetailsScreenEvent.NavigateToSeeAll -> navigateToSeeAll(action)
                is AssetDetailsScreenEvent.NavigateToSettings -> navigateToSettings()
                is AssetDetailsScreenEvent.NewsletterNotificationDialog -> showNewsletterNotification(action.title)
                is AssetDetailsScreenEvent.NewsletterPostSubscribeDialog -> showSubscriptionStatus(action.status, action.title)
                is AssetDetailsScreenEvent.OpenSubscriptionDialog -> showSubscriptionDialog(action.email, action.title)
                is AssetDetailsScreenEvent.RefreshAssetDetails -> refreshAssetDetails(action.id, action.screenSource)
                is AssetDetailsScreenEvent.RefreshSeasonsDetails -> refreshSeasonsDetails(action.seriesId, action.seasonId)
            }
        }

        // A deeplink carries a collection of targets in its second part; every ShowDetail target
        // is forwarded in order and any other kind is ignored.
        observeActions(mainViewModel) { action ->
            when (action) {
                is DeepLinkEvent.HandleDeeplink -> action.deeplink.second.forEach { deepLink ->
                    if (deepLink is DeeplinkTarget.ShowDetail) {
                        assetDetailsViewModel.openDeeplink(deepLink.seriesId, deepLink.seasonId, deepLink.videoId, deepLink.source)
                    }
                }
            }
        }
    }

    /**
     * The local action shadows the parameter. Navigation goes through the activity's
     * nav_host_fragment controller, not this fragment's own controller.
     */
    private fun navigateToAuthentication(action: AssetDetailsScreenEvent.NavigateToAuthenticationScreen) {
        val action = AssetDetailsScreenDirections.actionToAuthentication(action.videoId, action.playListName, action.videoViewSource)
        requireActivity().findNavController(R.id.nav_host_fragment).navigate(action)
    }

    /**
     * Playback starts a separate activity by intent rather than a navigation-graph destination.
     */
    private fun navigateToVideoPlayer(action: AssetDetailsScreenEvent.NavigateToVideoPlayerScreen) {
        val nextIntent = VideoPlayerActivity.createIntent(requireActivity(), action.videoId, action.playListName, action.videoViewSource)
        requireActivity().startActivity(nextIntent)
    }

    private fun navigateToAssetDetails(action: AssetDetailsScreenEvent.NavigateToAssetDetailsScreen) {
        // A null videoViewSource is passed on as an empty string. This uses the fragment's own
        // NavController.
        val action = AssetDetailsScreenDirections.actionToAssetDetails(action.id, action.videoViewSource ?: "")
        this@AssetDetailsScreen.findNavController().navigate(action)
    }

    private fun navigateToSeeAll(action: AssetDetailsScreenEvent.NavigateToSeeAll) {
        val directions = AssetDetailsScreenDirections.actionToSeeAll("", action.seeAllActionTypes)
        this@AssetDetailsScreen.findNavController().navigate(directions)
    }

    private fun navigateToSettings() {
        val action = AssetDetailsScreenDirections.actionToSettings()
        requireActivity().findNavController(R.id.nav_host_fragment).navigate(action)
    }

    /**
     * Loading clears any error and shows progress; Loaded and Error both hide progress first, then
     * render content or the error text.
     */
    private fun observeAssetDetailsState() {
        observeState(assetDetailsViewModel) { state ->
            when (state) {
                is AssetDetailsScreenState.Loading -> {
                    hideError()
                    showProgress()
                }
                is AssetDetailsScreenState.Loaded -> {
                    hideProgress()
                    renderLoaded(state)
                }
                is AssetDetailsScreenState.Error -> {
                    hideProgress()
                    showError(title = state.title, description = state.description)
                }
            }
        }
    }

    /**
     * Calls loadAssetDetails with true as its third argument; refreshSeasonsDetails passes false
     * to loadSeasons, and onSeasonSelected uses its default.
     */
    private fun refreshAssetDetails(id: String, screenSource: String) {
        assetDetailsViewModel.loadAssetDetails(id, screenSource, true)
    }

    private fun refreshSeasonsDetails(seriesId: String, seasonId: String) {
        assetDetailsViewModel.loadSeasons(seriesId, seasonId, false)
    }

    /**
     * Renders the whole Loaded state each time, so every view it touches is set from the state and
     * nothing depends on an earlier render.
     */
    private fun renderLoaded(state: AssetDetailsScreenState.Loaded) {
        hideProgress()
        // Up arrow when the description is expanded, down arrow when collapsed.
        val drawableRes = if (state.isExpanded) {
            R.drawable.ic_keyboard_arrow_up_white_24dp
        } else {
            R.drawable.ic_keyboard_arrow_down_white_24dp
        }

        binding.assetDetailTitle.text = state.title ?: ""
        binding.assetDetailDescription.text = state.description ?: ""
        binding.assetDetailLogline.text = state.logline ?: ""

        binding.assetDetailArrow.setImageDrawable(ResourcesCompat.getDrawable(resources, drawableRes, null))
        binding.assetDetailNotificationContainer.isVisible = state.hasNewsletter

        // A null or blank image URL leaves the current image in place.
        state.image?.let { imageUrl ->
            if (imageUrl.isNotBlank()) loadImage(imageUrl)
        }

        updateDescriptionVisibility(state.isExpanded, state.skipAnimation)

        binding.episodesDataLabelTotal.text = getString(R.string.episodes_data_label_total, state.episodesTotal)
        binding.episodeOnlyOneCount.text = getString(R.string.episodes_label, state.episodesTotal)
        binding.episodesDataLabelUnlocked.text = getString(R.string.episodes_data_label_unlocked, state.episodesUnlocked)
        binding.episodesDataLabelTotal.isSelected = !state.isFilteringUnlockedEpisodes
        binding.episodesDataLabelUnlocked.isSelected = state.isFilteringUnlockedEpisodes
        // The total/unlocked filter row appears only when some but not all episodes are unlocked:
        // total 10 and unlocked 4 shows it, while 10/10 or 10/0 hides it.
        binding.episodeData.isGone = (state.episodesTotal == state.episodesUnlocked) || state.episodesUnlocked == 0
        // Until "see all" is expanded, only the first five episodes are listed.
        val episodes = if (state.isSeeAllVisible && !state.isShowingAllEpisodes) state.episodes.take(5) else state.episodes
        (binding.episodeList.adapter as EpisodeListAdapter).submitList(episodes.toList())

        state.currentSeasonSelectorItem?.let {
            showSeasonSelectorLabel(it)
        }

        // The button reads "see less" while all episodes are listed and "see more" otherwise.
        binding.episodesSeeAllButton.text = getString(
            if (state.isShowingAllEpisodes) R.string.episodes_see_less_label else R.string.episodes_see_more_label
        )

        val upNextEpisodes = ContinueWatchingMapper.toEpisodeListItems(state.continuePlay)

        // These start hidden from setupAppBarAndEpisodes and are shown once content has loaded.
        binding.assetDetailsImage.isVisible = true
        binding.assetDetailAboutShow.isVisible = true
        binding.assetDetailArrow.isVisible = true
        binding.episodesContainer.isVisible = state.episodes.isNotEmpty()
        binding.episodesSeeAllButton.isVisible = state.isSeeAllVisible
        binding.continueWatchingList.isVisible = upNextEpisodes.isNotEmpty()

        with(binding) {
            // The playlist list shows series playlists first, then season playlists, then insight
            // recommendations.
            val playLists = state.seriesPlaylistItems.plus(state.seasonsPlaylistItems).plus(state.insightsRecommendation.toList())
            (playlistList.adapter as PlaylistAdapter).submitList(playLists.toList())
            (continueWatchingList.adapter as ContinueWatchingListAdapter).submitList(upNextEpisodes)

            // With no seasons, neither the single-season label nor the selector shows; with one,
            // only the label and count show; with two or more, only the selector button shows.
            when {
                state.seasons.isEmpty() -> {
                    episodeOnlyOne.isGone = true
                    episodeOnlyOneCount.isGone = true
                    seasonSelectorButton.isGone = true
                }
                state.seasons.size == 1 -> {
                    episodeOnlyOne.isVisible = true
                    episodeOnlyOneCount.isVisible = true
                    seasonSelectorButton.isGone = true
                }
                else -> {
                    episodeOnlyOne.isGone = true
                    episodeOnlyOneCount.isGone = true
                    seasonSelectorButton.isVisible = true
                }
            }

            // When the state asks for it, all three adapters also redraw every row, on top of the
            // lists submitted above.
            if (state.notifyAdapter) {
                (continueWatchingList.adapter as ContinueWatchingListAdapter).notifyDataSetChanged()
                (episodeList.adapter as EpisodeListAdapter).notifyDataSetChanged()
                (playlistList.adapter as PlaylistAdapter).notifyDataSetChanged()
            }
        }
    }

    /**
     * Expanded without skipAnimation shows the description; skipAnimation leaves its current
     * visibility as it is, whatever isExpanded says; otherwise it is hidden.
     */
    private fun updateDescriptionVisibility(isExpanded: Boolean, skipAnimation: Boolean) {
        when {
            isExpanded && !skipAnimation -> binding.assetDetailDescription.isVisible = true
            skipAnimation -> {}
            else -> binding.assetDetailDescription.isGone = true
        }
    }

    /**
     * A new ImageLoader is created for each call, with options built for the current context.
     */
    private fun loadImage(imageUrl: String) {
        ImageLoader().load(
            binding.assetDetailsImage,
            imageUrl,
            ImageOptions.getInstance().forContext(requireContext()),
        )
    }

    /**
     * Each click only calls the view model; visible changes arrive later as new state.
     */
    private fun setupClickListeners() {
        binding.assetDetailArrow.setOnClickListener {
            assetDetailsViewModel.toggleExpanded()
        }

        with(binding) {
            seasonSelectorButton.setOnClickListener { assetDetailsViewModel.openSeasonSelector() }
            episodesSeeAllButton.setOnClickListener { assetDetailsViewModel.toggleShowAllEpisodes() }
            episodesDataLabelTotal.setOnClickListener { assetDetailsViewModel.filterAllEpisodes() }
            episodesDataLabelUnlocked.setOnClickListener { assetDetailsViewModel.filterUnlockedEpisodes() }
            subscribeButton.setOnClickListener { assetDetailsViewModel.onSubscribe() }
        }

        // The app bar subscription is kept in disposables, which onDestroyView hands to
        // disposables.clear().
        disposables.add(binding.appBar.selectedMenuObservable.subscribe {
            assetDetailsViewModel.onMenuSelected(it)
        })
    }

    /**
     * The first callback plays a video and the second opens its info; dates use the date_format
     * resource pattern in the default locale.
     */
    private fun buildEpisodeAdapter(): EpisodeListAdapter {
        return EpisodeListAdapter(
            authStatus,
            SimpleDateFormat(binding.root.context.getString(R.string.date_format), Locale.getDefault()),
            { itemId ->
                this@AssetDetailsScreen.assetDetailsViewModel.onVideoClick(itemId)
            },
            { id ->
                this@AssetDetailsScreen.assetDetailsViewModel.onVideoInfoClick(id)
            },
        )
    }

    /**
     * Uses the selected item's seriesId and its own id as the season, with loadSeasons' default
     * for the third argument.
     */
    override fun onSeasonSelected(item: SeasonSelectorItem) {
        assetDetailsViewModel.loadSeasons(item.seriesId, item.id)
    }

    /**
     * Sets the first-frame defaults before any state arrives: the filter row, "see all" button and
     * both content lists are hidden, and the total filter is selected. renderLoaded overwrites all
     * of these.
     */
    private fun setupAppBarAndEpisodes() {
        // The app bar is bound to the view's lifecycle owner, not the fragment's, so its observers
        // end with the view.
        binding.appBar.bind(appBarViewModel, googlePlayServicesHelper, viewLifecycleOwner)

        with(binding) {
            episodeData.isGone = true
            episodesDataLabelUnlocked.isSelected = false
            episodesDataLabelTotal.isSelected = true
            episodesSeeAllButton.isSelected = true
            episodesSeeAllButton.isGone = true
            episodesContainer.isGone = true
            continueWatchingList.isGone = true
        }

        binding.episodeList.apply {
            layoutManager = LinearLayoutManager(this@AssetDetailsScreen.context).apply { orientation = LinearLayoutManager.VERTICAL }
            addItemDecoration(SpacerItemDecoration(this@AssetDetailsScreen.resources.getDimensionPixelSize(R.dimen.episode_list_divider)))
            // Nested scrolling is turned off for each of the three lists.
            ViewCompat.setNestedScrollingEnabled(this, false)
            adapter = buildEpisodeAdapter()
        }

        ViewCompat.setNestedScrollingEnabled(binding.playlistList, false)
        binding.playlistList.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.playlistList.adapter = PlaylistAdapter(
            authStatus,
            { (item, source) ->
                this@AssetDetailsScreen.assetDetailsViewModel.onPlaylistItemClick(item, source)
            },
            {
                this@AssetDetailsScreen.assetDetailsViewModel.onPlaylistClick(it)
            },
        )

        setupContinueWatchingList()
    }

    /**
     * Unlike the episode adapter, this one takes the info callback first, the play callback second
     * and the date format last.
     */
    private fun setupContinueWatchingList() {
        ViewCompat.setNestedScrollingEnabled(binding.continueWatchingList, false)
        binding.continueWatchingList.layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
        binding.continueWatchingList.adapter = ContinueWatchingListAdapter(
            authStatus,
            { id ->
                this@AssetDetailsScreen.assetDetailsViewModel.onVideoInfoClick(id)
            },
            { itemId ->
                this@AssetDetailsScreen.assetDetailsViewModel.onVideoClick(itemId)
            },
            SimpleDateFormat(binding.root.context.getString(R.string.date_format), Locale.getDefault()),
        )
    }

    /**
     * The action button closes the dialog and then takes the same subscribe path as
     * subscribeButton.
     */
    private fun showNewsletterNotification(title: String) {
        val dialog = NotificationDialog.newInstance(title, true)
        dialog.setOnActionClickListener {
            dialog.dismiss()
            assetDetailsViewModel.onSubscribe()
        }
        dialog.show(childFragmentManager)
    }

    private fun showSubscriptionStatus(status: NewsletterSubscriptionStatus, title: String) {
        NewsletterPostSubscribeDialog.newInstance(title).showWithStatus(childFragmentManager, status)
    }

    /**
     * The submitted email goes to the view model before the dialog is dismissed; the outcome comes
     * back as a NewsletterPostSubscribeDialog event.
     */
    private fun showSubscriptionDialog(email: String, title: String) {
        val dialog = EmailSubscriptionDialog.newInstance(email, title)
        dialog.setOnEmailSubmitListener(object : OnEmailSubmitListener {
            override fun onEmailSubmitted(email: String) {
                assetDetailsViewModel.submitEmail(email)
                dialog.dismiss()
            }
        })
        dialog.show(childFragmentManager)
    }

    /**
     * Clears the app bar subscription before the view is torn down, so it stops calling the view
     * model once the view is gone.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Observers are registered after the views, adapters and listeners exist, so the first state
     * or event always finds its targets ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponent()
        setupAppBarAndEpisodes()
        setupClickListeners()
        observeAssetDetailsState()
        observeAssetDetailsEvents()
    }

    @Inject
    lateinit var subscriptionApi: NewsletterRepository

    @Inject
    lateinit var authStatus: IAuthStatus

    @Inject
    lateinit var pulseService: PulseService

    @Inject
    lateinit var ssoStatus: ISsoStatus

    /**
     * Read by the appBarViewModel delegate's factory lambda on first access.
     */
    @Inject
    lateinit var appBarViewModelFactory: AppBarViewModelFactory

    @Inject
    lateinit var googlePlayServicesHelper: GooglePlayServicesHelper

    @Inject
    lateinit var showDetailTrackingUseCase: ShowDetailTrackingUseCase

    @Inject
    lateinit var homeTrackingUseCase: HomeTrackingUseCase
}
