/*
 * Serves as the base for detail screens. Subclasses supply the view model, asset id, playlist
 * slug, download handling and feature-action tracking. This class turns card, button and
 * newsletter clicks into navigation, playback, casting or view-model calls. In onViewCreated it
 * binds the activity's shared top header and cast router, starts flows scoped to the view
 * lifecycle, then gives the view model the asset id and sponsor logo and tracks the screen
 * appearance. Playback goes to the cast device when castManager reports ready and to the local
 * player otherwise, and each onResume re-registers with castManager and asks the view model to
 * refresh.
 */
package com.prinoza.android.tveapps.feature.detail

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.prinoza.android.tveapps.NavGraphMainDirections
import com.prinoza.android.tveapps.NavGraphRootDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.MvpdPlacementType
import com.prinoza.android.tveapps.base.ui.component.organism.CardData
import com.prinoza.android.tveapps.base.utils.extentions.launchAppOrRedirect
import com.prinoza.android.tveapps.base.utils.extentions.launchWhenResumedIn
import com.prinoza.android.tveapps.base.utils.extentions.navigateSafe
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.component.button.downloads.DownloadView
import com.prinoza.android.tveapps.component.button.ribbon.RibbonButton
import com.prinoza.android.tveapps.component.card.BoxArtCard
import com.prinoza.android.tveapps.component.card.SeeAllCard
import com.prinoza.android.tveapps.component.card.StandardCard
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.component.navigation.TopNavHeader
import com.prinoza.android.tveapps.component.tabs.TabsComponent
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo
import com.prinoza.android.tveapps.feature.chromecast.CastManagerRemoteMediaClientCallback
import com.prinoza.android.tveapps.feature.chromecast.PlayerRelaunchListener
import com.prinoza.android.tveapps.feature.chromecast.ui.CastManager
import com.prinoza.android.tveapps.feature.common.model.GridItem
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.newsletter.NewsLetterListener
import com.prinoza.android.tveapps.feature.streaminghub.StreamingHubFragmentDirections
import com.prinoza.android.tveapps.models.DeferredData
import com.prinoza.android.tveapps.utils.extensions.getAnalyticScreenName
import com.prinoza.android.tveapps.utils.extensions.saveSourceScreen
import com.prinoza.android.tveapps.utils.extensions.sendRibbonTileSelectEvent
import com.prinoza.android.tveapps.utils.extensions.getAnalyticAppearance
import com.prinoza.android.tveapps.utils.extensions.openMail
import com.prinoza.android.tveapps.utils.extensions.setDetailsResult
import com.prinoza.android.tveapps.utils.extensions.findRootNavController
import com.prinoza.android.tveapps.utils.extensions.openPlayer
import com.prinoza.android.tveapps.utils.extensions.openContent
import com.prinoza.android.tveapps.utils.extensions.openPlaylist
import com.prinoza.android.tveapps.utils.extensions.openExpandedControlsFromRoot
import com.google.android.gms.cast.MediaInfo
import org.koin.android.ext.android.inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The two cast interfaces are served by launchControls, which opens expanded controls, and by
 * relaunchPlayer, which reopens the local player.
 */
