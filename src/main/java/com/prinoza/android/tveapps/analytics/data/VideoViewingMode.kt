package com.prinoza.android.tveapps.analytics.data

/**
 * Video viewing mode for video playback
 */
enum class VideoViewingMode {
    INLINE,
    FULL_SCREEN,
    CAST,
    PIP
}
