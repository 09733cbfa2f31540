/*
 * Carousel tile that holds a slug, a call-to-action, a label and a list of screen row items, and
 * reports itself as a playlist tile.
 */
package com.prinoza.android.tveapps.data.carousel

import com.prinoza.android.tveapps.data.homerow.ScreenRowItem
import com.prinoza.mobile.domain.entities.featurescarousel.CarouselTileEntity
import com.prinoza.mobile.domain.entities.featurescarousel.SUPPORTED_TILES

data class PlaylistTile(val slug: String,
                                val callToAction: String,
                                val label: String,
                                val items: List<ScreenRowItem>) : CarouselTileEntity() {
    /**
     * Every instance starts as PLAYLIST, but as a var it can be reassigned.
     */
    override var type: SUPPORTED_TILES = SUPPORTED_TILES.PLAYLIST
}
