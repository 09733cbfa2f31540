/*
 * Runs a video player screen: subclasses supply the layout through the abstract hooks, and this
 * class connects its views to PlayerViewModel and mirrors the model's flows back into them.
 * View-bound collectors run in configurationViewScope, which is cleared and refilled on every
 * configuration change after the subclass redraws, so rotation never recreates the fragment.
 * Orientation follows the device sensor and the system auto-rotate setting through
 * OrientationManager, picture-in-picture gets its bounds and aspect ratio from the laid-out video
 * surface, and casting starts once cast readiness is first signalled. The order of calls matters:
 * onAttach registers the settings observer, onCreate seeds orientation, onCreateView builds root
 * and draws it, onViewCreated wires views and one-time listeners, and onDestroy cancels the scope
 * and releases the view model and PiP.
 */
package com.prinoza.android.tveapps.feature.player

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.database.ContentObserver
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Rational
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.mediarouter.app.MediaRouteButton
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.base.ui.component.SpinnerView
import com.prinoza.android.tveapps.base.utils.OrientationManager
import com.prinoza.android.tveapps.base.utils.extentions.isLandscape
import com.prinoza.android.tveapps.base.utils.extentions.isPortrait
import com.prinoza.android.tveapps.base.utils.extentions.configuration
import com.prinoza.android.tveapps.base.utils.extentions.recreateFragment
import com.prinoza.android.tveapps.base.utils.extentions.setRequestedOrientation
import com.prinoza.android.tveapps.base.utils.extentions.setTextOrHide
import com.prinoza.android.tveapps.base.utils.extentions.loadImage
import com.prinoza.android.tveapps.component.dialogs.AlertDialogFragment
import com.prinoza.android.tveapps.core.domain.model.player.VideoContentType
import com.prinoza.android.tveapps.core.utils.AppLifecycleObserver
import com.prinoza.android.tveapps.feature.chromecast.CastManagerRemoteMediaClientCallback
import com.prinoza.android.tveapps.feature.chromecast.ui.CastManager
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.main.MainActivity
import com.prinoza.android.tveapps.feature.onnow.OnNowFragment
import com.prinoza.android.tveapps.feature.player.view.BaseControlView
import com.prinoza.android.tveapps.feature.player.view.BasePlayerAppBar
import com.prinoza.android.tveapps.feature.player.view.BasePlayerView
import com.prinoza.android.tveapps.feature.player.view.UpNextView
import com.prinoza.android.tveapps.utils.extensions.getAnalyticAppearance
import com.prinoza.android.tveapps.utils.extensions.getAnalyticScreenType
import com.prinoza.android.tveapps.utils.extensions.getSourceScreen
import com.prinoza.android.tveapps.utils.extensions.getScreenLockState
import com.prinoza.android.tveapps.utils.extensions.openExpandedControlsFromPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

@Suppress("TooManyFunctions")
abstract class BasePlayerFragment : Fragment(), OrientationManager.OrientationChangeListener, BaseControlView.Listener {
    /**
     * Views a subclass layout provides. Nullable fields may be absent from a given layout, and
     * every use of them goes through ?., so missing views are skipped; root, playerView, btnRetry
     * and progress must exist.
     */
    data class PlayerBinding(
        val root: ConstraintLayout,
        val playerView: BasePlayerView,
        val tvProgramTitle: TextView?,
        val tvInfo: TextView?,
        val tvGenres: TextView?,
        val appBar: BasePlayerAppBar?,
        val btnRetry: Button,
        val adPlayPause: ImageButton?,
        val addContainerClickInterceptor: View?,
        val adSkipper: Button?,
        val upNext: ComposeView?,
        val tvSponsor: TextView?,
        val ivSponsor: ImageView?,
        val progress: SpinnerView,
        val tvEpisodeInfo: TextView?,
        val tvDescription: TextView?,
        val streamId: TextView?,
        val onNowView: ComposeView?
    )

