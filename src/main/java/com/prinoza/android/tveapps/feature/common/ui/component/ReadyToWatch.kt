package com.prinoza.android.tveapps.feature.common.ui.component

/** A downloaded video on the ready-to-watch tab. */
data class ReadyToWatch(
    val assetId: String,
    val placeholderUrl: String?,
    val previewImageUrl: String,
    val episodeNumber: String,
    val episodeName: String,
    val episodeInfo: String,
    val description: String,
    val action: PlayAction,
)

/** The badge on a ready-to-watch item: play, or replay once it was watched to the end. */
enum class PlayAction { Play, Replay }
