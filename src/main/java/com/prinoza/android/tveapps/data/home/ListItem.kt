/*
 * Maps a GraphQL ListScreenItem into a ListItem row holding its slug, title, subtitle and entries
 * converted to ScreenRowItem values. Null strings become empty and a null items list becomes an
 * empty list. Null entries, entries without a doc and unhandled playlist subtypes are dropped
 * rather than failing the row.
 */
package com.prinoza.android.tveapps.data.home

import com.prinoza.android.tveapps.data.homerow.NonPlayable.Companion.toNonPlayable
import com.prinoza.android.tveapps.data.homerow.NonPlayableMovie.Companion.toNonPlayableMovie
import com.prinoza.android.tveapps.data.homerow.Playable.Companion.toPlayable
import com.prinoza.android.tveapps.data.homerow.PlayableEpisode.Companion.toPlayableEpisode
import com.prinoza.android.tveapps.data.homerow.ScreenRowItem

import graphql.core.model.ListEpisodeItem
import graphql.core.model.ListMovieItem
import graphql.core.model.ListScreenItem
import graphql.core.model.ListSeriesItem
import graphql.core.model.ListSpecialItem
import graphql.core.model.ListVideoItem
import graphql.core.model.PlaylistItem

data class ListItem(
    override val slug: String,
    val title: String,
    val subTitle: String,
    val screenRowItemEntities: List<ScreenRowItem>
) : ScreensItem() {
    companion object {
        fun toListItem(item: ListScreenItem): ListItem {
            return ListItem(
                slug = item.slug.orEmpty(),
                title = item.displayTitle.orEmpty(),
                subTitle = item.subtitle.orEmpty(),
                screenRowItemEntities = item.items?.mapNotNull {
                    it?.transformToScreenRowItem()
                } ?: listOf()
            )
        }

        /**
         * Series and specials both go through toNonPlayable, movies through toNonPlayableMovie,
         * episodes through toPlayableEpisode and videos through toPlayable. Returning null for any
         * other subtype or a missing doc lets mapNotNull in toListItem skip the entry.
         */
        private fun PlaylistItem.transformToScreenRowItem(): ScreenRowItem? {
            return when (this) {
                is ListSeriesItem -> doc?.let { toNonPlayable(it) }
                is ListMovieItem -> doc?.let { toNonPlayableMovie(it) }
                is ListSpecialItem -> doc?.let { toNonPlayable(it) }
                is ListEpisodeItem -> doc?.let { toPlayableEpisode(it) }
                is ListVideoItem -> doc?.let { toPlayable(it) }
                else -> null
            }
        }

    }
}
