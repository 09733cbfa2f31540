package com.prinoza.android.tveapps.feature.chromecast.ui

/** The up next card of the expanded cast controls: its heading (naming the device), and the next video. */
data class UpNextFragmentData(
    val header: String,
    val title: String,
    val description: String,
    val image: String,
)
