package com.prinoza.android.tveapps.feature.downloads.tabs

/** The two tabs of the downloads screen. */
enum class DownloadTab {
    READY_TO_WATCH,
    DOWNLOADING,
}
