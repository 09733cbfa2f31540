/*
 * Checks that DownloadsViewModel sorts the repository's items into a ready-to-watch list and an
 * active-downloads list, and that the selected tab leaves DOWNLOADING once no active download
 * remains. The test pushes lists into a MutableStateFlow that replaces the repository's downloads
 * property. After each push it idles the main looper so the model's collectors have run, then
 * reads the model's state flows.
 */
package com.prinoza.android.tveapps.feature.downloads

import android.os.Looper
import com.prinoza.android.tveapps.component.button.downloads.DownloadView
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.data.repository.downloads.FakeDownloadsRepository
import com.prinoza.android.tveapps.core.data.repository.downloads.SettingsRepository
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem.DownloadStatus
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadPercentProgress
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadVideoDetails
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadVideoType
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver
import com.prinoza.android.tveapps.feature.common.ui.component.PlayAction
import com.prinoza.android.tveapps.feature.downloads.tabs.DownloadTab
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The downloads screen's job: the repository's items split into its two tabs in the shapes the rows read. */
@RunWith(RobolectricTestRunner::class)
class DownloadsViewModelTest {
    /**
     * Starts as null, so the model sees no list until the test assigns one.
     */
    private val items = MutableStateFlow<List<DownloadItem>?>(null)
    /**
     * Every member is delegated to FakeDownloadsRepository except downloads, which is the flow the
     * test drives.
     */
    private val repository = object : DownloadsRepository by FakeDownloadsRepository() {
        override val downloads = items
    }

    /**
     * The second argument is fixed at 40, and that same 40 comes back below as Paused(40). The
     * other fields are zeros, an empty string and false.
     */
    private fun item(id: String, status: DownloadStatus, details: DownloadVideoDetails) =
        DownloadItem(id, 40, 0.0, 0.0, "", status, DownloadItem.MetaData(details), false)

    @Test
    fun itemsSplitIntoTabsAndTabFollowsActiveDownloads() {
        // Every call on unusedSettings throws, so a settings read on this path would surface as an
        // error.
        val model = DownloadsViewModel(repository, unusedSettings, InternetConnectionObserver)
        items.value = listOf(
            item("a", DownloadStatus.DOWNLOADED, DownloadVideoDetails(title = "Ep", info = "45 min", type = DownloadVideoType.EPISODE,
                seasonNumber = 2, episodeNumber = 3, percentageProgress = DownloadPercentProgress(100))),
            item("b", DownloadStatus.PAUSED, DownloadVideoDetails(title = "Movie")),
        )
        // Runs the queued main-looper work so the new list has been collected before any state is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // single() fails unless exactly one item lands in each list: DOWNLOADED "a" goes here and
        // PAUSED "b" goes to the active list.
        val ready = model.readyToWatchItems.value.single()
        // Season 2 and episode 3 are formatted as "S2 E3". The item at 100 percent progress gets
        // the Replay action.
        assertEquals(listOf("a", "S2 E3", "Ep", "45 min", PlayAction.Replay),
            listOf(ready.assetId, ready.episodeNumber, ready.episodeName, ready.episodeInfo, ready.action))
        val active = model.activeDownloads.value.single()
        assertEquals("b" to DownloadView.State.Paused(40), active.id to active.state)
        // While an active download exists, the initial tab is DOWNLOADING.
        assertEquals(DownloadTab.DOWNLOADING, model.selectedTab.value)

        // The tab is picked explicitly, to show that the change below overrides the user's choice.
        model.onTabSelected(DownloadTab.DOWNLOADING)
        // take(1) keeps only "a", which leaves no active download.
        items.value = items.value!!.take(1)
        shadowOf(Looper.getMainLooper()).idle()
        // With nothing downloading, the tab falls back to READY_TO_WATCH.
        assertEquals(DownloadTab.READY_TO_WATCH, model.selectedTab.value)
    }

    /**
     * A dynamic proxy implementing SettingsRepository whose every method calls error() and so
     * throws IllegalStateException. It is initialised with the other fields at construction,
     * before any test runs.
     */
    private val unusedSettings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsRepository::class.java)) { _, _, _ ->
        error("not used by this job")
    } as SettingsRepository
}
