package com.prinoza.android.tveapps.core.domain.model.downloads

/** The quality videos are downloaded in, chosen in the download settings. */
enum class VideoQuality {
    LOW,
    MEDIUM,
    HIGH
}
