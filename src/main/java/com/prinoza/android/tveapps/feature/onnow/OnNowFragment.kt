/*
 * Runs the live "On Now" screen. It reuses BasePlayerFragment playback, inflates a layout holding
 * a player and a Compose program guide, and sends guide taps either to playback or to provider
 * authorization. onViewCreated loads data, starts observers of the shared PlayerViewModel, applies
 * tablet sizing and installs a volume key listener. onStart prepares the header, enables
 * picture-in-picture, retries a stopped stream and starts a debounced system-volume sync that
 * onStop cancels. Layout follows orientation, the tablet check and the forcedFullScreen flag, and
 * player volume and mute follow the system music stream, mirrored in onNowViewModel.isMuted.
 */
package com.prinoza.android.tveapps.feature.onnow

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.media.AudioManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.ImageButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.getSystemService
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.prinoza.android.tveapps.NavGraphRootDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.ComposableLifecycle
import com.prinoza.android.tveapps.base.utils.extentions.configuration
import com.prinoza.android.tveapps.base.utils.extentions.isLandscape
import com.prinoza.android.tveapps.base.utils.extentions.isPortrait
import com.prinoza.android.tveapps.base.utils.extentions.navigateSafe
import com.prinoza.android.tveapps.base.utils.extentions.showLongToast
import com.prinoza.android.tveapps.component.navigation.TopNavHeader
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.core.domain.model.common.SourceType
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.utils.toLiveTimeFormat
import com.prinoza.android.tveapps.databinding.FragmentPlayerOnNowBinding
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.onnow.ui.component.ProgramGuideScreen
import com.prinoza.android.tveapps.feature.player.BasePlayerFragment
import com.prinoza.android.tveapps.feature.player.PlayerViewModel
import com.prinoza.android.tveapps.feature.player.view.BaseControlView
import com.prinoza.android.tveapps.feature.player.view.FastPlayerView
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.utils.extensions.findRootNavController
import com.prinoza.android.tveapps.utils.extensions.getIndexScreenTitle
import com.prinoza.android.tveapps.utils.extensions.saveSourceScreen
import com.prinoza.android.tveapps.utils.isTablet
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Used as a raw pixel top margin in setPlayerTopMargin, with no density conversion.
 */
private const val MAX_PLAYER_MARGINS = 64
/**
 * Multiplied by display density to give the minimized player height in tablet landscape; at
 * density 2.0 this is 900 px.
 */
private const val MIN_PLAYER_MARGINS_DP = 450

class OnNowFragment : BasePlayerFragment() {
    /**
     * Set true only when a tablet maximizes in portrait, and cleared only in onMinimizeClick's
     * fallback branch. While true, onViewStateChanged skips the tablet-landscape branch,
     * updateTabletRotation does nothing, and initOnNowView sets a top margin instead of building
     * the guide.
     */
    private var forcedFullScreen: Boolean = false
    private val buildProvider: BuildProvider by inject()
    private val args: OnNowFragmentArgs by navArgs()
    /**
     * The view model is created with the channel id from the navigation arguments, which is null
     * when no channel was passed.
     */
    private val onNowViewModel: OnNowViewModel by viewModel {
        parametersOf(args.channel?.id)
    }

    /**
     * Assigned inside the guide's composition, so it is read only after initOnNowView has set
     * content; each new setContent call yields a fresh remembered state.
     */
    private lateinit var listState: LazyListState

    /**
     * Holds the collection started in onStart; cancelling it in onStop ends the callbackFlow,
     * whose awaitClose then unregisters the receiver.
     */
    private var volumeSyncJob: Job? = null

    private val navController by lazy {
        findRootNavController()
    }

