package com.prinoza.android.tveapps.data.showdetail

import graphql.core.model.Episode
import graphql.core.model.Video

/**
 * One playable row: a video (main video or extra) or an episode. Rows inside a playlist carry its
 * name.
 */
class DetailListItem private constructor(
    val id: String,
    val title: String?,
    val video: Video?,
    var inPlaylist: Boolean,
) : BaseListItem(ItemType.LIST_ITEM) {

    var playlistName: String = ""

    constructor(video: Video) : this(video.id, video.title, video, false)

    constructor(episode: Episode, isInPlaylist: Boolean) : this(episode.id, episode.title, episode.video, isInPlaylist)
}
