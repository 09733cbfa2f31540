package com.prinoza.mobile.domain.entities.metadata

/**
 * What a screen hands the player for its analytics: the show, season and episode a detail screen
 * opened from, or the playlist a video plays in (null when none, so no playlist entry is sent).
 */
data class AnalyticsMetaData(
    val showId: String? = null,
    val seasonNumber: String? = null,
    val episodeNumber: String? = null,
    val playlistName: String? = null
)
