/*
 * Implements DownloadsRepository as a no-op. Both flows emit one value and complete: an empty list
 * and a null state. Every command does nothing, downloadVideo reports false and getDownloadItem
 * finds nothing.
 */
package com.prinoza.android.tveapps.core.data.repository.downloads

import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadsState
import com.prinoza.android.tveapps.utils.model.Second
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** Builds and devices without downloads: nothing is downloaded and nothing can start. */
class FakeDownloadsRepository : DownloadsRepository {
    /**
     * Emits once, an empty list rather than null, and then completes.
     */
    override val downloads: Flow<List<DownloadItem>?> = flowOf(emptyList())

    override val downloadsState: Flow<DownloadsState?> = flowOf(null)

    override fun fetchDownloads() = Unit

    override fun pauseDownload(assetId: String) = Unit

    override fun resumeDownload(assetId: String) = Unit

    override fun deleteDownload(assetId: String) = Unit

    override fun deleteAllDownloads() = Unit

    override suspend fun addDownloadCandidate(item: DownloadItem) = Unit

    /**
     * Always false, with no network or storage work done.
     */
    override suspend fun downloadVideo(videoUrl: String, id: String, metaData: String): Boolean = false

    override suspend fun updateVideoProgress(videoId: String, position: Second) = Unit

    /**
     * Null for any id, because nothing is ever stored.
     */
    override suspend fun getDownloadItem(videoId: String): DownloadItem? = null
}
