/*
 * Builds the continue-watching home row from a GraphQL ContinueWatchingScreenItem. Each video
 * becomes an episode entry or a general playable entry, chosen by its video type, and the row
 * keeps the given title under a fixed default slug.
 */
package com.prinoza.android.tveapps.data.home

import com.prinoza.android.tveapps.data.homerow.Playable
import com.prinoza.android.tveapps.data.homerow.PlayableEpisode
import com.prinoza.android.tveapps.data.homerow.ScreenRowItem
import graphql.core.model.ContinueWatchingScreenItem
import graphql.core.model.VideoType

data class ContinueWatching(
    val screenRowItemEntities: List<ScreenRowItem>,
    override val slug: String = "KeepWatching",
    val title: String
) : ScreensItem() {

    companion object {


        fun toContinueWatching(
            item: ContinueWatchingScreenItem,
            title: String
        ): ContinueWatching {
            // A null items list gives an empty row, and null entries are dropped, so a list of
            // [episode, null, movie] yields two entries.
            val playable = item.items?.filterNotNull()?.map { video ->
                when (video.getVideoType()) {
                    VideoType.EPISODE -> PlayableEpisode.toPlayableEpisode(video)
                    else -> Playable.toPlayable(video)
                }
            } ?: listOf()

            return ContinueWatching(playable,title = title)
        }
    }
}