    /**
     * Built lazily on first access from the navigation args plus the subclass's analytic screen
     * type, so args must already be available at that point.
     */
    protected val viewModel: PlayerViewModel by viewModel {
        parametersOf(
            PlayerViewModel.Params(
                videoId = args.videoId,
                openedType = args.viewedFrom,
                startFromBeginning = args.startFromBeginning,
                isOfflineSourcePreferred = args.isOfflineSourcePreferred,
                resumeTime = args.resumeTime,
                sponsorImg = args.sponsorImg,
                sponsorText = args.sponsorText,
                playlistSlug = args.playlistSlug,
                analyticScreenType = getAnalyticScreenType(),
                disableContinuousPlay = args.disableContinuousPlay,
                channel = args.channel
            )
        )
    }
    /**
     * Resolved once on first access, so the lifecycle owner handed over is whichever view
     * lifecycle is current at that moment.
     */
    internal val pipController: PipController by inject {
        parametersOf(
            context,
            requireActivity() as MainActivity,
            viewModel,
            viewLifecycleOwnerLiveData.value
        )
    }
    /**
     * Not assigned in this class; it must be set before initViews runs, because initViews and
     * every collector read it unconditionally.
     */
    protected lateinit var binding: PlayerBinding
    /**
     * Set in onCreateView before displayView is called, so displayView can rely on it.
     */
    protected lateinit var root: ViewGroup
    private val castManager: CastManager by inject()
    private val appLifecycleObserver: AppLifecycleObserver by inject()
    private val analyticsManager: AnalyticsManager by inject()
    /**
     * Toggled by a double tap on the player; true selects zoom (fill and crop), false selects fit.
     * It is a plain field, so it survives the redraw on rotation.
     */
    internal var fillPlayer = false
    /**
     * Lazy because requireActivity() only works once the fragment is attached; it is first used in
     * onCreate.
     */
    private val windowInsetsController by lazy {
        WindowCompat.getInsetsController(
            requireActivity().window,
            requireActivity().window.decorView
        )
    }
    private val args: PlayerFragmentArgs by navArgs()
    internal val orientationManager by lazy { OrientationManager(requireContext()) }
    /**
     * Kept apart from viewLifecycleOwner so rotation can restart collectors without a new view
     * lifecycle. SupervisorJob stops one failing collector from cancelling the others, and
     * Main.immediate runs work at once when already on the main thread.
     */
    private val configurationViewScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Seeded from the configuration on first access and updated in onConfigurationChanged; both
     * useController and isPortraitCenterModeEnable read it.
     */
    private val portraitOrientationFlow: MutableStateFlow<Boolean> by lazy {
        MutableStateFlow(configuration.isPortrait())
    }
    /**
     * The result depends only on the PiP flag, so the controller is usable unless the app is in
     * picture-in-picture. combine produces nothing until all four flows have emitted, so the value
     * stays false until then. The flow starts lazily in the view lifecycle scope that exists at
     * first access.
     */
    private val useController: StateFlow<Boolean> by lazy {
        combine(
            viewModel.playerState,
            viewModel.viewState,
            portraitOrientationFlow,
            viewModel.isInPipMode()
        ) { _, _, _, isInPipMode ->
            !isInPipMode
        }.stateIn(
            viewLifecycleOwner.lifecycleScope,
            started = SharingStarted.Lazily,
            initialValue = false
        )
    }
    /**
     * Returning true consumes only the double tap inside the detector; the player's touch listener
     * still returns false, so PlayerView gets every event too.
     */
    private val gestureDetector: GestureDetectorCompat by lazy {
        GestureDetectorCompat(
            requireContext(),
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    fillPlayer = !fillPlayer
                    setPlayerResizeMode()
                    return true
                }
            }
        )
    }
    /**
     * Posts to the main looper, so onChange runs on the main thread. It re-reads the setting, so
     * turning auto-rotate on or off in system settings takes effect while the player is open.
     */
    private val autoRotateObserver: ContentObserver by lazy {
        val handler = Handler(Looper.getMainLooper())
        object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean) {
                orientationManager.autoRotateEnable = isAutorotateEnable()
            }
        }
    }
    /**
     * Null until the player is configured and initPlayerControlView finds it, so every use is
     * null-safe.
     */
    protected open var playerControlView: BaseControlView? = null

    /**
     * Handles rotation in place. The steps run in this order: update the orientation flow, stop
     * the old collectors, apply system bars, let the subclass redraw, then rerun view setup, which
     * launches fresh collectors against the new views.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        portraitOrientationFlow.value = newConfig.isPortrait()

        // Cancelling before onViewCreated() keeps old collectors from writing into the old views
        // and avoids a second copy of each collector.
        configurationViewScope.coroutineContext.cancelChildren()
        toggleStatusBarVisibility(newConfig)
        displayView()
        onViewCreated()

        // All option dialogs share one tag, so this finds whichever one is open and rebuilds it
        // for the new configuration.
        val fragment = childFragmentManager.findFragmentByTag(TAG_DIALOG_OPTIONS)
        if (fragment != null) {
            childFragmentManager.recreateFragment(fragment)
        }
    }

    /**
     * The activity is available once super.onAttach returns, so the settings observer can be
     * registered here; onDetach removes it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listenSystemSettings()
    }

    override fun onDetach() {
        super.onDetach()
        requireActivity().contentResolver.unregisterContentObserver(autoRotateObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides or shows the system bars for the starting orientation and seeds the orientation
        // manager with the current auto-rotate setting and the current orientation, converted to
        // an ActivityInfo value.
        toggleStatusBarVisibility(configuration)
        orientationManager.autoRotateEnable = isAutorotateEnable()
        orientationManager.orientationChangeListener = this
        orientationManager.orientation = OrientationManager.toActivityInfo(
            configuration.orientation
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FrameLayout(requireContext()).also {
        // A new ads container with a fixed id is handed to the view model each time the view is
        // created; it is separate from root.
        viewModel.storeAdsContainer(
            FrameLayout(requireContext()).apply {
                id = R.id.ads_container
            }
        )
        // root must be set before displayView runs, since the subclass draws into it.
        root = it
        displayView()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // The view model's PiP flag feeds useController, so the controls turn off while in
        // picture-in-picture.
        viewModel.setPipMode(isInPictureInPictureMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies edge-to-edge with dark status and navigation bar colours before the shared view
        // setup runs.
        requireActivity().enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(ContextCompat.getColor(requireActivity(), R.color.status_bar_color)),
            navigationBarStyle = SystemBarStyle.dark(ContextCompat.getColor(requireActivity(), R.color.black50))
        )
        // Runs the same setup the rotation path uses. The calls after it happen only once per view
        // lifecycle, so rotation never registers them again.
        onViewCreated()
        initAppLifecycleObserver()
        initListeners()
        analyticsManager.sendEvent(Event.ScreenAppearance(getAnalyticAppearance(this)))
    }

    /**
     * Waits until the video surface is laid out and skips a zero-size surface, because a zero side
     * cannot form a valid aspect ratio. For a 1920x1080 surface it passes Rational(1920, 1080) and
     * the surface's on-screen rectangle. The first argument says whether this is the OnNow screen.
     * A null surface view does nothing.
     */
    private fun enablePip() {
        binding.playerView.videoSurfaceView?.doOnLayout { child ->
            if (child.width > 0 && child.height > 0) {
                val bounds = Rect()
                child.getGlobalVisibleRect(bounds)
                pipController.enable(
                    this is OnNowFragment,
                    bounds,
                    Rational(child.width, child.height)
                )
            }
        }
    }

    /**
     * The open-screen event is sent only when getScreenLockState() returns false.
     */
    protected fun sendAnalyticEvents() {
        if (getScreenLockState().not()) {
            analyticsManager.sendEvent(
                Event.OpenScreen(
                    type = getAnalyticScreenType(),
                    title = getSourceScreen()
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the children are cancelled here; the scope stays usable for the next view.
        // Collectors in viewLifecycleOwner's scope end by themselves.
        configurationViewScope.coroutineContext.cancelChildren()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scope is cancelled for good here, so nothing can be launched into it afterwards.
        configurationViewScope.cancel()
        castManager.onActivityPause()
        viewModel.destroy()
        pipController.disable()
    }

    /**
     * Called by the playerState collector with the negation of isCurrentAdInteractive, so PiP is
     * off while an interactive ad plays.
     */
    fun setPipAvailability(enable: Boolean) {
        if (enable) {
            enablePip()
        } else {
            pipController.disable()
        }
    }

    override fun onStop() {
        // Stops sensor tracking and pauses the view model before super.onStop; onStart undoes
        // both.
        orientationManager.disable()
        viewModel.onPause()
        super.onStop()
    }

    override fun onStart() {
        orientationManager.enable()
        viewModel.onResume()
        super.onStart()
    }

    override fun onOrientationChanged(@OrientationManager.ScreenOrientation newOrientation: Int) {
        // Passes the sensor-derived orientation to the activity.
        setRequestedOrientation(newOrientation)
    }

    /**
     * Live TV is recognised only by the video id matching the LIVE content type.
     */
    fun isLiveTv() = args.videoId == VideoContentType.LIVE.type

    override fun onScrubStart() {
        viewModel.onManualScrubStart()
    }

    override fun onScrubMove(position: Long) {
        viewModel.onManualScrubMove(position)
    }

    override fun onScrubStop() {
        viewModel.onManualScrubStop()
    }

    /**
     * Setup shared by the first view creation and every rotation. initViews needs binding,
     * observeInit launches the collectors, and enablePip comes last so the subclass's constraints
     * are applied before the surface is measured.
     */
    private fun onViewCreated() {
        initViews()
        observeInit()
        setConstraintSet()
        enablePip()
    }

    /**
     * A swipe reveals the bars for a moment. Landscape hides both bars for full screen; any other
     * orientation shows them.
     */
    private fun toggleStatusBarVisibility(config: Configuration) {
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * Runs again after every redraw, so listeners are re-attached to the new views each time.
     */
    private fun initViews() {
        binding.tvProgramTitle?.text = args.title
        binding.tvInfo?.text = args.info
        binding.tvGenres?.setTextOrHide(args.genres)
        binding.appBar?.back?.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.appBar?.closeCapture?.setOnClickListener {
            viewModel.toggleCc()
        }
        binding.appBar?.options?.setOnClickListener {
            viewModel.showMainOptions()
        }
        binding.appBar?.let { appBar ->
            setupCast(appBar.chromeCast)
        }
        setRootOnClickListener()
        // The detector only watches for double taps; returning false leaves normal PlayerView
        // touch handling in place.
        binding.playerView.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            false
        }

        binding.btnRetry.setOnClickListener {
            viewModel.retry()
        }
        setPlayerResizeMode()

        binding.adPlayPause?.setOnClickListener { viewModel.onAdPlayClick() }
        // Ignored in portrait center mode. Otherwise one click is reported per gesture (on
        // ACTION_DOWN), and false lets the touch reach the views below.
        binding.addContainerClickInterceptor?.setOnTouchListener { _, event ->
            if (isPortraitCenterModeEnable()) return@setOnTouchListener false
            if (event.action == MotionEvent.ACTION_DOWN) {
                viewModel.onAdContainerClick()
            }
            return@setOnTouchListener false
        }
        binding.adSkipper?.setOnClickListener { viewModel.skippCurrentAdBreak() }
        // Uses the sponsor value from the current view state, read once at this point.
        setSponsor(viewModel.viewState.value.sponsor, isPortraitCenterModeEnable())
        initUpNextView(binding.upNext)
        // Up next can appear both in the layout and inside the player's controls; both get the
        // same setup.
        binding.playerView.exoController.upNextView?.let { initUpNextView(it) }
        // Worked cases: controls hiding in portrait with center mode off gives true && true &&
        // true, so up next shows; controls showing in landscape fails the second term, so it
        // hides; controls showing in portrait keeps the current visibility; a fast channel always
        // hides it. The guard at the top drops callbacks that arrive once the fragment is no
        // longer attached.
        binding.playerView.setControllerVisibilityListener(
            PlayerView.ControllerVisibilityListener {
                if (!isAdded || context == null) return@ControllerVisibilityListener
                // While the controls are shown, up next keeps its current visibility (portrait only);
                // once they hide, it is shown unless portrait center mode is on.
                binding.upNext?.isVisible =
                    !viewModel.isFastChannel() &&
                        (it != View.VISIBLE || configuration.isPortrait()) &&
                        (it == View.VISIBLE || !isPortraitCenterModeEnable()) &&
                        ((it != View.VISIBLE && !isPortraitCenterModeEnable()) || binding.upNext?.isVisible == true)
            }
        )
    }

    /**
     * The composable collects upNextState with the lifecycle and sets the host view's visibility
     * from whether that state is null. It also overrides isPortrait with the configuration current
     * at composition.
     */
    private fun initUpNextView(upNextView: ComposeView?) {
        upNextView?.setOnClickListener { viewModel.playUpNextTap() }
        upNextView?.setContent {
            AppTheme {
                val upNextState = viewModel.upNextState.collectAsStateWithLifecycle()
                upNextView.isVisible = upNextState.value != null
                upNextState.value?.let {
                    UpNextView(
                        it.copy(
                            isPortrait = configuration.isPortrait()
                        )
                    )
                }
            }
        }
    }

    /**
     * Posted so the change runs after the current layout pass. The sponsor shows only when an
     * image is given, portrait center mode is off and the channel is not a fast channel. The image
     * view's bounds are collapsed to zero before the new image loads.
     */
    private fun setSponsor(sponsorImg: String, portraitCenterModeOn: Boolean) {
        binding.root.post {
            binding.apply {
                if (sponsorImg.isNotEmpty() && !portraitCenterModeOn && !viewModel.isFastChannel()) {
                    tvSponsor?.visibility = View.VISIBLE
                    ivSponsor?.layout(0, 0, 0, 0)
                    ivSponsor?.loadImage(sponsorImg)
                    ivSponsor?.visibility = View.VISIBLE
                } else {
                    tvSponsor?.visibility = View.GONE
                    ivSponsor?.visibility = View.GONE
                }
            }
        }
    }

    private fun initListeners() {
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Tied to viewLifecycleOwner, so the callback is removed with the view and is not added
        // again on rotation.
        onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Turning the callback off first means the onBackPressed call in closeScreen
                    // reaches the next handler instead of coming back here.
                    isEnabled = false
                    closeScreen()
                }
            }
        )
    }

    private fun showCloseCaptionOptionDialog() {
        // All three option dialogs share TAG_DIALOG_OPTIONS, which onConfigurationChanged uses to
        // find and rebuild the open one.
        CloseCaptionToggleDialogFragment().show(childFragmentManager, TAG_DIALOG_OPTIONS)
    }

    private fun showOptionsDialog() {
        PlayerOptionDialogFragment().show(childFragmentManager, TAG_DIALOG_OPTIONS)
    }

    private fun showSelectAudioDescriptionDialog() {
        PlayerAudioDescriptionSelectDialogFragment().show(childFragmentManager, TAG_DIALOG_OPTIONS)
    }

    /**
     * Saves progress, keeps cast from returning to this player, stops sensor tracking, resets the
     * activity orientation and shows the bars again before leaving. The pause and the back press
     * then run in a coroutine on the view lifecycle scope.
     */
    private fun closeScreen() {
        viewModel.saveProgressOnEnd()
        castManager.setReturnToPlayer(false)
        orientationManager.disable()
        (activity as? MainActivity)?.resetOrientationForMobile()
        windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pause()
            @Suppress("DEPRECATION")
            activity?.onBackPressed()
        }
    }

    /**
     * Called for each viewState emission from observeInit; subclasses update their layout from it.
     */
    abstract fun onViewStateChanged(viewState: PlayerViewModel.ViewState)

    /**
     * Every collector here except errorState runs in configurationViewScope and is relaunched on
     * each rotation. viewState and playerState expose .value, so their new collectors apply the
     * current state right away.
     */
    private fun observeInit() {
        viewModel.adViewStart.onEach { url ->
            if (url == null) return@onEach
            // Opens the ad click-through URL in another activity. runCatching drops failures such
            // as no app being able to open it, and clearing afterwards keeps a relaunched
            // collector from opening it again.
            runCatching {
                requireContext().startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                )
            }
            viewModel.clearAdViewStart()
        }.launchIn(configurationViewScope)
        viewModel.init.onEach {
            // Player creation needs the activity, which is why it is passed here.
            viewModel.initVideoPlayer(requireActivity())
        }.launchIn(configurationViewScope)
        viewModel.player.onEach { player ->
            player?.apply {
                // Fast channels play muted; every new player they emit gets volume 0.
                if (viewModel.isFastChannel()) {
                    volume = 0f
                }
            }
            // A null player detaches the view from playback.
            binding.playerView.player = player
        }.launchIn(configurationViewScope)
        viewModel.isPlayerConfigured().onEach {
            // The control view is looked up only after initializePlayer, once the player is
            // configured.
            viewModel.initializePlayer()
            initPlayerControlView()
        }.launchIn(configurationViewScope)
        viewModel.openOptionDialog.onEach {
            when (it) {
                PlayerViewModel.OptionDialog.AudioDescription -> showSelectAudioDescriptionDialog()
                PlayerViewModel.OptionDialog.CloseCaption -> showCloseCaptionOptionDialog()
                PlayerViewModel.OptionDialog.Main -> showOptionsDialog()
            }
        }.launchIn(configurationViewScope)

        viewModel.isPlaying()
            .onEach { isPlaying ->
                binding.root.keepScreenOn = isPlaying
            }
            .launchIn(configurationViewScope)
        viewModel.viewState.onEach { state ->
            onViewStateChanged(state)
        }.launchIn(configurationViewScope)
        viewModel.playerState.onEach { state ->
            setPipAvailability(!state.isCurrentAdInteractive)
            playerControlView?.isCcEnabled = state.isCCStateOn
            playerControlView?.isCCAvailable = state.isCCButtonAvailable
            playerControlView?.showButtons = state.isControlButtonsShow
            playerControlView?.setCuePointsInMs(state.cuePoints)
            playerControlView?.setDuration(state.duration)
            // The sponsor text is shown in the controls only in landscape; any other orientation
            // gets an empty string.
            playerControlView?.sponsor = state.sponsor.takeIf {
                configuration.isLandscape()
            } ?: ""
            binding.appBar?.setCcEnabled(state.isCCStateOn)
            binding.appBar?.setCCAvailable(state.isCCButtonAvailable)
        }.launchIn(configurationViewScope)
        useController.onEach { useController ->
            binding.playerView.useController = useController
        }.launchIn(configurationViewScope)
        viewModel.remainingTime.onEach { remainingTime ->
            playerControlView?.setRemainingTime(remainingTime)
        }.launchIn(configurationViewScope)
        viewModel.goBack.onEach {
            // Leaves the player through navigation when the view model asks.
            findNavController().popBackStack()
        }.launchIn(configurationViewScope)

        // Collected only while STARTED, so no dialog is added to a stopped fragment.
        // getContentIfNotHandled ensures each error is shown only once.
        viewModel.errorState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                it?.getContentIfNotHandled()?.let { showError(it) }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.toggleControlVisibility
            .mapNotNull { it.getContentIfNotHandled() }
            .onEach {
                // In center mode only the regular timeout applies. Otherwise the controls show
                // with a short timeout; for example, an event at t=0 shows them and lets them hide
                // at about 2 s, and at 2 s the timeout goes back to 10 s.
                if (viewModel.viewState.value.portraitCenterModeOn) {
                    playerControlView?.setShowTimeoutMs(DEFAULT_CONTROL_SHOW_TIMEOUT_MS)
                } else {
                    playerControlView?.setShowTimeoutMs(READY_TO_WATCH_CONTROL_SHOW_TIMEOUT_MS)
                    playerControlView?.show()
                    viewLifecycleOwner.lifecycleScope.launch {
                        // Restore the regular timeout once the short one has run out
                        delay(READY_TO_WATCH_CONTROL_SHOW_TIMEOUT_MS.toLong())
                        playerControlView?.setShowTimeoutMs(DEFAULT_CONTROL_SHOW_TIMEOUT_MS)
                    }
                }
            }
            .launchIn(configurationViewScope)

        viewModel.adPlayButtonState.onEach { playButtonState ->
            val transition = Fade()
            binding.adPlayPause?.let { transition.addTarget(it) }
            TransitionManager.beginDelayedTransition(binding.root, transition)
            // Hidden on fast channels whatever the state says. The pause icon shows while isPlay
            // is true, and the play icon shows otherwise.
            binding.adPlayPause?.isVisible = playButtonState.isVisible && !viewModel.isFastChannel()
            binding.adPlayPause?.setImageResource(
                if (playButtonState.isPlay) {
                    R.drawable.exo_styled_controls_pause
                } else {
                    R.drawable.exo_styled_controls_play
                }
            )
        }.launchIn(configurationViewScope)

        configurationViewScope.launch {
            // Waits for the first true from either the view model's cast readiness or the cast
            // manager's connect event, and acts only once per launch.
            merge(
                viewModel.isCastReady(),
                castManager.castConnectEvent
            ).first { it }

            // Fast channels are never cast. Live TV on a connected device hides CC before loading,
            // and the current playback progress goes with the video.
            if (viewModel.isFastChannel()) return@launch
            if (isLiveTv() && castManager.isConnected()) {
                viewModel.setHideCC(true)
            }
            castManager.setupCustomChannel()
            castManager.loadVideo(
                args.videoId,
                args.playlistSlug,
                playbackProgress = viewModel.playbackProgress
            )
        }

        castManager.loadMediaEvent.onEach {
            // Media load events are dropped while cast is not ready.
            if (castManager.isCastReady()) {
                castManager.castVideo(it)
            }
        }.launchIn(configurationViewScope)
    }

    /**
     * For subclasses to switch casting to live TV: it hides CC and loads the LIVE id with no
     * playlist and no progress. It does nothing when cast is not ready.
     */
    protected fun castLiveTV() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if(castManager.isCastReady()) {
                viewModel.setHideCC(true)
                castManager.setupCustomChannel()
                castManager.loadVideo(
                    VideoContentType.LIVE.type,
                    null,
                    playbackProgress = null
                )
            }
        }
    }

    private fun showError(errorState: PlayerViewModel.ErrorStatus) {
        when (errorState) {
            is PlayerViewModel.ErrorStatus.NoInternetConnection -> {
                // showNow commits at once, so findFragmentByTag sees the dialog on the next
                // emission and no second copy is shown; the wifi dialog works the same way.
                if (childFragmentManager.findFragmentByTag("error-no-connection") == null) {
                    NoConnectionDialogFragment(requireContext()).showNow(
                        childFragmentManager,
                        "error-no-connection"
                    )
                }
            }

            is PlayerViewModel.ErrorStatus.StreamAllowedOnlyOverWifi -> {
                if (childFragmentManager.findFragmentByTag("error-no-wifi") == null) {
                    NoWifiDialogFragment(requireContext()).showNow(
                        childFragmentManager,
                        "error-no-wifi"
                    )
                }
            }

            is PlayerViewModel.ErrorStatus.NotAvailableInYourLocation -> {
                // The three "error" alerts are not deduplicated; each emission shows a new dialog.
                AlertDialogFragment(
                    getString(R.string.error_text),
                    getString(R.string.error_can_not_be_streamed_outside_us),
                    getString(R.string.ok_text)
                ).showNow(childFragmentManager, "error")
            }

            is PlayerViewModel.ErrorStatus.Default -> {
                AlertDialogFragment(
                    getString(R.string.error_text),
                    getString(R.string.error_video_not_available),
                    getString(R.string.ok_text)
                ).showNow(childFragmentManager, "error")
            }

            is PlayerViewModel.ErrorStatus.Auth -> {
                AlertDialogFragment(
                    getString(R.string.error_text),
                    errorState.message,
                    getString(R.string.ok_text)
                ).showNow(childFragmentManager, "error")
            }

            is PlayerViewModel.ErrorStatus.Concurrency -> {
                AlertDialogFragment(
                    getString(R.string.error_text),
                    errorState.message,
                    getString(R.string.ok_text)
                ).showNow(childFragmentManager, "error")
            }
        }
    }

    /**
     * Looks for exo_controller inside the player view; when it is missing, playerControlView stays
     * null. It applies snapshots of the current view and player state, then attaches listeners.
     */
    private fun initPlayerControlView() {
        playerControlView = binding.playerView.findViewById<BaseControlView?>(R.id.exo_controller)?.apply {
            listener = this@BasePlayerFragment
            setShowTimeoutMs(DEFAULT_CONTROL_SHOW_TIMEOUT_MS)
            val viewState = viewModel.viewState.value
            val playerState = viewModel.playerState.value
            if (playerState.isControlsShow) {
                show()
            } else {
                hide()
            }
            isCcEnabled = playerState.isCCStateOn
            isCCAvailable = playerState.isCCButtonAvailable
            title?.text = viewState.title
            episodeNumber?.text = viewState.episodeNumber
            episodeTitle?.text = viewState.episodeTitle
            // Called after the three texts are set, so it sees their final values.
            hideEmptyTextViews()
            menuButton?.isVisible = viewState.showMenuButton
            showButtons = playerState.isControlButtonsShow
            sponsor = playerState.sponsor.takeIf {
                configuration.isLandscape()
            } ?: ""
            enableLiveTVMode(isLiveTv())
            setOnCcClickListener {
                viewModel.toggleCc()
            }
            setCloseListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            setMaximiseClickListener {
                onMaximizeClick()
            }
            setMinimiseClickListener {
                onMinimizeClick()
            }
            // Control visibility is reported to the view model only outside portrait center mode.
            addVisibilityListener {
                if (!viewModel.viewState.value.portraitCenterModeOn) {
                    viewModel.setControlVisibility(it == View.VISIBLE)
                }
            }
            setOptionsClick {
                viewModel.showMainOptions()
            }
            chromeCast?.let { navigationCast ->
                setupCast(navigationCast)
            }
        }
    }

    /**
     * Open so subclasses can change what maximize and minimize do.
     */
    open fun onMaximizeClick() {
        orientationManager.toLandscape()
    }

    open fun onMinimizeClick() {
        orientationManager.toPortrait()
    }

    /**
     * Skipping the first emission means only later moves between background and foreground act:
     * going to the background stops concurrency, and returning starts it again.
     */
    private fun initAppLifecycleObserver() {
        appLifecycleObserver.isAppBackgrounded
            .drop(1) // Skip the first emission
            .onEach { isAppBackgrounded ->
                if (isAppBackgrounded) {
                    viewModel.stopConcurrency()
                } else {
                    viewModel.startConcurrency()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Watches only the auto-rotate setting's exact URI (notifyForDescendants is false); onDetach
     * unregisters it.
     */
    private fun listenSystemSettings() {
        requireActivity().contentResolver
            .registerContentObserver(
                Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION),
                false,
                autoRotateObserver
            )
    }

    /**
     * For a 4:3 video on a 16:9 screen, fit leaves bars at the sides, while zoom scales to the
     * full width and crops the top and bottom.
     */
    internal fun setPlayerResizeMode() {
        binding.playerView.resizeMode = if (fillPlayer) {
            AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        } else {
            AspectRatioFrameLayout.RESIZE_MODE_FIT
        }
    }

    /**
     * Called for both the app bar's and the controls' cast buttons, and each call re-registers the
     * activity and the resume callback. When expanded controls launch, local playback pauses, the
     * CC state is passed on and the player leaves.
     */
    private fun setupCast(navCast: MediaRouteButton?) {
        castManager.setActivity(requireActivity())
        navCast?.let { castManager.bindMediaRouteButton(it) }
        castManager.onActivityResume(object : CastManagerRemoteMediaClientCallback.LaunchExpandedControlsListener {
            override fun launchControls() {
                viewModel.pause()
                openExpandedControlsFromPlayer(
                    viewModel.playerState.value.isCCStateOn
                )
                findNavController().popBackStack()
            }
        })
    }

    /**
     * A setting value of 1 means on; a missing setting reads as 0, and a detached fragment gives
     * false.
     */
    internal fun isAutorotateEnable() = activity?.let {
        Settings.System.getInt(
            it.contentResolver,
            Settings.System.ACCELEROMETER_ROTATION,
            0
        ) == 1
    } ?: false

    /**
     * Subclass hooks for layout, root clicks and drawing; displayView runs both from onCreateView
     * and on every rotation.
     */
    abstract fun setConstraintSet()
    abstract fun inflateView(): PlayerBinding
    abstract fun displayView()
    abstract fun setRootOnClickListener()
    /**
     * Center mode counts only while in portrait, so landscape never takes the center-mode
     * branches.
     */
    internal fun isPortraitCenterModeEnable() = portraitOrientationFlow.value && viewModel.viewState.value.portraitCenterModeOn

    companion object {
        /**
         * Regular control hide timeout of 10 s; the 2 s one is used briefly after
         * toggleControlVisibility.
         */
        private const val DEFAULT_CONTROL_SHOW_TIMEOUT_MS = 10000
        private const val READY_TO_WATCH_CONTROL_SHOW_TIMEOUT_MS = 2000
        /**
         * Shared by every option dialog, so at most one of them is found and rebuilt on rotation.
         */
        private const val TAG_DIALOG_OPTIONS = "d_option"
    }
}
