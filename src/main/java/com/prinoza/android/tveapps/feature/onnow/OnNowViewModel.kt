/*
 * Keeps the channel list for a now-playing screen current with the signed-in state. loadData
 * collects the current-user flow, and on each emission it updates the lock flag, fetches the
 * schedule on the IO dispatcher, may auto-play the first channel and restarts a ten-second refresh
 * loop. A failed or empty fetch puts one placeholder linear channel in the list instead. A
 * separate collector started in init reloads with auto-play after a live TV auth request.
 */
package com.prinoza.android.tveapps.feature.onnow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.ClickActionType
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.core.domain.model.common.OnNowNavigationType
import com.prinoza.android.tveapps.core.domain.model.common.SourceType
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.fast.GetScheduleUseCase
import com.prinoza.android.tveapps.core.domain.usecase.fast.IsFastCacheValidUseCase
import com.prinoza.android.tveapps.feature.player.PlayerViewModel
import com.prinoza.android.tveapps.utils.extentions.toMillis
import com.prinoza.android.tveapps.utils.model.Millisecond
import com.prinoza.android.tveapps.utils.model.millis
import com.prinoza.android.tveapps.utils.model.second
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * channelId seeds initialChannelId, which is sent with each schedule request until a fetch
 * completes without throwing.
 */
