/*
 * Models the kinds of screen section as a closed set of variants, each carrying a slug plus the
 * row items or carousel tiles it shows, so a when expression over them can be exhaustive.
 */
package com.prinoza.mobile.domain.entities.home

import com.prinoza.mobile.domain.entities.featurescarousel.CarouselTileEntity
import com.prinoza.mobile.domain.entities.row.ScreenRowItemEntity

sealed class ScreensItemEntity {
    /**
     * Every variant must supply a slug, so callers can read it without checking the variant.
     */
    abstract val slug: String

    data class Premiers(
        override val slug: String,
        val title: String,
        val items: List<ScreenRowItemEntity>,
    ) : ScreensItemEntity()

    data class Recommendations(
        override val slug: String,
        val title: String,
        val items: List<ScreenRowItemEntity>,
    ) : ScreensItemEntity()

    data class Locations(
        override val slug: String,
        val carouselTileEntities: List<CarouselTileEntity>,
    ) : ScreensItemEntity()

    data class ListItem(
        override val slug: String,
        val title: String,
        val screenRowItemEntities: List<ScreenRowItemEntity>,
    ) : ScreensItemEntity()

    /**
     * Slug comes last and has a default, so callers may pass only the items.
     */
    data class ContinueWatching(
        val screenRowItemEntities: List<ScreenRowItemEntity>,
        override val slug: String = "KeepWatching",
    ) : ScreensItemEntity()

    /**
     * Holds no content beyond a slug, which callers may omit.
     */
    data class Empty(override val slug: String = "") : ScreensItemEntity()
}
