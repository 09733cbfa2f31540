/*
 * Runs one Chromecast playback session, from choosing the video to saving its progress. load picks
 * the source: a downloaded item, live TV details or video-and-playlist details.
 * startVideoPlayChain then publishes the result and passes control to setUrl, which starts session
 * analytics, updates series viewer data and emits the built MediaInfo list through loadMediaEvent.
 * Failures along that path are emitted on error. UI signals are pushed on appScope as SingleEvent
 * values held in StateFlows. During playback, onProgressChange feeds the chapter and session
 * analytics, and saveBookmark limits progress saves and falls back to WorkManager when offline.
 */
package com.prinoza.android.tveapps.feature.chromecast.ui

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.ContinuousPlaySource
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.VideoViewingMode
import com.prinoza.android.tveapps.base.feature.player.AnalyticPlayerState
import com.prinoza.android.tveapps.base.feature.player.ChapterAnalytic
import com.prinoza.android.tveapps.base.feature.player.ChapterAnalyticDelegate
import com.prinoza.android.tveapps.base.feature.player.ChapterInfo
import com.prinoza.android.tveapps.base.feature.player.VideoSessionAnalytic
import com.prinoza.android.tveapps.base.utils.extentions.toAnalyticsMetadata
import com.prinoza.android.tveapps.core.common.SingleEvent
import com.prinoza.android.tveapps.core.data.repository.chromecast.CastSettingsRepository
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.data.repository.downloads.SettingsRepository
import com.prinoza.android.tveapps.core.domain.exception.NoInternetConnectionException
import com.prinoza.android.tveapps.core.domain.mapper.download.DownloadVideoDetailsToDomainModel
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem
import com.prinoza.android.tveapps.core.domain.model.player.VideoContentType
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.auth.GooglePlayServicesUseCase
import com.prinoza.android.tveapps.core.domain.usecase.campaign.ClearCampaignUseCase
import com.prinoza.android.tveapps.core.domain.usecase.campaign.GetCampaignUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.BuildCastMediaInfoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetLiveTvDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVideoAndPlaylistDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVideoDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.UpdateLocalVideoProgressUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.UpdateVideoProgressUseCase
import com.prinoza.android.tveapps.core.domain.usecase.seriesviewer.GetSeriesViewerUseCase
import com.prinoza.android.tveapps.core.domain.usecase.seriesviewer.UpdateSeriesViewerDataUseCase
import com.prinoza.android.tveapps.feature.workmanager.UpdateLocalProgressWorker
import com.prinoza.android.tveapps.feature.workmanager.UpdateProgressWorker
import com.prinoza.android.tveapps.utils.extensions.ConstraintsBuilder
import com.prinoza.android.tveapps.utils.extentions.toSecond
import com.prinoza.android.tveapps.utils.model.Second
import com.prinoza.android.tveapps.utils.model.millis
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.framework.CastSession
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ChapterAnalytic members are forwarded to chapterAnalyticDelegate. The helper passes itself as
 * the AnalyticPlayerState to session and chapter analytics, so the fields below are what those
 * analytics read.
 */