abstract class BaseDetailFragment : Fragment(),
	CastManagerRemoteMediaClientCallback.LaunchExpandedControlsListener,
	PlayerRelaunchListener {
	abstract val viewModel: BaseDetailViewModel
	abstract val assetId: String
	abstract val playlistSlug: String

	abstract fun download(state: DownloadView.State)
	abstract fun trackFeatureAction(metaInfo: MetaInfo, analyticInfo: AnalyticInfo)

	/**
	 * Looked up in the activity rather than in this fragment's view, so the header is shared
	 * across screens. It stays null until setupTopNav runs, and every use goes through ?. so
	 * earlier calls do nothing.
	 */
	private var topNavHeader: TopNavHeader? = null

	protected val castManager: CastManager by inject()

	protected val analyticsManager: AnalyticsManager by inject()

	/**
	 * Empty unless a subclass overrides them. These values feed the local player, the TV-provider
	 * sign-in route and viewModel.sponsorLogo.
	 */
	open val sponsorImg: String = ""
	open val sponsorText: String = ""

	/**
	 * Dispatches on the ActionButton subtype, and a subtype not listed here is ignored. Add and
	 * Remove update the view model and report true or false with assetId through setDetailsResult.
	 */
	private val priorityCardBtnClickListener: (btn: ActionButton, data: PriorityFeatureCard.Data) -> Unit = { btn, data ->
		val metaInfo = data.metaInfo
		val analyticInfo = data.analyticInfo
		if (btn is ActionButton.AddButton) {
			viewModel.addToMyList()
			setDetailsResult(true, assetId)
		} else if (btn is ActionButton.RemoveButton) {
			viewModel.removeFromMyList()
			setDetailsResult(false, assetId)
		} else if (btn is ActionButton.PlayButton) {
			// When casting is ready, only videoId is used, so a null videoId does nothing and
			// trackFeatureAction is not called. Local playback instead copies metaInfo with its
			// slug replaced by playlistSlug.
			if (castManager.isCastReady()) {
				metaInfo.videoId?.let {
					castManager.loadVideo(it, playlistSlug)
				}
			} else {
				openPlayer(
					metaInfo = metaInfo.copy(slug = playlistSlug),
					startFromBeginning = false,
					viewedFrom = getAnalyticScreenName(),
					sponsorImg = sponsorImg,
					sponsorText = sponsorText
				)
				trackFeatureAction(metaInfo, analyticInfo)
			}
		} else if (btn is ActionButton.ReplayButton) {
			// Replay follows the same path as Play. It differs only by the extra true passed to
			// loadVideo and by startFromBeginning = true for local playback.
			if (castManager.isCastReady()) {
				metaInfo.videoId?.let {
					castManager.loadVideo(it, playlistSlug, true)
				}
			} else {
				openPlayer(
					metaInfo = metaInfo.copy(slug = playlistSlug),
					startFromBeginning = true,
					viewedFrom = getAnalyticScreenName(),
					sponsorImg = sponsorImg,
					sponsorText = sponsorText
				)
				trackFeatureAction(metaInfo, analyticInfo)
			}
		} else if (btn is ActionButton.SignIn) {
			// The MVPD call-to-action is tracked with the ASSET placement before navigating on the
			// root graph. A null videoId is sent as an empty string.
			viewModel.trackMvpdCta(MvpdPlacementType.ASSET)
			findRootNavController()?.navigateSafe(
				NavGraphRootDirections.actionToTvProvider(
					metaInfo.videoId.orEmpty(),
					false,
					title = metaInfo.title,
					showName = metaInfo.showName,
					episode = metaInfo.episode,
					info = metaInfo.info,
					genres = metaInfo.genres,
					viewedFrom = getAnalyticScreenName().orEmpty(),
					sponsorImg = sponsorImg,
					sponsorText = sponsorText,
					slug = playlistSlug
				)
			)
		} else if (btn is ActionButton.Profile) {
			// myListParams may be null, in which case both assetId and type are passed as null.
			viewModel.myListParams.also { selectProgramData ->
				findNavController().navigateSafe(
					NavGraphMainDirections.toProfileActivity(
						assetId = selectProgramData?.contentId,
						type = selectProgramData?.programType?.type
					)
				)
			}
		} else if (btn is ActionButton.DownloadButton) {
			// The button carries its current download state, and handling it is left to the
			// subclass.
			download(btn.state)
		}
	}

	/**
	 * Builds a fresh listener on each call, binding every card kind to the navigation or playback
	 * helpers below. Feature-card buttons share priorityCardBtnClickListener.
	 */
	protected fun createDetailsClickListener(): DetailsClickListener =
		DetailsClickListener(
			onFeatureClick = priorityCardBtnClickListener,
			onBoxArtCardClick = { data: BoxArtCard.Data, selectedTab: TabsComponent.Data ->
				openDetailScreen(data.metaInfo, data.analyticInfo, selectedTab = selectedTab)
			},
			onStandardCardClick = { data: StandardCard.Data, selectedTab: TabsComponent.Data ->
				openDetailScreen(
					metaInfo = data.metaInfo,
					analyticInfo = data.analyticInfo,
					sponsorImg = data.metaInfo.sponsoredLogo?.img.orEmpty(),
					sponsorText = data.metaInfo.sponsoredLogo?.text.orEmpty(),
					selectedTab = selectedTab
				)
			},
			onGridItemClick = { data: GridItem, selectedTab: TabsComponent.Data ->
				when (data) {
					is ScreenListItem.BoxArtGridItem -> {
						openDetailScreen(
							metaInfo = data.card.metaInfo,
							analyticInfo = data.card.analyticInfo,
							selectedTab = selectedTab
						)
					}
					is ScreenListItem.StandardGridItem -> {
						// A standard grid card that carries a promo opens the promoted app or
						// website instead of a detail screen.
						val promo = data.card.promo
						if (promo == null) {
							openDetailScreen(
								metaInfo = data.card.metaInfo,
								analyticInfo = data.card.analyticInfo,
								selectedTab = selectedTab,
							)
						} else {
							launchAppOrRedirect(
								context = this,
								appPackage = promo.appPackage,
								webSite = promo.webSite
							)
						}
					}
					else -> {}
				}
			},
			onSeeAllCardClick = { data: SeeAllCard.Data, selectedTab: TabsComponent.Data ->
				openPlaylistScreen(data, selectedTab)
			},
			onRibbonButtonClick = { data: RibbonButton.Data, _: TabsComponent.Data ->
				sendRibbonTileSelectEvent(data.metaInfo, data.analyticInfo)
				findNavController().navigateSafe(
					StreamingHubFragmentDirections.toStreamingHub(
						id = data.streamingRibbon?.id,
						slug = data.streamingRibbon?.slug
					)
				)
			},
			onStandardCardClicked = this@BaseDetailFragment::onStandardCardClicked
		)

	/**
	 * Kotlin mangles the JVM name of internal members, so this fixes the plain name
	 * onStandardCardClicked for callers outside Kotlin.
	 */
	@JvmName("onStandardCardClicked")
	internal fun onStandardCardClicked(data: CardData.StandardCardData, selectedTab: TabsComponent.Data) {
		// A locked direct-play card sends the user to TV-provider sign-in instead of details.
		// Unlike the feature-card path, the slug comes from the card's own metaInfo, not from
		// playlistSlug. Any other card, locked or not, opens its detail screen.
		if (data.cardType.isDirectPlay && data.isLocked) {
			findRootNavController()?.navigateSafe(
				NavGraphRootDirections.actionToTvProvider(
					data.metaInfo.videoId.orEmpty(),
					false,
					title = data.metaInfo.title,
					showName = data.metaInfo.showName,
					episode = data.metaInfo.episode,
					info = data.metaInfo.info,
					genres = data.metaInfo.genres,
					viewedFrom = getAnalyticScreenName().orEmpty(),
					sponsorImg = data.metaInfo.sponsoredLogo?.img.orEmpty(),
					sponsorText = data.metaInfo.sponsoredLogo?.text.orEmpty(),
					slug = data.metaInfo.slug.orEmpty()
				)
			)
		} else {
			openDetailScreen(
				metaInfo = data.metaInfo,
				analyticInfo = data.analyticInfo,
				sponsorImg = data.metaInfo.sponsoredLogo?.img.orEmpty(),
				sponsorText = data.metaInfo.sponsoredLogo?.text.orEmpty(),
				selectedTab = selectedTab
			)
		}
	}

	/**
	 * If viewModel.config or its brand is null, the privacy and terms pages open with an empty URL
	 * and the mail goes to an empty address.
	 */
	protected fun createNewsLetterListener(): NewsLetterListener = NewsLetterListener(
		onSignUpClick = { email: String ->
			viewModel.signUpNewsletter(email)
		},
		onPrivacyLinkClick = {
			findNavController().navigateSafe(
				NavGraphMainDirections.toWebViewFragment(
					title = getString(R.string.newsletter_dialog_privacy),
					url = viewModel.config?.brand?.privacyPolicyURL.orEmpty()
				)
			)
		},
		onTermsLinkClick = {
			findNavController().navigateSafe(
				NavGraphMainDirections.toWebViewFragment(
					title = getString(R.string.newsletter_dialog_terms),
					url = viewModel.config?.brand?.termsAndConditionsURL.orEmpty()
				)
			)
		},
		onContactLinkClick = {
			activity?.let { eachContext ->
				val emailTo = viewModel.config?.brand?.customerServiceEmail.orEmpty()
				// Runs only while the fragment is attached to an activity.
				openMail(eachContext, emailTo)
			}
		}
	)

	/**
	 * The login state is read from viewModel.isLogin() at click time, so the destination reflects
	 * the current session.
	 */
	protected open fun openDetailScreen(
		metaInfo: MetaInfo,
		analyticInfo: AnalyticInfo,
		sponsorImg: String = "",
		sponsorText: String = "",
		selectedTab: TabsComponent.Data
	) {
		openContent(
			metaInfo = metaInfo,
			analyticInfo = analyticInfo,
			sponsorImg = sponsorImg,
			sponsorText = sponsorText,
			isLogin = viewModel.isLogin().value,
			isNewLayoutSupported = viewModel.isNewLayoutSupported
		)
	}

	protected open fun openPlaylistScreen(data: SeeAllCard.Data, selectedTab: TabsComponent.Data) {
		// data.list must also be a ScreenListItem for this cast to succeed. Missing sponsor values
		// become empty strings.
		openPlaylist(
			title = data.list.title,
			listItem = data.list as ScreenListItem,
			analyticsManager = analyticsManager,
			sponsorImg = data.list.sponsorImg.orEmpty(),
			sponsorText = data.list.sponsorText.orEmpty()
		)
	}

	/**
	 * A completed asset restarts from the beginning. No sponsor values are passed here, so the
	 * player gets its defaults.
	 */
	protected fun openPlayerScreen(metaInfo: MetaInfo, isComplete: Boolean) {
		openPlayer(
			metaInfo = metaInfo,
			startFromBeginning = isComplete,
			viewedFrom = getAnalyticScreenName()
		)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// The header must be set up before observe, because the collectors write to topNavHeader
		// when they emit.
		setupViews()
		observe()

		// The asset id and sponsor logo are assigned after collection has started.
		viewModel.assetId = assetId
		viewModel.sponsorLogo = SponsorLogo(
			img = sponsorImg,
			text = sponsorText,
			false
		)
		// Screen appearance is tracked once per view creation, not on every resume.
		viewModel.trackScreenAppearance(appearance = getAnalyticAppearance(this))
	}

	override fun onResume() {
		super.onResume()

		// This fragment is passed as both listeners, so cast callbacks can open expanded controls
		// or relaunch the player.
		castManager.onActivityResume(this, this)
		viewModel.refreshDataIfNeeded()
	}

	protected open fun observe() {
		// The cast button is hidden while the feature section is in DeferredData.Loading and shown
		// for any other state, including errors.
		viewModel.featureState.onEach { state ->
			val isLoading = state is DeferredData.Loading
			topNavHeader?.showCastButton = !isLoading
		}.launchIn(viewLifecycleOwner.lifecycleScope)

		// Phones show the title in the header and tablets clear it. The title is saved as the
		// source screen in both cases, and collection runs only while the view is resumed.
		viewModel.screenTitle.onEach { screenTitle ->
			if (!resources.getBoolean(R.bool.isTablet)) {
				topNavHeader?.setHeaderTitle(screenTitle)
			} else {
				topNavHeader?.setHeaderTitle("")
			}
			saveSourceScreen(screenTitle)
		}.launchWhenResumedIn(viewLifecycleOwner.lifecycleScope)

		// Media lists emitted while casting is not ready are dropped rather than queued.
		castManager.loadMediaEvent.onEach { list: List<MediaInfo> ->
			if (castManager.isCastReady()) {
				castManager.castVideo(list)
			}
		}.launchIn(viewLifecycleOwner.lifecycleScope)
	}

	private fun setupViews() {
		setupTopNav()
	}

	private fun setupTopNav() {
		topNavHeader = requireActivity().findViewById(R.id.top_header)
		topNavHeader?.init(isAnimationEnable = true)
		topNavHeader?.animate(0f)
		topNavHeader?.showMenuButtons()
		// The cast button starts hidden until featureState emits a non-loading state.
		topNavHeader?.showCastButton = false

		setupCast()
	}

	private fun setupCast() {
		// The activity is given to castManager before the header binds its media route button to
		// it.
		castManager.setActivity(requireActivity())
		topNavHeader?.bindMediaRouter(castManager)
	}

	/**
	 * Slide offsets reach the header only in portrait; in landscape, calls such as animate(0.5f)
	 * leave it unchanged.
	 */
	protected fun animate(slideOffset: Float) {
		if (isLayoutAnimated()) {
			topNavHeader?.animate(slideOffset)
		}
	}

	/**
	 * Opens the expanded cast controls through the root navigation.
	 */
	override fun launchControls() {
		openExpandedControlsFromRoot()
	}

	private fun isLayoutAnimated(): Boolean {
		return resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
	}

	/**
	 * A null metaInfo is ignored. Otherwise playback reopens locally without restarting from the
	 * beginning, using this screen's sponsor values.
	 */
	override fun relaunchPlayer(metaInfo: MetaInfo?) {
		metaInfo?.let {
			openPlayer(
				metaInfo = metaInfo,
				startFromBeginning = false,
				viewedFrom = getAnalyticScreenName(),
				sponsorImg = sponsorImg,
				sponsorText = sponsorText
			)
		}
	}
}
