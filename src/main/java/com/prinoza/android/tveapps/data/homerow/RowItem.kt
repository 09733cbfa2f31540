/*
 * Pairs each tile data class with its layout and its width and height dimension resources, which
 * default to the shared row item sizes. Lookups go from a class or a layout back to its entry.
 */
package com.prinoza.android.tveapps.data.homerow

import com.prinoza.history.watch.R

/**
 *
 * What is displayed in the row item tile
 */
enum class RowItem (
    val itemType: Class<*>,
    val layout: Int,
    val percentageWidthDimen: Int = R.dimen.row_item_width,
    val percentageHeightDimen: Int = R.dimen.row_item_height,
) {

    PLAYABLE_EPISODE(PlayableEpisode::class.java, R.layout.episode_row_tile_view),
    PLAYABLE(Playable::class.java, R.layout.video_row_tile_view),
    NON_PLAYABLE(NonPlayable::class.java, R.layout.non_playable_row_tile_view),
    NON_PLAYABLE_MOVIE(NonPlayableMovie::class.java, R.layout.non_playable_row_tile_view),
    SEE_ALL(SeeAll::class.java, R.layout.see_all_tile_view)
    ;

    companion object {
        fun findByItemType(itemType: Class<*>) = values().first { it.itemType == itemType }
        /**
         * first throws if nothing matches. NON_PLAYABLE and NON_PLAYABLE_MOVIE share a layout, so
         * that layout always resolves to NON_PLAYABLE, because it is declared first.
         */
        fun findByLayout(layout: Int) = values().first { it.layout == layout }
    }
}
