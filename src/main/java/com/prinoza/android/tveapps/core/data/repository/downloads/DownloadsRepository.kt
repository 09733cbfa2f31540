package com.prinoza.android.tveapps.core.data.repository.downloads

import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadsState
import com.prinoza.android.tveapps.utils.model.Second
import kotlinx.coroutines.flow.Flow

/** The downloaded and downloading videos, and the actions on them. */
interface DownloadsRepository {
    val downloads: Flow<List<DownloadItem>?>

    /** Engine events, such as a download that failed; null until the first. */
    val downloadsState: Flow<DownloadsState?>

    fun fetchDownloads()

    fun pauseDownload(assetId: String)

    fun resumeDownload(assetId: String)

    fun deleteDownload(assetId: String)

    fun deleteAllDownloads()

    /** Lists an item as pending before its download starts. */
    suspend fun addDownloadCandidate(item: DownloadItem)

    /** Starts a download of [videoUrl] stored under [id]; false when it could not start. */
    suspend fun downloadVideo(videoUrl: String, id: String, metaData: String): Boolean

    suspend fun updateVideoProgress(videoId: String, position: Second)

    suspend fun getDownloadItem(videoId: String): DownloadItem?
}