class CastHelper(
    private val appContext: Context,
    private val getVideoAndPlaylistDetailsUseCase: GetVideoAndPlaylistDetailsUseCase,
    private val getLiveTvDetailsUseCase: GetLiveTvDetailsUseCase,
    private val buildCastMediaInfoUseCase: BuildCastMediaInfoUseCase,
    private val downloadsRepository: DownloadsRepository,
    private val downloadsSettingsRepository: SettingsRepository,
    private val playServicesUseCase: GooglePlayServicesUseCase,
    private val castSettingsRepository: CastSettingsRepository,
    private val updateLocalVideoProgressUseCase: UpdateLocalVideoProgressUseCase,
    private val appScope: CoroutineScope,
    private val analyticsManager: AnalyticsManager,
    private val videoDetailsToDomainModel: DownloadVideoDetailsToDomainModel,
    private val videoSessionAnalytic: VideoSessionAnalytic,
    private val updateVideoProgressUseCase: UpdateVideoProgressUseCase,
    private val chapterAnalyticDelegate: ChapterAnalyticDelegate,
    private val getCampaignUseCase: GetCampaignUseCase,
    private val clearCampaignUseCase: ClearCampaignUseCase,
    private val updateSeriesViewerDataUseCase: UpdateSeriesViewerDataUseCase,
    private val getSeriesViewerUseCase: GetSeriesViewerUseCase,
) : ChapterAnalytic by chapterAnalyticDelegate, AnalyticPlayerState {

    /**
     * The stream id is always null and the origin empty when casting.
     */
    override val streamId: String? = null
    override val viewedFrom: String = ""

    /**
     * Set by load: true when startFrom is positive, so 120 gives true and 0 gives false.
     */
    override var isVideoResume = false
    /**
     * Set by load to the negation of isReplay, so the default (no replay) stores true.
     */
    override var startFromBeginning: Boolean = false
    /**
     * Cleared at the start of every load and set again only after non-live details load
     * successfully, so a live or failed load never carries over the previous slug.
     */
    private var playlistSlug: String? = null
    /**
     * Replaced on every load by the repository lookup; null means isDownloadedItem is false.
     */
    private var downloadItem: DownloadItem? = null
    /**
     * Stays null until setUrl runs, then takes the use case's value, or false when that value is
     * missing.
     */
    override var isSeriesViewer: Boolean? = null

    override var details: VideoDetails? = null
    private var _currentBitrate: Int? = null
    private var _currentVolume: Float? = null

    /**
     * Video and playlist last published by startVideoPlayChain; setUrl and both bookmark paths
     * read the current video and its duration from here.
     */
    private val _videoAndPlaylistDetails = MutableStateFlow<GetVideoAndPlaylistDetailsUseCase.Result?>(null)
    val videoAndPlaylistDetails = _videoAndPlaylistDetails.asStateFlow()

    /**
     * A SharedFlow with no replay, so errors emitted while nothing is collecting are not kept for
     * later collectors.
     */
    private val _error = MutableSharedFlow<Throwable>()
    val error: SharedFlow<Throwable> = _error

    /**
     * Holds the latest MediaInfo event and stays null until the first successful setUrl.
     */
    private val _loadMediaInfo = MutableStateFlow<SingleEvent<List<MediaInfo>>?>(null)
    val loadMediaEvent: StateFlow<SingleEvent<List<MediaInfo>>?> = _loadMediaInfo.asStateFlow()

    private val _castConnectEvent = MutableStateFlow<SingleEvent<Boolean?>?>(null)
    val castConnectEvent: StateFlow<SingleEvent<Boolean?>?> = _castConnectEvent.asStateFlow()

    private val _castMessageEvent = MutableStateFlow<SingleEvent<Boolean?>?>(null)
    val castMessageEvent: StateFlow<SingleEvent<Boolean?>?> = _castMessageEvent.asStateFlow()

    private val _checkIsOverlayViewedEvent = MutableStateFlow<SingleEvent<Boolean?>?>(null)
    val checkIsOverlayViewedEvent: StateFlow<SingleEvent<Boolean?>?> =
        _checkIsOverlayViewedEvent.asStateFlow()

    /**
     * Lazy, so WorkManager is only obtained the first time an offline progress save is queued.
     */
    private val workManager by lazy { WorkManager.getInstance(appContext) }
    override val continuousPlaySource = ContinuousPlaySource.NONE
    override var isSponsored = false
    override var videoViewingMode: VideoViewingMode = VideoViewingMode.CAST
    override var sponsorName: String? = ""

    /**
     * Position in seconds of the last completed save; starting at 0 means the first save needs a
     * position at least 30 s from zero.
     */
    private var savedBookmarkTime = 0L
    /**
     * Set on the calling thread before the save coroutine starts and cleared inside it, so calls
     * that arrive while a save is running are ignored.
     */
    @Volatile
    private var savingBookmark = false
    override val currentBitrate: Int?
        get() = _currentBitrate

    override val currentVolume: Float?
        get() = _currentVolume

    /**
     * Updated by onProgressChange and read by the chapterInfo getter.
     */
    private var currentProgress = Second.zero
    override val chapterInfo: ChapterInfo?
        get() = getCurrentChapterInfo(currentProgress, this)

    companion object {
        // Minimum gap in seconds between bookmark saves, measured as an absolute difference in
        // intervalTimePassed.
        private const val BOOKMARK_UPDATE_INTERVAL_IN_SECONDS = 30L
        const val VOLUME_STEP = 1
        const val MAX_VOLUME = 15
    }

    /**
     * Returns early when no video has been published. The callers pass orEmpty results, so the
     * publicUrl fallback applies only when url is null.
     */
    private suspend fun setUrl(url: String?) {
        val video = _videoAndPlaylistDetails.value?.video ?: return
        val videoUrl = url ?: video.publicUrl.orEmpty()
        // A pending campaign is read and then cleared only when one exists, so it attaches to this
        // session alone.
        val campaignInfo = getCampaignUseCase(Unit).getSafeData()?.also {
            clearCampaignUseCase(Unit)
        }
        videoSessionAnalytic.startSession(videoUrl, this, campaignInfo)

        // An empty seriesId is sent when the video has none.
        val params = UpdateSeriesViewerDataUseCase.Params(
            seriesId = video.seriesId.orEmpty(),
            episodeId = video.id
        )
        updateSeriesViewerDataUseCase(params)
        isSeriesViewer = getSeriesViewerUseCase(Unit).getSafeData() ?: false

        val playlist = _videoAndPlaylistDetails.value?.playlist.orEmpty()

        val mediaInfoParams = BuildCastMediaInfoUseCase.Params(video, playlist, playlistSlug.orEmpty())
        // On success the media info list is emitted as a new event; on failure the error is logged
        // and emitted, and loadMediaEvent keeps its previous value.
        when (val result = buildCastMediaInfoUseCase(mediaInfoParams)) {
            is DataResult.Success -> _loadMediaInfo.emit(SingleEvent(result.data))
            is DataResult.Fail -> {
                Timber.e("media info not found: ${result.throwable}")
                _error.emit(result.throwable)
            }
        }
    }

    fun load(videoId: String, playlistSlug: String?, startFrom: Long, isReplay: Boolean = false) {
        this.isVideoResume = startFrom > 0
        this.startFromBeginning = !isReplay
        resetChapters()
        // The flags above are set synchronously, and everything after launch runs later on
        // appScope, so load returns before any result exists.
        this.playlistSlug = null
        appScope.launch {
            downloadItem = downloadsRepository.getDownloadItem(videoId)

            // The downloaded copy is used only when a download record exists and the
            // always-use-downloaded setting is on.
            if (isDownloadedItem()) {
                // If the download metadata or its details are missing, this is null and
                // startVideoPlayChain reports the error.
                val videoDetails = downloadItem?.metadata?.details?.let(
                    videoDetailsToDomainModel::invoke
                )
                details = videoDetails
                startVideoPlayChain(videoDetails)
            } else {
                // A video counts as live only when its id equals the LIVE content type string.
                val result = when (isLiveVideo(videoId)) {
                    true -> getLiveTvDetailsUseCase(
                        GetVideoDetailsUseCase.Params(
                            videoId = videoId
                        )
                    )

                    false -> getVideoAndPlaylistDetailsUseCase(
                        GetVideoAndPlaylistDetailsUseCase.Params(
                            videoId = videoId,
                            playlistSlug = playlistSlug.orEmpty()
                        )
                    )
                }
                when (result) {
                    is DataResult.Success -> {
                        // The live check is repeated to choose the cast: the live use case yields
                        // VideoDetails and the other yields a Result, and the casts depend on that
                        // pairing.
                        if (isLiveVideo(videoId)) {
                            val video = result.getSafeData() as VideoDetails

                            details = video
                            startVideoPlayChain(video)
                        } else {
                            val videoAndPlaylistDetails =
                                result.getSafeData() as GetVideoAndPlaylistDetailsUseCase.Result

                            val video = videoAndPlaylistDetails.video
                            details = video
                            // The slug is stored only here, after a successful non-live load.
                            this@CastHelper.playlistSlug = playlistSlug
                            startVideoPlayChain(video, videoAndPlaylistDetails.playlist)
                        }
                    }

                    is DataResult.Fail -> {
                        _error.emit(result.throwable)
                        Timber.e(result.throwable)
                    }
                }
            }
        }
    }

    private suspend fun startVideoPlayChain(
        videoDetails: VideoDetails?,
        playlist: List<VideoDetails> = emptyList(),
    ) {
        // apply returns videoDetails unchanged; the Cast event is sent only when the details and
        // their analytics metadata are both non-null.
        val details = videoDetails.apply {
            this?.toAnalyticsMetadata()?.also { analyticsManager.sendEvent(Event.Cast(it)) }
        }

        // Published even when the video is null, so observers see a null video just before the
        // error is emitted.
        _videoAndPlaylistDetails.value = GetVideoAndPlaylistDetailsUseCase.Result(details, playlist)
        if (videoDetails == null) {
            _error.emit(IllegalStateException("video is null"))
            Timber.e("video is null")
            return
        }
        // On the downloaded path, the URL comes from the download metadata, which is the same
        // source the details were mapped from.
        when (isDownloadedItem()) {
            true -> setUrl(downloadItem?.metadata?.details?.publicUrl.orEmpty())
            false -> setUrl(videoDetails.publicUrl.orEmpty())
        }
    }

    private suspend fun isDownloadedItem(): Boolean {
        if (downloadItem == null)
            return false

        // The setting is read again on each call, so a change between load and startVideoPlayChain
        // is seen by the second check.
        return downloadsSettingsRepository.getIsAlwaysUseDownloadedVideo()
    }

    fun hasValidPlayServices() = playServicesUseCase.run(Unit)

    fun castConnectStateChanged(isConnected: Boolean) {
        appScope.launch {
            _castConnectEvent.emit(SingleEvent(isConnected))
        }
    }

    /**
     * Example: at volume 0.4 with change +1, 0.4 × 15 = 6, plus 1 gives 7, and 7 / 15 ≈ 0.467. A
     * null session changes nothing.
     */
    fun setChromecastVolume(castSession: CastSession?, change: Int) {
        castSession?.apply {
            // The receiver volume (0..1) is adjusted in steps of 1 / MAX_VOLUME
            volume = (volume * MAX_VOLUME + change) / MAX_VOLUME
            _currentVolume = volume.toFloat()
        }
    }

    fun setVolume(castSession: CastSession?) {
        // A null session clears the stored volume.
        _currentVolume = castSession?.volume?.toFloat()
    }

    fun castMessageResultReceived(isSuccess: Boolean) {
        appScope.launch {
            _castMessageEvent.emit(SingleEvent(isSuccess))
        }
    }

    fun setOverlayViewed() {
        appScope.launch {
            castSettingsRepository.setIsIntroOverlayViewed(true)
        }
    }

    /**
     * Returns nothing; the first value of the repository flow is delivered later through
     * checkIsOverlayViewedEvent.
     */
    fun isOverlayViewed() {
        appScope.launch {
            val isOverlayViewed = castSettingsRepository.isIntroOverlayViewed().first()
            _checkIsOverlayViewedEvent.emit(SingleEvent(isOverlayViewed))
        }
    }

    fun onProgressChange(progressInfo: Second) {
        // Stored first so the chapterInfo getter, which the analytics read through this, already
        // uses the new position.
        currentProgress = progressInfo
        checkChapterChange(progressInfo, this)
        videoSessionAnalytic.updateVideoState(progressInfo, this)
    }

    /**
     * currentProgress is in milliseconds. Example: with 0 saved, 45000 ms becomes 45 s, and |45 −
     * 0| ≥ 30, so it saves; a later 60000 ms gives 60 − 45 = 15 and is skipped.
     */
    fun saveBookmark(name: String, videoId: String, currentProgress: Long) {
        val currentTime = currentProgress.millis.toSecond()

        if (!savingBookmark && intervalTimePassed(currentTime)) {
            savingBookmark = true
            appScope.launch {
                // The local position is saved first, whatever the remote update returns.
                updateLocalVideoProgressUseCase(
                    UpdateLocalVideoProgressUseCase.Params(
                        videoId = videoId,
                        position = currentTime
                    )
                )

                val videoDuration = _videoAndPlaylistDetails.value?.video?.duration
                    ?: Second.zero

                val param = UpdateVideoProgressUseCase.Params(videoId, currentTime, videoDuration)
                // Only a NoInternetConnectionException falls back to background work; other
                // failures are dropped.
                when (val result = updateVideoProgressUseCase(param)) {
                    is DataResult.Success -> {}
                    is DataResult.Fail -> if (result.throwable is NoInternetConnectionException) {
                        updateProgressWork(name, videoId, currentTime)
                    }
                }

                // The saved time moves forward even when the remote update failed, so the next
                // attempt again waits for a 30 s gap.
                savedBookmarkTime = currentTime.value
                savingBookmark = false
            }
        }
    }

    /**
     * Each video has its own unique-work tag, and REPLACE swaps any pending request for it, so
     * only the latest offline position is queued. The work is expedited where quota allows and
     * otherwise runs as normal work, only while connected.
     */
    private fun updateProgressWork(name: String, videoId: String, currentProgress: Second) {
        val tag = "${videoId}#progress"

        val request = OneTimeWorkRequestBuilder<UpdateProgressWorker>()
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(
                ConstraintsBuilder {
                    setRequiredNetworkType(NetworkType.CONNECTED)
                }
            )
            .addTag(tag)
            .setInputData(
                UpdateProgressWorker.workDataOf(
                    videoId = videoId,
                    currentPosition = currentProgress.value,
                    duration = (_videoAndPlaylistDetails.value?.video?.duration ?: Second.zero).value,
                    videoName = name
                )
            )
            .build()

        workManager
            .beginUniqueWork(tag, ExistingWorkPolicy.REPLACE, request)
            .enqueue()
    }

    private fun intervalTimePassed(currentProgress: Second): Boolean {
        // abs counts seeks in both directions, so jumping back 30 s or more also allows a save.
        return abs(currentProgress.value - savedBookmarkTime) >= BOOKMARK_UPDATE_INTERVAL_IN_SECONDS
    }

    fun endVideoSessionAnalytics() {
        videoSessionAnalytic.endSession(this)
    }

    private fun isLiveVideo(videoId: String) = videoId == VideoContentType.LIVE.type
}
