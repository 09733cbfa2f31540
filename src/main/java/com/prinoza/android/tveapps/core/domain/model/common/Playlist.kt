package com.prinoza.android.tveapps.core.domain.model.common

/** A list section that comes from a playlist, and of which kind. */
interface Playlist {
    val playlistType: PlaylistType
}
