package com.prinoza.android.tveapps.feature.common.ui.component

import com.prinoza.android.tveapps.component.button.downloads.DownloadView
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem.DownloadStatus

/** A row of the downloading tab: [id] is the asset that pause, resume and delete act on. */
data class Downloading(
    val id: String = "",
    val title: String,
    val previewImageUrl: String,
    val placeholderUrl: String?,
    val state: DownloadView.State,
)

/** The download control's state for this item's status and progress. */
fun DownloadItem.toStatus(): DownloadView.State = when (downloadStatus) {
    DownloadStatus.DOWNLOADING -> DownloadView.State.Progress(progress)
    DownloadStatus.PAUSED -> DownloadView.State.Paused(progress)
    DownloadStatus.PENDING -> DownloadView.State.Pending
    DownloadStatus.DOWNLOADED -> DownloadView.State.Completed
    DownloadStatus.ERROR -> DownloadView.State.Error
    DownloadStatus.NOT_EXISTS -> DownloadView.State.Initial
}
