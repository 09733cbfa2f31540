package com.prinoza.android.tveapps.core.domain.model.downloads

/** An event of the downloads engine that the downloads screen hears once. */
sealed interface DownloadsState {
    /** The download of [assetId] stopped with an error. */
    data class Failed(val assetId: String) : DownloadsState
}
