/*
 * Turns the repository's download list, download state and the network state into screen state for
 * a downloads screen with two tabs. The init block starts three collectors in viewModelScope, and
 * the download collector does most of the work. On each emission it splits items into finished and
 * in-progress lists, maps them to UI models, updates the count and picks the selected tab. User
 * actions are forwarded to the repositories. The userHasSelectedTab flag is set by onTabSelected
 * and cleared by onDownloadsTabOpened, and it decides whether the next emission may switch tabs
 * automatically.
 */
package com.prinoza.android.tveapps.feature.downloads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.core.common.SingleEvent
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.data.repository.downloads.SettingsRepository
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadVideoType
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadsState
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver.NetworkState
import com.prinoza.android.tveapps.feature.common.ui.component.Downloading
import com.prinoza.android.tveapps.feature.common.ui.component.PlayAction
import com.prinoza.android.tveapps.feature.common.ui.component.ReadyToWatch
import com.prinoza.android.tveapps.feature.common.ui.component.toStatus
import com.prinoza.android.tveapps.feature.downloads.tabs.DownloadTab
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class DownloadsViewModel(
    private val downloadsRepository: DownloadsRepository,
    private val settingsRepository: SettingsRepository,
    private val internetConnectionObserver: InternetConnectionObserver,
) :
    ViewModel() {

    /**
     * Stays null until the repository emits its first non-null state, and each later emission is
     * wrapped in a new SingleEvent.
     */
    val downloadsState = MutableStateFlow<SingleEvent<DownloadsState>?>(null)
    val readyToWatchItems: MutableStateFlow<ImmutableList<ReadyToWatch>> =
        MutableStateFlow(persistentListOf())
    val activeDownloads: MutableStateFlow<ImmutableList<Downloading>> =
        MutableStateFlow(persistentListOf())

    val activeDownloadsCount = MutableStateFlow(0)

    val connectionState: MutableStateFlow<NetworkState> =
        MutableStateFlow(NetworkState.CONNECTED)

    /**
     * When false, the tab follows the download activity on every emission. When true, the user's
     * tab is kept, unless it is DOWNLOADING and nothing is left to download.
     */
    private var userHasSelectedTab: Boolean = false

    private val _selectedTab = MutableStateFlow(DownloadTab.READY_TO_WATCH)
    val selectedTab: StateFlow<DownloadTab> = _selectedTab.asStateFlow()

    private val _downloadItems = MutableStateFlow<List<DownloadItem>>(emptyList())
    val downloadItems: StateFlow<List<DownloadItem>> = _downloadItems.asStateFlow()

    /**
     * A rendezvous channel: send suspends until a collector takes the signal, and each signal
     * reaches only one collector.
     */
    private val _scrollToTop = Channel<Unit>()
    val scrollToTop = _scrollToTop.receiveAsFlow()

    init {
        downloadsRepository
            .downloadsState
            .filterNotNull()
            .onEach {
                downloadsState.value = SingleEvent(it)
            }.launchIn(viewModelScope)

        downloadsRepository
            .downloads
            .filterNotNull()
            .onEach { items ->
                val readyItems = items.filter { it.downloadStatus == DownloadItem.DownloadStatus.DOWNLOADED }
                // Every status other than DOWNLOADED counts as active, so such items appear under
                // Downloading and in the count.
                val activeItems = items.filter { it.downloadStatus != DownloadItem.DownloadStatus.DOWNLOADED }

                _downloadItems.value = items
                readyToWatchItems.value = mapToReadyToWatch(readyItems).toImmutableList()
                activeDownloads.value = mapToDownloading(activeItems).toImmutableList()

                activeDownloadsCount.value = activeItems.size

                // The tab is recomputed on every emission, so a change in active downloads can
                // move the tab without user input.
                _selectedTab.value = determineSelectedTab(
                    userHasSelected = userHasSelectedTab,
                    activeDownloads = activeItems,
                    currentTab = _selectedTab.value
                )
            }
            .launchIn(viewModelScope)

        internetConnectionObserver.connectionState
            .onEach {
                connectionState.value = it
            }.launchIn(viewModelScope)
    }

    /**
     * Returns nothing. Results reach the screen only through the downloads flow collected in init.
     */
    fun fetchData() {
        downloadsRepository.fetchDownloads()
    }

    /**
     * The lists are not edited here; they change only when the repository's downloads flow emits
     * again.
     */
    fun deleteDownload(assetId: String) {
        downloadsRepository.deleteDownload(assetId)
    }

    fun pauseDownload(assetId: String) {
        downloadsRepository.pauseDownload(assetId)
    }

    fun resumeDownload(assetId: String) {
        downloadsRepository.resumeDownload(assetId)
    }

    /**
     * The setting is stored inverted: checking "download only over Wi-Fi" saves cellular data as
     * disabled, and unchecking it enables cellular data.
     */
    fun setIsDownloadOnlyOverWifiEnable(checked: Boolean) {
        viewModelScope.launch {
            settingsRepository.setIsCellularDataEnable(!checked)
        }
    }

    fun scrollContentToTop() {
        // Launched in a coroutine because send suspends until the UI collects the signal.
        viewModelScope.launch {
            _scrollToTop.send(Unit)
        }
    }

    /**
     * Marks the choice as manual, so later emissions keep this tab instead of choosing one
     * automatically.
     */
    fun onTabSelected(tab: DownloadTab) {
        userHasSelectedTab = true
        _selectedTab.value = tab
    }
    private fun determineSelectedTab(
        userHasSelected: Boolean,
        activeDownloads: List<DownloadItem>,
        currentTab: DownloadTab
    ): DownloadTab {
        // Example: with no manual choice and two active items, the result is DOWNLOADING. If the
        // user picked DOWNLOADING and the active list becomes empty, it falls back to
        // READY_TO_WATCH. If the user picked READY_TO_WATCH while items are active, it stays
        // there.
        return if (!userHasSelected) {
            if (activeDownloads.isNotEmpty()) DownloadTab.DOWNLOADING else DownloadTab.READY_TO_WATCH
        } else {
            when {
                activeDownloads.isEmpty() && currentTab == DownloadTab.DOWNLOADING -> DownloadTab.READY_TO_WATCH
                else -> currentTab // respect user choice
            }
        }
    }
    /**
     * Only clears the flag. The tab itself changes on the next downloads emission.
     */
    fun onDownloadsTabOpened() {
        userHasSelectedTab = false
    }

    /**
     * Missing metadata gives empty title and image strings, while placeholderUrl stays null.
     */
    private fun mapToDownloading(active: List<DownloadItem>): List<Downloading> =
        active.map {
            Downloading(
                id = it.assetId,
                title = it.metadata?.details?.title.orEmpty(),
                previewImageUrl = it.metadata?.details?.previewImageUrl.orEmpty(),
                placeholderUrl = it.metadata?.details?.placeholderImageUrl,
                state = it.toStatus()
            )
        }

    private fun mapToReadyToWatch(active: List<DownloadItem>): List<ReadyToWatch> =
        active.map {
            // Only episodes get a subtitle. For example, season 2 episode 5 becomes "S2 E5"; every
            // other type gets an empty string.
            val subtitle =
                if (it.metadata?.details?.type == DownloadVideoType.EPISODE) {
                    val seasonNumber = it.metadata?.details?.seasonNumber
                    val episodeNumber = it.metadata?.details?.episodeNumber
                    "S$seasonNumber E$episodeNumber"
                } else {
                    ""
                }
            ReadyToWatch(
                assetId = it.assetId,
                episodeNumber = subtitle,
                episodeName = it.metadata?.details?.title.orEmpty(),
                episodeInfo = it.metadata?.details?.info.orEmpty(),
                description = it.metadata?.details?.description.orEmpty(),
                previewImageUrl = it.metadata?.details?.previewImageUrl.orEmpty(),
                placeholderUrl = it.metadata?.details?.placeholderImageUrl,
                action =
                    if (it.metadata
                            ?.details
                            ?.percentageProgress
                            ?.isComplete() == true
                    ) {
                        PlayAction.Replay
                    } else {
                        PlayAction.Play
                    }
            )
        }
}
