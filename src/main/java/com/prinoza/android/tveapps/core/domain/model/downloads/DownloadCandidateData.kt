package com.prinoza.android.tveapps.core.domain.model.downloads

/** What a detail screen knows of a video it asks to download: the title and poster to list it under. */
data class DownloadCandidateData(
    val title: String,
    val previewUrl: String
)
