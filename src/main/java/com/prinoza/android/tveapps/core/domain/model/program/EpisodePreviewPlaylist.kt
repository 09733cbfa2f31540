package com.prinoza.android.tveapps.core.domain.model.program

/** A playlist of episode previews shown on a series or season. */
data class EpisodePreviewPlaylist(
    val title: String,
    val list: List<Episode>,
    val isDirectPlayEnabled: Boolean?,
    val isContinuouslyPlayEnabled: Boolean?
)
