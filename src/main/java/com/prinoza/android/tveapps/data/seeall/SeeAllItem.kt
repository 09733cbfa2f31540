/*
 * Maps each see-all row item class to the tile layout and size dimens used to render it, with
 * lookups in both directions.
 */
package com.prinoza.android.tveapps.data.seeall

import com.prinoza.android.tveapps.data.homerow.NonPlayable
import com.prinoza.android.tveapps.data.homerow.NonPlayableMovie
import com.prinoza.android.tveapps.data.homerow.Playable
import com.prinoza.android.tveapps.data.homerow.PlayableEpisode
import com.prinoza.history.watch.R

enum class SeeAllItem(
    val itemType: Class<*>,
    val layout: Int,
    val percentageWidthDimen: Int = R.dimen.see_all_item_width,
    val percentageHeightDimen: Int = R.dimen.see_all_item_height
) {
    PLAYABLE_EPISODE(PlayableEpisode::class.java, R.layout.episode_row_tile_view),
    PLAYABLE(Playable::class.java, R.layout.video_row_tile_view),
    NON_PLAYABLE(NonPlayable::class.java, R.layout.non_playable_row_tile_view),
    NON_PLAYABLE_MOVIE(NonPlayableMovie::class.java, R.layout.non_playable_row_tile_view);

    companion object {
        /**
         * Matches the exact class with equality, so a subclass finds no entry; first() throws
         * NoSuchElementException when nothing matches.
         */
        fun findByItemType(itemType: Class<*>) = values().first { it.itemType == itemType }

        /**
         * NON_PLAYABLE and NON_PLAYABLE_MOVIE share a layout, so that layout always resolves to
         * NON_PLAYABLE, the earlier entry; an unknown layout throws.
         */
        fun findByLayout(layout: Int) = values().first { it.layout == layout }
    }
}
