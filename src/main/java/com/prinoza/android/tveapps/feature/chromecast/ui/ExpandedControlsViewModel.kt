package com.prinoza.android.tveapps.feature.chromecast.ui

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.data.repository.chromecast.CustomData
import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInWithProviderUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetLiveTvDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetUpNextVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVideoDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVodVideoDetailsUseCase
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.extentions.toSecond
import com.prinoza.android.tveapps.utils.model.Second
import com.prinoza.android.tveapps.utils.model.millis
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import graphql.core.model.VideoType

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import timber.log.Timber

class ExpandedControlsViewModel(
    private val params: Params,
    private val getUpNextVideoUseCase: GetUpNextVideoUseCase,
    private val isUserSignInWithProviderUseCase: IsUserSignInWithProviderUseCase,
    private val useCaseVodVideoDetails: GetVodVideoDetailsUseCase,
    private val getLiveTvDetailsUseCase: GetLiveTvDetailsUseCase,
    private val castManager: CastManager,
    private val resProvider: ResProvider,
    private val devOptionsRepository: DevOptionsRepository
) : ViewModel() {

    private val _upNextState = MutableStateFlow<UpNextFragmentData?>(null)
    val upNextState = _upNextState.asStateFlow()

    // Cached login state plus the current and up next video details
    private var isLogin: AtomicBoolean? = null
    private val videoDetails = MutableStateFlow<VideoDetails?>(null)
    private var upNextVideoDetails: VideoDetails? = null

    private val _detailState = MutableStateFlow(defaultDetailState)
    val detailState = _detailState.asStateFlow()

    /**
     * Converts both values to Second before the check, e.g. progress 1,190,000 ms of 1,200,000 ms
     * gives progress 1190 s and remaining 10 s.
     */
    private val listener = RemoteMediaClient.ProgressListener { progressMs, durationMs ->
      verifyUpNextState(
        progressMs.millis.toSecond(),
        durationMs.millis.minus(progressMs.millis).toSecond()
      )
    }

    // Live TV video details refresh for real-time updates
    private var liveVideoUpdateJob: Job? = null

    init {
        loadData()
    }

  private fun loadData() {
    val mediaItem = params.remoteMediaClient?.mediaStatus?.mediaInfo
    val isLiveTv = params.remoteMediaClient?.isLiveTV()

    // The stream id flag is merged with update so it keeps the title, description and image
    // already shown.
    devOptionsRepository.isStreamIdDisplay()
      .onEach { _detailState.update { prev -> prev.copy(streamIdVisibility = if (it) View.VISIBLE else View.GONE) } }
      .launchIn(viewModelScope)
    
    viewModelScope.launch(Dispatchers.IO) {
      // Live TV only polls details; it never loads an up next video, so no progress listener is
      // added.
      if (isLiveTv == true) {
        startPeriodicLiveVideoUpdates()
        return@launch
      }
      loadCurrentVideo(mediaItem)
      loadUpNextVideo(mediaItem)
    }
  }

    internal suspend fun loadCurrentVideo(mediaItem: MediaInfo?) {
        val params = GetVideoDetailsUseCase.Params(
            mediaItem?.contentId ?: ""
        )
        when (val result = useCaseVodVideoDetails(params)) {
            is DataResult.Success -> {
                // A success with null data leaves the previous details in place.
                result.data?.let { updateDetails(it) }
            }

            is DataResult.Fail -> {
                Timber.e(result.throwable)
            }
        }
    }

    // Checks whether the user is signed in with a provider and caches the result.
    private suspend fun isUserLogin() = isLogin?.get() ?: isUserSignInWithProviderUseCase(Unit).getSafeData().also {
        // Whatever the first call returns is cached, with null kept as false, so the use case is
        // asked only until the first answer.
        isLogin = AtomicBoolean(it ?: false)
    } ?: false

    private suspend fun loadUpNextVideo(mediaItem: MediaInfo?, videoId: String? = null) {
        try {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            val customDataAdapter = moshi.adapter(CustomData::class.java)
            // A missing customData becomes the text "null", which parses to null and ends the
            // lookup with no up next video.
            val customData = customDataAdapter.fromJson(mediaItem?.customData.toString()) ?: return
            customData.playlistName?.takeIf { it.isNotEmpty() }?.let {
              val id = videoId ?: mediaItem?.contentId ?: ""
              loadUpNextVideo(id, it)
            }
        } catch (e: Exception) {
            Timber.e(e, "Error parsing custom data")
        }
    }

    private suspend fun loadUpNextVideo(videoId: String, slug: String) {
      val params = GetUpNextVideoUseCase.Params(videoId, slug)
      val details = when (val result = getUpNextVideoUseCase(params)) {
        is DataResult.Success -> {
          result.data
        }

        is DataResult.Fail -> {
          // On failure no up next details are cached and the progress listener is not added.
          Timber.e(result.throwable, "Failed to load up next video")
          return
        }
      }

      // Skip videos behind the wall when the user is not signed in
      if (details?.isBehindWall == true && !isUserLogin()) {
        // A walled video is skipped by asking for the video after it, with the same slug; the
        // result of that call is cached instead.
        loadUpNextVideo(details.id.orEmpty(), slug)

        return
      }

      // Cache up next video details
      upNextVideoDetails = details
      // Set up progress listener now that we have all required data
      withContext(Dispatchers.Main) {
        // RemoteMediaClient calls are made on the main thread, so this switches off the IO
        // dispatcher.
        setProgressListener()
      }
    }

    private fun setProgressListener() {
        params.remoteMediaClient?.addProgressListener(listener, PROGRESS_LISTENER_UPDATE_TIME_IN_MS)
    }

    override fun onCleared() {
        params.remoteMediaClient?.removeProgressListener(listener)
        super.onCleared()
    }

    private fun isShortVideoType(): Boolean {
        return videoDetails.value?.type == VideoType.PREVIEW || videoDetails.value?.type == VideoType.CLIP
    }

    /**
     * Updates the UpNextState based on video timing and auto-advances to the next video if needed.
     * For short video types (PREVIEW/CLIP), the UpNextState is not updated.
     */
    private fun verifyUpNextState(progress: Second, remainingTime: Second) {
        // Update UpNextState only for non-short videos
        if (!isShortVideoType()) {
          // Without an end-credits time the function returns here, so the auto-advance below is
          // skipped too.
          val endCredits = videoDetails.value?.endCreditsStartTime ?: return

          // From the end-credits time onward the card data is emitted; before it, or with no up
          // next details cached, null hides the card.
          val upNextData = if (progress >= endCredits) {
            val deviceName = castManager.getCastSession()?.castDevice?.friendlyName
            upNextVideoDetails?.let { upNextDetails ->
              UpNextFragmentData(
                resProvider.getString(R.string.up_next_now, deviceName ?: ""),
                upNextDetails.title,
                upNextDetails.description,
                upNextDetails.previewImageUrl
              )
            }
          } else null

          _upNextState.value = upNextData
        }

        // Auto-advance if remaining time is zero and we have next video details
        if (remainingTime == Second.Zero && upNextVideoDetails != null) {
            playNext()
        }
    }

    fun playNext() {
        // Skip to the next queue item, start it from the beginning and remove the listener
        params.remoteMediaClient?.also { remoteMediaClient ->
            remoteMediaClient.queueNext(null)
            // Starts the new item at position 0 while keeping its current play or pause state.
            remoteMediaClient.seek(
              MediaSeekOptions.Builder()
                .setPosition(0)
                .setResumeState(MediaSeekOptions.RESUME_STATE_UNCHANGED)
                .build()
            )
            // The listener stays off until the next up next video loads and registers it again.
            remoteMediaClient.removeProgressListener(listener)
        }
        // The up next video becomes the current one; clear the cached up next details
        videoDetails.value = upNextVideoDetails
        upNextVideoDetails?.let { updateDetails(it) }
        // Clearing this keeps a later zero-remaining tick from advancing again before the next up
        // next video loads.
        upNextVideoDetails = null

        // Right after queueNext the media status may still describe the old item, so the new
        // current id is passed explicitly and takes precedence over contentId.
        val mediaItem = params.remoteMediaClient?.mediaStatus?.mediaInfo
        viewModelScope.launch(Dispatchers.IO) {
            loadUpNextVideo(mediaItem, videoId = videoDetails.value?.id)
        }
    }

    /**
     * Starts periodic updates for live TV video details
     * Called from loadData when the cast media is live TV
     */
    internal fun startPeriodicLiveVideoUpdates() {
      // Cancelling first keeps only one polling loop running.
      liveVideoUpdateJob?.cancel()
      liveVideoUpdateJob = viewModelScope.launch {
        // Runs until the job or viewModelScope is cancelled; ensureActive stops it before a fetch
        // once cancelled.
        while (true) {
          ensureActive()
          val result = getLiveTvDetailsUseCase(GetVideoDetailsUseCase.Params(""))
          if (result is DataResult.Success) {
            result.data?.let { updateDetails(it) }
          }

          delay(LIVE_TV_VIDEO_UPDATE_INTERVAL_MS)
        }
      }
    }

    /**
     * Updates details with new value and refreshes UI
     */
    private fun updateDetails(details: VideoDetails) {
        videoDetails.value = details
        // Carries over the visibility set by the dev option flow instead of resetting it.
        _detailState.value = DetailState(
          details.title,
          details.description,
          details.previewImageUrl,
          _detailState.value.streamIdVisibility,
        )
    }

    /**
     * Parameters for the ExpandedControlsViewModel.
     * @property remoteMediaClient The remote media client for interacting with the cast device.
     */
    data class Params(
        val remoteMediaClient: RemoteMediaClient?
    )

    /**
     * State class to hold video details for display in the UI.
     * @property title The title of the current video
     * @property description The description of the current video
     * @property image The image URL of the current video
     * @property streamIdVisibility The view visibility of the stream id
     */
    data class DetailState(
        val title: String,
        val description: String,
        val image: String,
        val streamIdVisibility: Int,
    ) {
        /**
         * True when any one field has text; the default state is empty.
         */
        val isNotEmpty = title.isNotEmpty() || description.isNotEmpty() || image.isNotEmpty()
    }


    companion object {
        private const val PROGRESS_LISTENER_UPDATE_TIME_IN_MS = 500L

      // Live TV video details update interval - refresh every minute for real-time updates
      private val LIVE_TV_VIDEO_UPDATE_INTERVAL_MS =
        TimeUnit.MILLISECONDS.convert(60L, TimeUnit.SECONDS)

        // Default state for detail fragment
        private val defaultDetailState =
        DetailState("", "", "", View.GONE)
    }
}
