/*
 * Drives one player screen from loading through to release. On creation it follows the caption
 * setting and concurrency errors, then calls load. load checks the network, fetches the video
 * details and the final URL, and fills the view and player state. Once init emits, the screen
 * hands an activity to initVideoPlayer. initializePlayer then starts playback, the session
 * analytics, concurrency and the up next lookup. observePlayer keeps position, remaining time,
 * tracks, saved progress and up next in step with the player. videoComplete, playNext, playChannel
 * and destroy each end the current session before the next load or the release.
 */
package com.prinoza.android.tveapps.feature.player

import ads.TruexAdsService
import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.getSystemService
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionOverride
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.ContinuousPlaySource
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.VideoViewingMode
import com.prinoza.android.tveapps.base.feature.player.AnalyticPlayerState
import com.prinoza.android.tveapps.base.feature.player.BasePlayerViewModel
import com.prinoza.android.tveapps.base.feature.player.ChapterAnalytic
import com.prinoza.android.tveapps.base.feature.player.ChapterAnalyticDelegate
import com.prinoza.android.tveapps.base.feature.player.ChapterInfo
import com.prinoza.android.tveapps.base.feature.player.VideoSessionAnalytic
import com.prinoza.android.tveapps.core.common.SingleEvent
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.data.repository.downloads.SettingsRepository
import com.prinoza.android.tveapps.core.data.repository.error.ErrorReporting
import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.domain.mapper.download.DownloadVideoDetailsToDomainModel
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.model.player.isLiveTv
import com.prinoza.android.tveapps.core.domain.usecase.appstate.IncrementVideoSessionCountUseCase
import com.prinoza.android.tveapps.core.domain.usecase.appstate.ShouldSendThreeVideoViewUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInWithProviderUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.campaign.ClearCampaignUseCase
import com.prinoza.android.tveapps.core.domain.usecase.campaign.GetCampaignUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.BuildFinalPlayerUrlUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.ConcurrencyMonitor
import com.prinoza.android.tveapps.core.domain.usecase.player.DelegatingGetVideoDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetAdsBidsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetCDNDecisionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetUpNextVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.IsAdsEnabledUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.IsCcEnabledUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.SetIsCcEnabledUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.UpdateVideoProgressUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetPlaylistAssetIdlistUseCase
import com.prinoza.android.tveapps.core.domain.usecase.seriesviewer.GetSeriesViewerUseCase
import com.prinoza.android.tveapps.core.domain.usecase.seriesviewer.UpdateSeriesViewerDataUseCase
import com.prinoza.android.tveapps.core.troubleshooting.TroubleshootingLogManager
import com.prinoza.android.tveapps.data.concurrency.TooManyStreamsException
import com.prinoza.android.tveapps.feature.chromecast.ui.CastManager
import com.prinoza.android.tveapps.feature.player.view.UpNextData
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.extentions.toMillis
import com.prinoza.android.tveapps.utils.extentions.toSecond
import com.prinoza.android.tveapps.utils.model.Second
import com.prinoza.android.tveapps.utils.model.second
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import videoplayer.VideoPlayer
import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * One playback: loads the video (a download, a VOD, live TV or a FAST channel), builds its final
 * stream URL, starts the player the screen hands a window to, and keeps progress, captions,
 * concurrency, up next and the session analytics in step with it.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class PlayerViewModel(
    private val params: Params,
    private val context: Context,
    private val getVideoDetailsUseCase: DelegatingGetVideoDetailsUseCase,
    private val getAdsBidsUseCase: GetAdsBidsUseCase,
    private val buildFinalPlayerUrlUseCase: BuildFinalPlayerUrlUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    private val updateVideoProgressUseCase: UpdateVideoProgressUseCase,
    private val getUpNextVideoUseCase: GetUpNextVideoUseCase,
    private val concurrencyMonitor: ConcurrencyMonitor,
    private val analyticsManager: AnalyticsManager,
    private val downloadsRepository: DownloadsRepository,
    private val isCcEnabledUseCase: IsCcEnabledUseCase,
    private val setIsCcEnabledUseCase: SetIsCcEnabledUseCase,
    private val resProvider: ResProvider,
    private val incrementVideoSessionCountUseCase: IncrementVideoSessionCountUseCase,
    private val shouldSendThreeVideoViewUseCase: ShouldSendThreeVideoViewUseCase,
    private val settingsRepository: SettingsRepository,
    private val isAdsEnabledUseCase: IsAdsEnabledUseCase,
    private val getCDNDecisionUseCase: GetCDNDecisionUseCase,
    private val downloadVideoDetailsToDomainModel: DownloadVideoDetailsToDomainModel,
    private val chapterAnalyticDelegate: ChapterAnalyticDelegate,
    private val videoSessionAnalytic: VideoSessionAnalytic,
    private val castManager: CastManager,
    devOptionsRepository: DevOptionsRepository,
    private val isUserSignInWithProviderUseCase: IsUserSignInWithProviderUseCase,
    troubleshootingLogManager: TroubleshootingLogManager,
    observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    private val getCampaignUseCase: GetCampaignUseCase,
    private val clearCampaignUseCase: ClearCampaignUseCase,
    private val updateSeriesViewerDataUseCase: UpdateSeriesViewerDataUseCase,
    private val getSeriesViewerUseCase: GetSeriesViewerUseCase,
    private val getPlaylistAssetIdlistUseCase: GetPlaylistAssetIdlistUseCase,
    errorReporting: ErrorReporting,
) : BasePlayerViewModel(troubleshootingLogManager, observeCurrentUserUseCase, devOptionsRepository, errorReporting),
    ChapterAnalytic by chapterAnalyticDelegate,
    AnalyticPlayerState {

    /** What the player screen was opened with (its navigation arguments). */
    data class Params(
        val videoId: String?,
        val openedType: String,
        val startFromBeginning: Boolean,
        val isOfflineSourcePreferred: Boolean,
        val resumeTime: String?,
        val sponsorImg: String,
        val sponsorText: String,
        val playlistSlug: String?,
        val analyticScreenType: String?,
        val disableContinuousPlay: Boolean,
        val channel: Channel?,
    )

    // The screen's chrome. isLoading starts true, so loading shows until load either starts
    // playback or fails.
    data class ViewState(
        val title: String = "",
        val episodeNumber: String = "",
        val episodeTitle: String = "",
        val sponsor: String = "",
        val isLoading: Boolean = true,
        val showRetry: Boolean = false,
        val showMenuButton: Boolean = false,
        val portraitCenterModeOn: Boolean = false,
        val securePlayer: Boolean = false,
        val streamId: String = "",
        val streamIdVisibility: Int = View.GONE,
    )

    // What the controls show. duration and cuePoints are first set from the video details in load,
    // then replaced by the player's own values in observePlayer.
    data class PlayerState(
        val isControlsShow: Boolean = false,
        val isControlsEnable: Boolean = true,
        val isControlButtonsShow: Boolean = true,
        val isCCStateOn: Boolean = false,
        val isCCButtonAvailable: Boolean = false,
        val isAdPlayingNow: Boolean = false,
        val isCurrentAdInteractive: Boolean = false,
        val cuePoints: List<Long> = emptyList(),
        val duration: Duration = Duration.ZERO,
        val sponsor: String = "",
        val audioTracks: List<AudionTrack> = emptyList(),
    )

    /** An audio rendition the viewer can pick; [index] is its group's place in the player's tracks. */
    data class AudionTrack(val index: Int, val label: String, val isSelected: Boolean)

    // isPlay is rewritten by onAdPlayClick from the player's state after each toggle.
    data class AdPlayButtonState(val isVisible: Boolean = false, val isPlay: Boolean = true)

    // Auth and Concurrency carry their own message text; the other cases carry none.
    sealed class ErrorStatus {
        object NoInternetConnection : ErrorStatus()
        object StreamAllowedOnlyOverWifi : ErrorStatus()
        object NotAvailableInYourLocation : ErrorStatus()
        object Default : ErrorStatus()
        class Auth(val message: String) : ErrorStatus()
        class Concurrency(val message: String) : ErrorStatus()
    }

    // Which option dialog showMainOptions asks the screen to open.
    enum class OptionDialog { Main, CloseCaption, AudioDescription }

    // Both states start with the sponsor image from the navigation arguments, before any video has
    // loaded.
    private val _viewState = MutableStateFlow(ViewState(sponsor = params.sponsorImg))
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    private val _playerState = MutableStateFlow(PlayerState(sponsor = params.sponsorImg))
    val playerState: StateFlow<PlayerState> = _playerState.asStateFlow()

    private val _adPlayButtonState = MutableStateFlow(AdPlayButtonState())
    val adPlayButtonState: StateFlow<AdPlayButtonState> = _adPlayButtonState.asStateFlow()

    private val _upNextState = MutableStateFlow<UpNextData?>(null)
    val upNextState: StateFlow<UpNextData?> = _upNextState.asStateFlow()

    private val _videoDetails = MutableStateFlow<VideoDetails?>(null)
    val videoDetails: StateFlow<VideoDetails?> = _videoDetails.asStateFlow()

    private val _player = MutableStateFlow<Player?>(null)
    val player: StateFlow<Player?> = _player.asStateFlow()

    /** Emits once the video and its URL are ready, so the screen hands its activity to initVideoPlayer. */
    private val _init = MutableStateFlow<SingleEvent<Unit>?>(null)
    // Nulls, including the initial value, are filtered out and the content is mapped to Unit, so
    // collectors see only the events that getContentIfNotHandled hands out.
    val init: Flow<Unit> = _init.map { it?.getContentIfNotHandled() }.filter { it != null }.map { }

    // Set on each call to initVideoPlayer, even when the player already exists.
    private val _isPlayerConfigured = MutableStateFlow<SingleEvent<Unit>?>(null)

    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()

    private val _remainingTime = MutableStateFlow(Duration.ZERO)
    val remainingTime: StateFlow<Duration> = _remainingTime.asStateFlow()

    // The fraction, from 0 to 1, of the live or FAST programme's time slot that has passed, as
    // computed by liveProgress.
    private val _liveTvPercentProgress = MutableStateFlow(0f)
    val liveTvPercentProgress: StateFlow<Float> = _liveTvPercentProgress.asStateFlow()

    // Keeps the last error until retry clears it. retry also treats a non-null value as the signal
    // for a full reload.
    private val _errorState = MutableStateFlow<SingleEvent<ErrorStatus>?>(null)
    val errorState: StateFlow<SingleEvent<ErrorStatus>?> = _errorState.asStateFlow()

    private val _toggleControlVisibility = MutableStateFlow<SingleEvent<Unit>?>(null)
    val toggleControlVisibility: Flow<SingleEvent<Unit>> = _toggleControlVisibility.filterNotNull()

    // With extraBufferCapacity of 1, tryEmit succeeds without suspending. With no collector the
    // value is dropped, since there is no replay.
    private val _openOptionDialog = MutableSharedFlow<OptionDialog>(extraBufferCapacity = 1)
    val openOptionDialog: SharedFlow<OptionDialog> = _openOptionDialog.asSharedFlow()

    private val _goBack = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val goBack: SharedFlow<Unit> = _goBack.asSharedFlow()

    private val _adViewStart = MutableStateFlow<String?>(null)
    val adViewStart: StateFlow<String?> = _adViewStart.asStateFlow()

    // True while in picture-in-picture; onPause then leaves the player running.
    private val isPipMode = MutableStateFlow(false)

    private var videoPlayer: VideoPlayer? = null
    private var adsContainer: ViewGroup? = null
    private var playerUrl: String? = null
    private var upNextVideo: VideoDetails? = null
    // The Job behind the collectors on the current VideoPlayer, so observePlayer and destroy can
    // cancel them together.
    private var playerJobs: Job? = null
    // The position of the last progress write. Progress is saved again once playback is 30 seconds
    // or more away from it, in either direction.
    private var lastSavedProgress = Second.zero
    // Set by setHideCC. While true, captions stay off and the CC button is hidden, whatever the
    // stored setting.
    private var hideCC = false
    private var channel: Channel? = params.channel
    // The id of the last load request, so retry reloads the same video after playNext or
    // playChannel has switched it.
    private var loadedVideoId: String? = params.videoId

    /** Playback position, for casting the same video from where it stands. */
    var playbackProgress: Long? = null
        private set

    override var details: VideoDetails? = null
    override var isVideoResume = false
    override val viewedFrom: String = params.openedType
    override var continuousPlaySource: ContinuousPlaySource? = ContinuousPlaySource.NONE
    override val currentVolume: Float? get() = _player.value?.volume
    override val currentBitrate: Int? get() = null
    override var startFromBeginning: Boolean = params.startFromBeginning
    // Looked up from currentProgress each time it is read.
    override val chapterInfo: ChapterInfo? get() = getCurrentChapterInfo(currentProgress, this)
    // An empty stream id is reported as null.
    override val streamId: String? get() = _viewState.value.streamId.ifEmpty { null }
    override var isSeriesViewer: Boolean? = null
    override var sponsorName: String? = params.sponsorText
    // A video counts as sponsored when the navigation arguments brought a sponsor image.
    override var isSponsored: Boolean = params.sponsorImg.isNotEmpty()
    override var videoViewingMode: VideoViewingMode = VideoViewingMode.INLINE
    private var currentProgress = Second.zero

    init {
        // Each change of the stored caption setting is applied to both the state and the player;
        // hideCC forces it off.
        isCcEnabledUseCase(Unit).onEach { isOn ->
            _playerState.update { it.copy(isCCStateOn = isOn && !hideCC) }
            videoPlayer?.setCcEnabled(isOn && !hideCC)
        }.launchIn(viewModelScope)
        // Only TooManyStreamsException pauses playback and reports an error; other errors from the
        // monitor are not acted on here.
        concurrencyMonitor.errors.onEach { error ->
            if (error is TooManyStreamsException) {
                videoPlayer?.pause()
                // If building the message throws, or it yields null, the generic not-available
                // text is used instead.
                val message = runCatching { error.message() }.getOrNull()
                    ?: resProvider.getString(R.string.error_video_not_available)
                _errorState.value = SingleEvent(ErrorStatus.Concurrency(message))
            }
        }.launchIn(viewModelScope)
        // Loading starts as soon as the view model is created, before the screen has given it a
        // player.
        load()
    }

    // True for a channel passed in or chosen with playChannel, or for details flagged as FAST.
    // FAST playback saves no progress, skips up next and always starts at zero.
    fun isFastChannel(): Boolean = channel != null || details?.isFastChannel == true

    fun isInPipMode(): Flow<Boolean> = isPipMode

    fun isPlaying(): Flow<Boolean> = isPlaying

    fun isPlayerConfigured(): Flow<Unit> =
        _isPlayerConfigured.map { it?.getContentIfNotHandled() }.filter { it != null }.map { }

    // Cast readiness is read once, when this is called; the flow does not follow later changes.
    fun isCastReady(): Flow<Boolean> = flowOf(castManager.isCastReady())

    fun storeAdsContainer(container: FrameLayout) {
        adsContainer = container
    }

    fun setPipMode(isInPip: Boolean) {
        isPipMode.value = isInPip
        videoViewingMode = if (isInPip) VideoViewingMode.PIP else VideoViewingMode.INLINE
        // runCatching discards any exception from the player call, so the two fields above stay
        // set even if it fails.
        runCatching { videoPlayer?.setPipModeEnabled(isInPip) }
    }

    /** Loads the video and its final URL; errors go to errorState and the retry button. */
    private fun load(videoId: String? = params.videoId, channel: Channel? = this.channel) {
        // Recorded before any check, so retry reloads this id even when the load stops at the
        // network step.
        loadedVideoId = videoId
        viewModelScope.launch {
            _viewState.update { it.copy(isLoading = true, showRetry = false) }
            val network = currentNetwork()
            // A null network means there is no active network, or the active one has no
            // capabilities.
            if (network == null) {
                showError(ErrorStatus.NoInternetConnection)
                return@launch
            }
            // On cellular with cellular streaming turned off, only a preferred download may play.
            // For example, on cellular with the setting off, a preferred downloaded video loads,
            // while one that is not downloaded ends in StreamAllowedOnlyOverWifi.
            if (network == Network.CELLULAR && !settingsRepository.observeIsCellularDataEnable().first() &&
                !isOfflineSource(videoId)
            ) {
                showError(ErrorStatus.StreamAllowedOnlyOverWifi)
                return@launch
            }
            try {
                // A Fail from any use case inside surfaces here as an exception and ends in the
                // generic error.
                val (video, url) = loadVideoAndUrl(videoId, channel)
                details = video
                playerUrl = url
                // Chapter state is reset for the new video before its details are published.
                resetChapters()
                _videoDetails.value = video
                // The title falls back to the show name when empty. The menu button shows when the
                // video offers either audio description or captions.
                _viewState.update {
                    it.copy(
                        title = video.title.ifEmpty { video.showName },
                        episodeNumber = video.seasonAndEpisode,
                        episodeTitle = video.episodeName,
                        showMenuButton = video.supportAudioDescription || video.isClosedCaption == true,
                        showRetry = false,
                    )
                }
                // Duration and cue points are converted to milliseconds here as first values,
                // before the player reports its own.
                _playerState.update {
                    it.copy(
                        isCCButtonAvailable = video.isClosedCaption == true && !hideCC,
                        duration = video.duration.toMillis().value.milliseconds,
                        cuePoints = video.chapters.orEmpty().map { chapter -> chapter.startTime.toMillis().value },
                    )
                }
                troubleshootInitPlayer(video, url, params.openedType)
                // The first load signals the screen to create the player. Later loads (up next, a
                // channel, retry) reuse the existing player and start it at once.
                if (videoPlayer == null) _init.value = SingleEvent(Unit) else initializePlayer()
            } catch (e: CancellationException) {
                // Rethrown so that cancellation of viewModelScope is not reported as a video
                // error.
                throw e
            } catch (e: Exception) {
                captureException(e)
                analyticsManager.sendEvent(Event.VideoError(e.message.orEmpty()))
                showError(ErrorStatus.Default)
            }
        }
    }

    // True only when the arguments prefer an offline source and a download exists for the id.
    private suspend fun isOfflineSource(videoId: String?): Boolean =
        videoId != null && params.isOfflineSourcePreferred && downloadsRepository.getDownloadItem(videoId) != null

    /** A download when one exists and is preferred; else the details and the URL the back end signs. */
    private suspend fun loadVideoAndUrl(videoId: String?, channel: Channel?): Pair<VideoDetails, String> {
        // A download is used only for a video id, never for a channel, and only when offline is
        // preferred and the always-use-downloads setting is on. Otherwise, or when the download
        // has no details, the network path below runs.
        if (channel == null && videoId != null && isOfflineSource(videoId) &&
            settingsRepository.getIsAlwaysUseDownloadedVideo()
        ) {
            val download = downloadsRepository.getDownloadItem(videoId)?.metadata?.details
            if (download != null) {
                val video = downloadVideoDetailsToDomainModel(download)
                // The download's publicUrl is used first, then the mapped details' URL, then an
                // empty string.
                return video to (download.publicUrl ?: video.publicUrl.orEmpty())
            }
        }
        // resumeTime is a string of seconds: "95" becomes 95 seconds, and a non-numeric value
        // becomes null.
        val progress = params.resumeTime?.toLongOrNull()?.second
        val video = getVideoDetailsUseCase(DelegatingGetVideoDetailsUseCase.Params(videoId, channel, progress)).let {
            when (it) {
                is DataResult.Success -> it.data
                is DataResult.Fail -> throw it.throwable
            }
        }
        val cdn = getCDNDecisionUseCase(Unit).let {
            when (it) {
                is DataResult.Success -> it.data
                is DataResult.Fail -> throw it.throwable
            }
        }
        // Ads count as off when the check fails or returns null.
        val withAds = isAdsEnabledUseCase(Unit).getSafeData() == true
        // The URL is built from the details' public URL, the ad flag and the CDN decision; any
        // Fail is thrown.
        val url = buildFinalPlayerUrlUseCase(
            BuildFinalPlayerUrlUseCase.Params(video.publicUrl.orEmpty(), video, withAds, cdn)
        ).let {
            when (it) {
                is DataResult.Success -> it.data.url
                is DataResult.Fail -> throw it.throwable
            }
        }
        return video to url
    }

    /** Builds the player on the screen's activity, into the ad container the screen stored. */
    fun initVideoPlayer(activity: Activity) {
        // Only the first call builds a player; later calls only signal isPlayerConfigured again.
        if (videoPlayer == null) {
            // Without a stored container, a new FrameLayout created here is used, so the player
            // still initializes.
            val container = adsContainer ?: FrameLayout(activity)
            videoPlayer = VideoPlayer(
                context = activity,
                enableAds = false,
                useMediaSession = false,
                truexAdsService = object : TruexAdsService {},
            ).apply { initialize(container, container) }
            observePlayer(videoPlayer!!)
            // Exposes the underlying media3 Player, which selectTrack also reads.
            _player.value = videoPlayer?.player
        }
        _isPlayerConfigured.value = SingleEvent(Unit)
    }

    /** Starts the loaded video at its bookmark. */
    fun initializePlayer() {
        // Returns without playing unless the player, the details and the URL are all set.
        val player = videoPlayer ?: return
        val video = details ?: return
        val url = playerUrl ?: return
        player.setMediaInfo(video.title, video.description)
        player.setCcEnabled(_playerState.value.isCCStateOn)
        // Up next is offered only when continuous play is allowed and the video is neither live TV
        // nor a FAST channel.
        player.hasNextVideo = !params.disableContinuousPlay && !video.isLiveTv() && !isFastChannel()
        // For example, a resumeTime of "120" with startFromBeginning false starts at 120 s. With
        // no resumeTime, the saved progressPosition is used. Live TV, FAST, or startFromBeginning
        // always start at 0.
        val bookmark = when {
            startFromBeginning || video.isLiveTv() || isFastChannel() -> Second.zero
            else -> params.resumeTime?.toLongOrNull()?.second ?: video.progressPosition
        }
        // The play counts as a resume only when it starts after zero.
        isVideoResume = bookmark > Second.zero
        player.play(url, bookmark.toMillis())
        _viewState.update { it.copy(isLoading = false) }
        viewModelScope.launch {
            // A stored campaign is attached to this session and then cleared, so the next session
            // does not reuse it.
            val campaign = getCampaignUseCase(Unit).getSafeData()?.also { clearCampaignUseCase(Unit) }
            videoSessionAnalytic.startSession(url, this@PlayerViewModel, campaign)
            incrementVideoSessionCountUseCase(Unit)
            if (shouldSendThreeVideoViewUseCase(Unit).getSafeData() == true) {
                analyticsManager.sendEvent(Event.ThreeVideoViews())
            }
            video.seriesId?.let {
                updateSeriesViewerDataUseCase(UpdateSeriesViewerDataUseCase.Params(seriesId = it, episodeId = video.id))
            }
            // A failed lookup counts as not a series viewer.
            isSeriesViewer = getSeriesViewerUseCase(Unit).getSafeData() ?: false
            // Concurrency and the up next lookup run only after playback has been requested.
            startConcurrency()
            loadUpNext(video)
        }
    }

    private fun observePlayer(player: VideoPlayer) {
        // Collectors from an earlier player are cancelled. The new Job replaces the Job in
        // viewModelScope's context, so cancelling playerJobs stops exactly these collectors.
        playerJobs?.cancel()
        playerJobs = Job()
        val scope = kotlinx.coroutines.CoroutineScope(viewModelScope.coroutineContext + playerJobs!!)
        player.isPlaying.onEach { _isPlaying.value = it }.launchIn(scope)
        player.progress.onEach { progress ->
            if (progress == null) return@onEach
            val position = progress.toSecond()
            currentProgress = position
            playbackProgress = progress.value
            // Remaining time uses the player's duration, else the details' duration in ms, else 0.
            // For example, a 600000 ms duration at position 540000 ms leaves 60 s, and a position
            // past the end gives 0.
            val duration = player.contentDuration.value?.value ?: details?.duration?.toMillis()?.value ?: 0
            _remainingTime.value = (duration - progress.value).coerceAtLeast(0).milliseconds
            details?.let { video ->
                if (video.isLiveTv() || isFastChannel()) _liveTvPercentProgress.value = liveProgress(video)
            }
            checkChapterChange(position, this)
            videoSessionAnalytic.updateVideoState(position, this)
            // For example, with the last save at 30 s, position 59 s does not save and 60 s does.
            // A seek back from 120 s to 80 s also saves.
            if (abs(position.value - lastSavedProgress.value) >= PROGRESS_SAVE_INTERVAL_SECONDS) saveProgress(position)
            showUpNextIfDue(position)
        }.launchIn(scope)
        player.contentDuration.onEach { duration ->
            if (duration != null) _playerState.update { it.copy(duration = duration.value.milliseconds) }
        }.launchIn(scope)
        player.cuePointsMs.onEach { cues -> _playerState.update { it.copy(cuePoints = cues) } }.launchIn(scope)
        // Each audio track's index is its place among all track groups, not only the audio ones,
        // and selectTrack relies on this. The label falls back to the language, then to an empty
        // string.
        player.trackInfo.onEach { tracks ->
            val audio = tracks?.groups.orEmpty().withIndex().filter { it.value.type == C.TRACK_TYPE_AUDIO }
                .map { (index, group) ->
                    AudionTrack(index, group.getTrackFormat(0).label ?: group.getTrackFormat(0).language.orEmpty(), group.isSelected)
                }
            // The CC button shows when the stream has a text track or the details say captions
            // exist, unless captions are hidden.
            val hasText = tracks?.groups.orEmpty().any { it.type == C.TRACK_TYPE_TEXT }
            _playerState.update {
                it.copy(audioTracks = audio, isCCButtonAvailable = (hasText || details?.isClosedCaption == true) && !hideCC)
            }
        }.launchIn(scope)
        // Reaching STATE_ENDED runs videoComplete, which moves on to up next or closes the screen.
        player.state.onEach { state ->
            if (state == Player.STATE_ENDED) videoComplete()
        }.launchIn(scope)
        // Player errors are reported and shown like load errors. Because errorState is then set,
        // retry reloads rather than resumes.
        player.errors.onEach { error ->
            captureException(error)
            analyticsManager.sendEvent(Event.VideoError(error.message.orEmpty()))
            showError(ErrorStatus.Default)
        }.launchIn(scope)
    }

    // The fraction of the slot between startDate and endDate that clock time has passed, clamped
    // to 0..1; missing or inverted dates give 0. For example, start 1000, end 5000 and now 2000
    // give 0.25.
    private fun liveProgress(video: VideoDetails): Float {
        val start = video.startDate?.value ?: return 0f
        val end = video.endDate?.value ?: return 0f
        if (end <= start) return 0f
        return ((System.currentTimeMillis() - start).toFloat() / (end - start)).coerceIn(0f, 1f)
    }

    private suspend fun loadUpNext(video: VideoDetails) {
        // Nothing is fetched for live TV, for FAST, or when continuous play is off. A failed fetch
        // leaves upNextVideo null, so no card or autoplay follows.
        if (params.disableContinuousPlay || video.isLiveTv() || isFastChannel()) return
        upNextVideo = getUpNextVideoUseCase(
            GetUpNextVideoUseCase.Params(video.id, params.playlistSlug.orEmpty())
        ).getSafeData()
    }

    private fun showUpNextIfDue(position: Second) {
        val video = details ?: return
        val next = upNextVideo ?: return
        // Credits start at endCreditsStartTime when it is positive, else at duration minus the
        // default credits length. For example, an 1800 s video with no credits time and a 20 s
        // default shows the card from 1780 s.
        val creditsStart = video.endCreditsStartTime.takeIf { it > Second.zero }
            ?: (video.duration - video.defaultEndCreditsDuration)
        // The card is cleared again if the viewer seeks back before the credits.
        _upNextState.value = if (video.duration > Second.zero && position >= creditsStart) {
            UpNextData(next.title.ifEmpty { next.showName }, next.seasonAndEpisode)
        } else {
            null
        }
    }

    fun playUpNextTap() {
        continuousPlaySource = ContinuousPlaySource.USERCLICK
        playNext()
    }

    private fun playNext() {
        val next = upNextVideo ?: return
        // The finishing video's progress is saved and its session ended before the next load
        // replaces details.
        saveProgressOnEnd()
        videoSessionAnalytic.endSession(this)
        upNextVideo = null
        _upNextState.value = null
        // The next video starts from zero, not from its saved position.
        startFromBeginning = true
        load(videoId = next.id, channel = null)
    }

    /** The end of the video: continuous play moves on, otherwise the screen closes. */
    fun videoComplete() {
        saveProgressOnEnd()
        videoSessionAnalytic.endSession(this)
        // Concurrency stops here; initializePlayer starts it again for the next video.
        stopConcurrency()
        if (upNextVideo != null) {
            continuousPlaySource = ContinuousPlaySource.AUTOPLAY
            playNext()
        } else if (!isFastChannel()) {
            _goBack.tryEmit(Unit)
        }
    }

    /** Plays another FAST or linear channel in the same player. */
    fun playChannel(item: Channel) {
        // The current session ends here; the new channel's session starts in initializePlayer
        // after the load.
        videoSessionAnalytic.endSession(this)
        channel = item
        startFromBeginning = true
        load(videoId = null, channel = item)
    }

    fun stopCasting() {
        castManager.getCastSession()?.remoteMediaClient?.stop()
    }

    private fun saveProgress(position: Second) {
        val video = details ?: return
        // Live TV and FAST never store progress, and lastSavedProgress is not moved for them.
        if (video.isLiveTv() || isFastChannel()) return
        lastSavedProgress = position
        viewModelScope.launch {
            updateVideoProgressUseCase(UpdateVideoProgressUseCase.Params(video.id, position, video.duration))
        }
    }

    fun saveProgressOnEnd() {
        saveProgress(currentProgress)
    }

    fun pause() {
        videoPlayer?.pause()
    }

    fun onPause() {
        // In picture-in-picture, playback continues; progress is saved either way.
        if (!isPipMode.value) videoPlayer?.pause()
        saveProgressOnEnd()
    }

    fun onResume() {
        videoPlayer?.resume()
    }

    // Resumes the existing player when everything is loaded and no error is pending. Otherwise it
    // clears the error and reloads the last requested video.
    fun retry() {
        val player = videoPlayer
        if (player != null && playerUrl != null && details != null && _errorState.value == null) {
            player.resume()
        } else {
            _errorState.value = null
            load(videoId = loadedVideoId)
        }
    }

    fun destroy() {
        // Progress, session and concurrency are closed while details are still set, before the
        // player is released.
        saveProgressOnEnd()
        videoSessionAnalytic.endSession(this)
        stopConcurrency()
        playerJobs?.cancel()
        videoPlayer?.releasePlayer()
        videoPlayer = null
        _player.value = null
    }

    fun startConcurrency() {
        val video = details ?: return
        viewModelScope.launch {
            // The concurrency monitor is started only for users signed in with a provider.
            if (isUserSignInWithProviderUseCase(Unit).getSafeData() == true) {
                concurrencyMonitor.startVideo(video.isBehindWall)
            }
        }
    }

    fun stopConcurrency() {
        concurrencyMonitor.exitVideo()
    }

    fun onManualScrubStart() {
        videoPlayer?.pause()
    }

    fun onManualScrubMove(position: Long) {
        // For example, a 10 min duration scrubbed to 7 min shows 3 min left; scrubbing past the
        // end shows zero.
        _remainingTime.value = (_playerState.value.duration - position.milliseconds).coerceAtLeast(Duration.ZERO)
    }

    fun onManualScrubStop() {
        videoPlayer?.resume()
    }

    fun seekBack() {
        videoPlayer?.seekRelative(-SEEK_INCREMENT_MS)
    }

    fun seekForward() {
        videoPlayer?.seekRelative(SEEK_INCREMENT_MS)
    }

    fun toggleCc() {
        setCc(!_playerState.value.isCCStateOn)
    }

    fun enableCC() = setCc(true)

    fun disableCC() = setCc(false)

    private fun setCc(isOn: Boolean) {
        // Only the stored setting changes here; the collector in init then applies it to the state
        // and the player.
        viewModelScope.launch { setIsCcEnabledUseCase(isOn) }
    }

    fun setHideCC(hide: Boolean) {
        hideCC = hide
        // Hiding turns both off. Un-hiding restores neither until the next caption setting or
        // track update.
        _playerState.update { it.copy(isCCButtonAvailable = it.isCCButtonAvailable && !hide, isCCStateOn = it.isCCStateOn && !hide) }
        videoPlayer?.setCcEnabled(_playerState.value.isCCStateOn)
    }

    fun selectTrack(track: AudionTrack) {
        val player = _player.value ?: return
        // track.index is the group's place in currentTracks.groups, as built in observePlayer. An
        // index that is out of range does nothing.
        val group = player.currentTracks.groups.getOrNull(track.index) ?: return
        // The override selects the first track of the chosen group.
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, 0))
            .build()
    }

    fun showMainOptions() {
        val video = details
        _openOptionDialog.tryEmit(
            when {
                video?.supportAudioDescription == true && _playerState.value.isCCButtonAvailable -> OptionDialog.Main
                video?.supportAudioDescription == true -> OptionDialog.AudioDescription
                else -> OptionDialog.CloseCaption
            }
        )
    }

    fun setIsStreamVideoOnlyOverWifiEnable(isEnable: Boolean) {
        viewModelScope.launch {
            // The stored setting is the inverse: Wi-Fi only means cellular off. Turning Wi-Fi only
            // off calls retry, which reloads if the load stopped on StreamAllowedOnlyOverWifi.
            settingsRepository.setIsCellularDataEnable(!isEnable)
            if (!isEnable) retry()
        }
    }

    fun setControlVisibility(isVisible: Boolean) {
        _playerState.update { it.copy(isControlsShow = isVisible) }
    }

    fun onAdPlayClick() {
        val player = videoPlayer ?: return
        if (player.isPlaying()) player.pause() else player.resume()
        // The button takes the player's state as read after the toggle.
        _adPlayButtonState.update { it.copy(isPlay = player.isPlaying()) }
    }

    fun onAdContainerClick() {
        _toggleControlVisibility.value = SingleEvent(Unit)
    }

    fun skippCurrentAdBreak() {
        videoPlayer?.skippCurrentAd()
    }

    fun clearAdViewStart() {
        _adViewStart.value = null
    }

    private fun showError(error: ErrorStatus) {
        // Loading stops and retry shows before the error event is published.
        _viewState.update { it.copy(isLoading = false, showRetry = true) }
        _errorState.value = SingleEvent(error)
    }

    private fun currentNetwork(): Network? {
        // Without a ConnectivityManager, the network is treated as available and not cellular.
        val manager = context.getSystemService<ConnectivityManager>() ?: return Network.OTHER
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return null
        // A network counts as cellular only when it has no Wi-Fi transport as well.
        return if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
            !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        ) Network.CELLULAR else Network.OTHER
    }

    private enum class Network { CELLULAR, OTHER }

    override fun onCleared() {
        // destroy runs when the view model is cleared, so progress, session and concurrency are
        // closed and the player is released.
        destroy()
        super.onCleared()
    }

    private companion object {
        /**
         * Each seek moves 15 s back or forward.
         */
        const val SEEK_INCREMENT_MS = 15_000L
        const val PROGRESS_SAVE_INTERVAL_SECONDS = 30L
    }
}
