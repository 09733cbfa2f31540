package com.prinoza.android.tveapps.data.videoplayer

/** Whether a video may stream now (see CheckPlayCapabilityUseCase). */
enum class PlayCapability {
    ABLE,
    STREAM_OVER_CELLULAR_DISABLED,
    NO_NETWORK
}