class OnNowViewModel(
    private val getScheduleUseCase: GetScheduleUseCase,
    private val isFastCacheValidUseCase: IsFastCacheValidUseCase,
    private val analyticsManager: AnalyticsManager,
    private val observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    channelId: String?
) : ViewModel() {

    private val _channelList = MutableStateFlow<List<Channel>>(emptyList())
    val channelList: StateFlow<List<Channel>> = _channelList.asStateFlow()
    /**
     * Guards loadData against re-entry. It is set true there and back to false at the end of
     * fetchChannels, including fetches made by the refresh loop.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * Starts locked and becomes false only when the user flow yields non-null data.
     */
    private val _isLocked = MutableStateFlow(true)
    val isLocked: StateFlow<Boolean> = _isLocked

    private var playerViewModel: PlayerViewModel? = null

    var isMuted = true

    private var refreshJob: Job? = null
    private var loadJob: Job? = null
    private var liveTvAuthRequested = false

    // "-1" marks a reload after live TV auth; the first channel is then auto-played.
    private var initialChannelId: String? = channelId

    /**
     * Collects the user flow for the ViewModel's whole life, separately from loadData's collector.
     * Each emission has an effect only after onLiveTvAuthRequest was called.
     */
    init {
        observeCurrentUserUseCase(Unit)
            .onEach {
                onMVPDAuthStateChange()
            }
            .launchIn(viewModelScope)
    }

    fun loadData() {
        // A call made while a fetch is still running is dropped, so onMVPDAuthStateChange's reload
        // does nothing until the previous fetch has finished.
        if (isLoading.value) return
        _isLoading.value = true

        // Cancelling the previous collector keeps only one loadData pipeline reacting to user
        // changes.
        loadJob?.cancel()
        loadJob = observeCurrentUserUseCase(Unit)
            .onEach { state ->
                _isLocked.emit( state.getSafeData() == null)
                withContext(Dispatchers.IO) {
                    // Read before fetchChannels, because a completed fetch resets initialChannelId
                    // to null and the flag would then be false.
                    val allowAutoPlay = initialChannelId == "-1"
                    val isSignedIn = state.getSafeData() != null

                    fetchChannels(isSignedIn = isSignedIn)

                    // The placeholder from showLinearChannel also makes the list non-empty, so
                    // after a failed reload the placeholder is the item that gets auto-played.
                    if (_channelList.value.isNotEmpty() && allowAutoPlay) {
                        selectItem(0, OnNowNavigationType.AUTO_PLAY)
                    }

                    // Restarted on every user emission, so the ten-second countdown begins again
                    // after each fetch.
                    startScheduledRefresh()
                }
            }
            .launchIn(viewModelScope)
    }

    fun setAndSelectIndex(focusedIndex: Int) {
        selectItem(focusedIndex)
    }

    fun onLiveTvAuthRequest() {
        liveTvAuthRequested = true
    }

    /**
     * Gives exactly one item the requested navigationType and sets every other item to NONE, so
     * index must be a valid position in the list. It runs in its own coroutine and reads the list
     * when it starts. Example: for three items, index 1 with AUTO_PLAY gives NONE, AUTO_PLAY,
     * NONE.
     */
    private fun selectItem(
        index: Int,
        navigationType: OnNowNavigationType = OnNowNavigationType.AUTO_SELECT
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val currentList = _channelList.value
            if (currentList.isEmpty()) return@launch

            val updatedList = currentList.toMutableList().apply {
                // First, deselect all items
                for (i in indices) {
                    this[i] = this[i].copy(
                        navigationType = OnNowNavigationType.NONE
                    )
                }

                // Then, select the new item
                this[index] = this[index].copy(
                    navigationType = navigationType
                )
            }
            _channelList.emit(updatedList)
        }
    }

    private suspend fun fetchChannels(isSignedIn: Boolean) {
        try {
            val scheduleResult = getScheduleUseCase(
                GetScheduleUseCase.Params(
                    isSignedIn,
                    initialChannelId,
                    onNowNavigationType = OnNowNavigationType.AUTO_PLAY
                )
            )
            // A null result and an empty channel list both fall back to the placeholder.
            val channels = scheduleResult.getSafeData()?.channels
            if (!channels.isNullOrEmpty()) {
                _channelList.emit(channels)
            } else {
                showLinearChannel()
            }
            // Cleared after any fetch that did not throw, so later refreshes request no starting
            // channel. After an exception the value is kept for the next attempt.
            initialChannelId = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showLinearChannel()
        }

        _isLoading.emit(false)
    }

    /**
     * The loop runs until refreshJob is cancelled. Every 10 000 ms it reads the user state once
     * and refetches only when the cache check returns false; a null result skips the fetch.
     */
    private fun startScheduledRefresh() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            while (isActive) {
                delay(10_000L)
                val authState = observeCurrentUserUseCase(Unit).first()
                val isSignedIn = authState.getSafeData() != null
                val isCacheValid = isFastCacheValidUseCase(Unit).getSafeData()
                if (isCacheValid == false) {
                    fetchChannels(isSignedIn = isSignedIn)
                }
            }
        }
    }

    // Placeholder linear channel shown when no schedule could be loaded.
    private suspend fun showLinearChannel() {
        // One-minute slot from now: a start of T ms gives an end of T + 60 000 ms, with start and
        // end reading the clock separately.
        val timeSlot = Channel.TimeSlot(
            startTime = System.currentTimeMillis().millis,
            endTime = Millisecond(System.currentTimeMillis().millis.value + 60.second.toMillis().value),
            duration = 60.second
        )
        val currentProgram = Channel.ScheduleProgramLinear(
            description = "",
            episodeNumber = 0,
            subtitle = "",
            rating = "",
            seasonNumber = 0,
            timeSlot = timeSlot,
            title = "",
            episodeTitle = "",
            time = "",
            isNew = false,
            programId = ""
        )
        // onNow and onNext hold the same empty program, and the item starts with no selection.
        val linearChannelItem = Channel(
            id = "",
            logo = "",
            videoUrl = null,
            type = SourceType.LINEAR,
            slug = "",
            epgUrl = null,
            title = "",
            source = null,
            navigationType = OnNowNavigationType.NONE,
            onNow = currentProgram,
            onNext = currentProgram.copy()
        )
        _channelList.emit(listOf(linearChannelItem))
    }

    /**
     * The first argument turns "CHANNEL" into "Channel" by lower-casing it and then upper-casing
     * the first letter. The other arguments are positional, so their order must match
     * Event.TileSelect's parameter list.
     */
    fun tileSelectEvent(title: String, targetScreen: String, isBTW: Boolean, index: Int) {

        analyticsManager.sendEvent(
            Event.TileSelect(
                //MANDATORY parameters
                "CHANNEL".lowercase().replaceFirstChar { it.uppercase() },
                title,
                targetScreen,
                //END
                null,
                null,
                null,
                isBTW,
                "Channel Guide",
                index,
                null,
                ClickActionType.PLAY,
                null,
                "Channel Guide",
                "Grid",
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        )
    }

    fun openScreenEvent(screenType: String?, screenName: String?) {
        analyticsManager.sendEvent(
            Event.OpenScreen(
                type = screenType,
                title = screenName
            )
        )
    }

    /**
     * Consumes the one-shot request flag, stops the running refresh loop and reloads with "-1" so
     * the first channel is auto-played once the new schedule arrives.
     */
    private fun onMVPDAuthStateChange() {
        if (liveTvAuthRequested) {
            liveTvAuthRequested = false
            refreshJob?.cancel()
            initialChannelId = "-1"
            loadData()
        }
    }

    /**
     * Stops the refresh loop and, when a player ViewModel is held, tells it the video is complete.
     */
    override fun onCleared() {
        super.onCleared()
        refreshJob?.cancel()
        playerViewModel?.videoComplete()
    }
}