    private val audioManager: AudioManager by lazy {
        requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * A cold flow: every collection registers its own receiver and emits Unit for each
     * volume-change broadcast. Lazy delegation only builds the flow once; the receiver itself
     * exists only while a collector runs.
     */
    private val volumeChangeFlow: Flow<Unit> by lazy {
        callbackFlow {
            val receiver = object : android.content.BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    if (intent?.action == "android.media.VOLUME_CHANGED_ACTION") {
                        trySend(Unit)
                    }
                }
            }

            val filter = IntentFilter("android.media.VOLUME_CHANGED_ACTION")

            // Registered as not exported, so only broadcasts the system or this app may deliver
            // internally reach it.
            ContextCompat.registerReceiver(
                requireContext(),
                receiver,
                filter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )

            // Runs when the collector is cancelled, which happens in onStop while the fragment is
            // still attached, so requireContext is available.
            awaitClose { requireContext().unregisterReceiver(receiver) }
        }
    }

    /**
     * Nullable: if the service is missing, the stream id long-press skips the copy but still shows
     * the toast.
     */
    private val clipboardManager: ClipboardManager? by lazy {
        requireContext().getSystemService()
    }

    /**
     * Empty override: this screen runs nothing for this hook.
     */
    override fun setConstraintSet() {}

    /**
     * Empty override: no root click handling is installed here.
     */
    override fun setRootOnClickListener() {}

    /**
     * Data loading starts before the observers are attached; tablet sizing and the key listener
     * follow, once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onNowViewModel.loadData()
        initObservers()
        updateInitialTabletSettings()
        setupVolumeKeyListener()
    }

    /**
     * On a volume-up press while the music stream is already at its maximum, a sync is scheduled
     * 100 ms later. Other presses are left to the broadcast-driven sync started in onStart.
     */
    private fun setupVolumeKeyListener() {
        // An OnKeyListener only receives keys while its view has focus, hence the focus setup
        // first.
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
                    val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                    if (currentVolume == maxVolume) {
                        view?.postDelayed({ syncPlayerVolumeWithSystem() }, 100)
                    }
                }
            }
            // Returning false leaves the key unconsumed, so the system still adjusts the volume.
            false
        }
    }

    /**
     * Each resume records the current screen title as the source screen, when one exists, and
     * sends analytics.
     */
    override fun onResume() {
        super.onResume()
        getIndexScreenTitle()?.let {
            saveSourceScreen(it)
        }
        sendAnalyticEvents()
    }

    /**
     * Both collections use the view lifecycle scope, so they stop when the view is destroyed
     * rather than when the fragment is.
     */
    private fun initObservers() {
        viewModel.liveTvPercentProgress.onEach {
            playerControlView?.setLiveTvProgress(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.videoDetails.filterNotNull().onEach {
            updateVideoInfo(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun updateVideoInfo(videoDetails: VideoDetails?) {
        videoDetails?.let {
            // Falls back to the channel name when the program title is empty, and to an empty
            // string if that is also null.
            val title = if (it.title.isEmpty()) it.channelName.orEmpty() else it.title
            val data = BaseControlView.Data(
                title,
                it.episodeName,
                it.seasonAndEpisode,
                it.rating,
                it.channelLogo.orEmpty()
            )
            playerControlView?.setVideoInfo(data)

            val startTime = it.startDate?.toLiveTimeFormat().orEmpty()
            val endTime = it.endDate?.toLiveTimeFormat().orEmpty()
            playerControlView?.setLiveTvSlots(startTime, endTime)

            // Restores the remembered mute state on each update and routes mute taps back into the
            // view model so the state survives re-renders.
            playerControlView?.setMute(onNowViewModel.isMuted)
            playerControlView?.muteClick = { isMuted ->
                onNowViewModel.isMuted = isMuted
            }

            // The cast button is shown for non-fast channels and hidden for fast ones.
            binding.playerView.exoController.chromeCast?.apply {
                visibility = if (!it.isFastChannel) View.VISIBLE else View.GONE
            }?.refreshDrawableState()
        }
    }

    /**
     * Only the views this layout has are passed to PlayerBinding; the remaining positional slots
     * are null.
     */
    override fun inflateView(): PlayerBinding {
        val binding = FragmentPlayerOnNowBinding.inflate(LayoutInflater.from(requireContext()))
        return PlayerBinding(
            binding.root,
            binding.playerView,
            null,
            null,
            null,
            null,
            binding.btnRetry,
            null,
            null,
            null,
            null,
            null,
            null,
            binding.progress,
            null,
            null,
            binding.streamId,
            binding.onNowView
        )
    }

    override fun onStart() {
        super.onStart()
        // Initializes the shared top header and hides its cast button while this screen is
        // started; onStop shows it again.
        requireActivity().findViewById<TopNavHeader>(R.id.top_header)?.also { topHeader ->
            topHeader.init()
            topHeader.showCastButton = false
        }
        setPipAvailability(true)
        // Reads only the current isPlaying value; if playback is stopped on return to the
        // foreground, retry restarts it.
        lifecycleScope.launch {
            // Restart playback if the player is not playing
            val isPlaying = viewModel.isPlaying.first()
            if (!isPlaying) {
                viewModel.retry()
            }
        }
        requireActivity().findViewById<TopNavHeader>(R.id.top_header)?.hideMenu(true)

        // With a 50 ms debounce, a burst of volume broadcasts yields a single sync once they stop
        // for 50 ms.
        volumeSyncJob = volumeChangeFlow
            .debounce(50)
            .onEach { syncPlayerVolumeWithSystem() }
            .launchIn(lifecycleScope)
    }

    /**
     * Replaces whatever the root holds with the freshly inflated layout before building the guide,
     * so the guide's ComposeView exists when initOnNowView runs.
     */
    override fun displayView() {
        // Create the binding.
        binding = inflateView()
        // Then add the view to the container
        root.removeAllViews()
        root.addView(binding.root)
        initOnNowView()
    }

    /**
     * Does nothing without a player. The volume is normalized to the 0..1 range used by the
     * player, so 5 out of 15 gives about 0.333. Only a volume of exactly 0 counts as muted, and
     * that state is pushed to both the view model and the controls.
     */
    private fun syncPlayerVolumeWithSystem() {
        viewModel.player.value?.let { exoPlayer ->
            val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
            val current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
            val normalized = current / max
            val isMuted = normalized == 0f
            onNowViewModel.isMuted = isMuted
            playerControlView?.setMute(isMuted)
            exoPlayer.setVolume(normalized)
        }
    }

    /**
     * The first matching branch wins. A tablet in landscape, not forced, hides the top header and
     * keeps the bottom nav. A phone in landscape hides both and shows the close button. Portrait
     * shows both. A forced-full-screen tablet in landscape changes no bars.
     */
    override fun onViewStateChanged(state: PlayerViewModel.ViewState) {
        when {
            isLandscape(configuration) && isTablet(context) && !forcedFullScreen -> {
                // Hides the top header and shows the bottom nav on tablets
                removeTopShowBottomBar()
            }
            isLandscape(configuration) && !isTablet(context) -> {
                hideTopBottomBars()
            }
            isPortrait(configuration) -> {
                showTopBottomBars()
            }
        }
        binding.appBar?.options?.isVisible = state.showMenuButton
        binding.progress.isVisible = state.isLoading
        binding.btnRetry.isVisible = state.showRetry

        // FLAG_SECURE stops screenshots and screen recording of the window while the player state
        // asks for it.
        if (state.securePlayer) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        binding.streamId?.apply {
            visibility = state.streamIdVisibility
            text = state.streamId
            // The listener is reinstalled on every state change, so a long press copies the stream
            // id from the latest state.
            setOnLongClickListener {
                clipboardManager?.setPrimaryClip(
                    ClipData.newPlainText("stream id", state.streamId)
                )
                requireContext().showLongToast("Stream Id copied to clipboard")
                return@setOnLongClickListener true
            }
        }

        // Each state change re-applies the tablet minimized layout and refreshes the video info,
        // including mute and cast button state.
        updateTabletRotation()
        updateVideoInfo(viewModel.videoDetails.value)
    }

    /**
     * Does nothing on phones or while forced full screen; otherwise it resizes the player for the
     * current orientation.
     */
    private fun updateTabletRotation() {
        if (isTablet(this) && !forcedFullScreen) {
            toggleTabletFullScreenMode(
                maximize = false,
                currentOrientation = resources.configuration.orientation
            )
        }
    }

    private fun hideTopBottomBars() {
        requireActivity().findViewById<TopNavHeader>(R.id.top_header)?.isVisible = false
        requireActivity().findViewById<ComposeView>(R.id.bottom_navigation)?.isVisible = false
        requireActivity().findViewById<ImageButton>(R.id.ib_close)?.isVisible = true
    }

    private fun removeTopShowBottomBar() {
        requireActivity().findViewById<TopNavHeader>(R.id.top_header)?.isVisible = false
        requireActivity().findViewById<ComposeView>(R.id.bottom_navigation)?.isVisible = true
        requireActivity().findViewById<ImageButton>(R.id.ib_close)?.isVisible = false

        setPlayerTopMargin(topMargin = 0)
    }

    /**
     * Only changes the margin when the player sits in a ConstraintLayout. Reassigning the same
     * params object makes the view lay out again with the new margin.
     */
    private fun setPlayerTopMargin(topMargin: Int) {
        val topPlayerView = requireActivity().findViewById<FastPlayerView>(R.id.player_view)
        topPlayerView?.run {
            (layoutParams as? ConstraintLayout.LayoutParams)?.topMargin = topMargin
            layoutParams = topPlayerView.layoutParams
        }
    }

    private fun showTopBottomBars() {
        requireActivity().findViewById<TopNavHeader>(R.id.top_header)?.isVisible = true
        requireActivity().findViewById<ComposeView>(R.id.bottom_navigation)?.isVisible = true
    }

    /**
     * Cancelling the sync job unregisters the volume receiver. The cast button is restored, and
     * picture-in-picture is disabled once the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        volumeSyncJob?.cancel()
        requireActivity().findViewById<TopNavHeader>(R.id.top_header)?.apply {
            showCastButton = true
        }
        setPipAvailability(false)
    }

    /**
     * On tablets, the base maximize behavior runs only through the portrait branch of
     * toggleTabletFullScreenMode; tablet landscape handles maximizing locally.
     */
    override fun onMaximizeClick() {
        val currentOrientation = resources.configuration.orientation
        if (isTablet(this)) {
            toggleTabletFullScreenMode(currentOrientation = currentOrientation) {
                super.onMaximizeClick()
            }
        } else {
            super.onMaximizeClick()
        }
    }

    /**
     * A tablet not forced to full screen returns to the minimized tablet layout. Otherwise the
     * base minimize runs, the forced flag clears and both bars are hidden.
     */
    override fun onMinimizeClick() {
        val currentOrientation = resources.configuration.orientation
        if (isTablet(this) && !forcedFullScreen) {
            toggleTabletFullScreenMode(maximize = false, currentOrientation = currentOrientation)
        } else {
            super.onMinimizeClick()
            forcedFullScreen = false
            hideTopBottomBars()
        }
    }

    /**
     * When maximizing, landscape stretches the player to full height below a top margin, while
     * portrait defers to the passed callback and marks forcedFullScreen. When minimizing, the
     * player height is reset, the guide is rebuilt and the bars are restored for the orientation.
     */
    private fun toggleTabletFullScreenMode(
        maximize: Boolean = true,
        currentOrientation: Int,
        playerOnMaximizeClick: (() -> Unit)? = null
    ) {
        val playerView = requireActivity().findViewById<FastPlayerView>(R.id.player_view)
        if (maximize) {
            when (currentOrientation) {
                ORIENTATION_LANDSCAPE -> {
                    playerView?.run {
                        layoutParams = layoutParams.apply {
                            height = MATCH_PARENT
                        }
                    }
                    playerControlView?.setMinMaxButtonsVisibility(true)
                    hideTopBottomBars()
                    setPlayerTopMargin(MAX_PLAYER_MARGINS)
                }
                ORIENTATION_PORTRAIT -> {
                    playerOnMaximizeClick?.invoke()
                    forcedFullScreen = true
                    hideTopBottomBars()
                }
            }

        } else {
            playerView?.run {
                layoutParams = layoutParams.apply {
                    val minMarginPositive =
                        (this@OnNowFragment.resources.displayMetrics.density * MIN_PLAYER_MARGINS_DP).toInt()
                    height = when (currentOrientation) {
                        ORIENTATION_LANDSCAPE -> minMarginPositive
                        else -> ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }
            initOnNowView()
            playerControlView?.setMinMaxButtonsVisibility(false)

            if (currentOrientation == ORIENTATION_LANDSCAPE) {
                removeTopShowBottomBar()
            } else {
                showTopBottomBars()
            }
        }
    }

    /**
     * Applies the minimized tablet layout once when the view is created; phones are left as
     * inflated.
     */
    private fun updateInitialTabletSettings() {
        if (isTablet(this)) {
            toggleTabletFullScreenMode(
                maximize = false,
                currentOrientation = resources.configuration.orientation
            )
        }
    }

    /**
     * When forced full screen, only the top margin changes and the existing guide content is not
     * replaced. Otherwise the guide is recomposed from scratch, with the orientation captured at
     * call time and passed as a fixed value.
     */
    private fun initOnNowView() {
        if (forcedFullScreen) {
            setPlayerTopMargin(MAX_PLAYER_MARGINS)
        } else {
            val orientation = resources.configuration.orientation
            binding.onNowView?.setContent {
                AppTheme {
                    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                        val channelList by onNowViewModel.channelList.collectAsStateWithLifecycle()
                        val isLoading by onNowViewModel.isLoading.collectAsStateWithLifecycle()
                        val isLocked by onNowViewModel.isLocked.collectAsStateWithLifecycle()
                        listState = rememberLazyListState()
                        InitLifeCycle()
                        // The guide is composed only when a root navigation controller is found,
                        // since guide actions may navigate.
                        if (navController != null) {
                            ProgramGuideScreen(
                                channels = channelList,
                                isLoading = isLoading,
                                isLocked = isLocked,
                                brand = buildProvider.appName,
                                listState = listState,
                                deviceCurrentOrientation = orientation,
                                handleAutoPlay = { item, locked, tabName, pos, source ->
                                    handleAutoPlay(item, locked, tabName, pos, source)
                                },
                                tileEvent = { tabName, areaName, locked, pos ->
                                    onNowViewModel.tileSelectEvent(
                                        tabName,
                                        areaName,
                                        locked,
                                        pos
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the open-screen analytic on every ON_START, but not in inspection or preview mode,
     * where the view model call is skipped.
     */
    @Composable
    private fun InitLifeCycle() {
        val isPreview = LocalInspectionMode.current
        ComposableLifecycle { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    if (!isPreview) {
                        onNowViewModel.openScreenEvent(
                            screenType = getString(R.string.analytic_on_now_screen_type),
                            screenName = getString(R.string.analytic_on_now_screen_name)
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * A locked linear channel goes to provider authorization instead of playing; locked channels
     * of other types still play. Before playback, the cast button and casting are switched on for
     * linear channels and off for others. The selected guide position is stored in both paths.
     */
    private fun handleAutoPlay(
        item: Channel,
        locked: Boolean,
        tabName: String,
        pos: Int,
        event: ((String, String, Boolean, Int) -> Unit)? = { _, _, _, _ -> }
    ) {
        // Launch authorization screen if the channel is locked
        if (locked && item.type == SourceType.LINEAR) {
            // The same event callback is used for reporting here, with a fixed area name and the
            // locked flag set to true.
            event?.invoke(tabName, "MVPD Auth", true, pos)
            openMvpdAuth()
            onNowViewModel.setAndSelectIndex(pos)
        } else {
            if (item.type == SourceType.LINEAR) {
                binding.playerView.exoController.chromeCast?.apply {
                    visibility = View.VISIBLE
                }
                castLiveTV()
            } else {
                binding.playerView.exoController.chromeCast?.apply {
                    visibility = View.GONE
                }
                viewModel.stopCasting()
            }
            openChannel(item)
            onNowViewModel.setAndSelectIndex(pos)
            event?.invoke(
                item.title,
                item.onNow?.title.orEmpty(),
                item.type == SourceType.LINEAR,
                pos
            )
        }
    }

    private fun openChannel(item: Channel) {
        viewModel.playChannel(item)
        // Posted so the controller becomes visible after the current pass of the view's message
        // queue rather than during the play call.
        view?.post {
            binding.playerView.exoController.visibility = View.VISIBLE
        }
    }

    private fun openMvpdAuth() {
        // Picture-in-picture is turned off before leaving for the provider screen.
        setPipAvailability(false)
        onNowViewModel.onLiveTvAuthRequest()
        // Navigation happens only when the context is a FragmentActivity with a root navigation
        // controller; otherwise only the auth request is recorded.
        val mActivity = context as? FragmentActivity
        mActivity?.let { activity ->
            activity.findRootNavController()?.navigateSafe(
                NavGraphRootDirections.actionToTvProvider()
            )
        }
    }

    /**
     * Public entry that forwards a completion signal to the shared player view model.
     */
    fun videoComplete(){
        viewModel.videoComplete()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the header menu buttons as the fragment is destroyed.
        requireActivity().findViewById<TopNavHeader>(R.id.top_header)?.showMenuButtons(true)
    }
}
