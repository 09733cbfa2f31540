package com.prinoza.android.tveapps.core.domain.model.downloads

/** How a downloaded video was played before it was downloaded (same names as VideoContentType). */
enum class DownloadVideoContentType {
    LIVE,
    VOD,
    DOWNLOADS
}
