/*
 * Pairs each bottom tab with its title string, a solid and a regular icon resource, and a
 * selectable flag that defaults to true. Every entry passes the same drawable for both icons, so a
 * tab's icon looks the same whether or not it is selected. LIVE_TV is the only entry that
 * overrides isSelectable.
 */
package com.prinoza.android.tveapps.feature.main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.prinoza.android.tveapps.R

/**
 * The main screen's bottom tabs. Live TV opens the player instead of a tab, so it never stays
 * selected.
 */
enum class TabItem(
    @StringRes val title: Int,
    @DrawableRes val iconSolid: Int,
    @DrawableRes val iconRegular: Int,
    val isSelectable: Boolean = true,
) {
    HOME(R.string.tab_home, R.drawable.ic_home, R.drawable.ic_home),
    SHOW(R.string.tab_shows, R.drawable.ic_shows, R.drawable.ic_shows),
    MOVIES(R.string.tab_movies, R.drawable.ic_movies, R.drawable.ic_movies),
    LIVE_TV(R.string.tab_live_tv, R.drawable.ic_live_tv, R.drawable.ic_live_tv, isSelectable = false),
    SEARCH(R.string.search, R.drawable.ic_search, R.drawable.ic_search),
    DOCUMENTARIES(R.string.tab_documentaries, R.drawable.ic_collection, R.drawable.ic_collection),
    /**
     * SERIES reuses SHOW's icon and ALL_MOVIES reuses MOVIES' icon, so only their titles tell them
     * apart.
     */
    SERIES(R.string.tab_series, R.drawable.ic_shows, R.drawable.ic_shows),
    ALL_MOVIES(R.string.all_movies_title, R.drawable.ic_movies, R.drawable.ic_movies),
    DOWNLOADS(R.string.tab_downloads, R.drawable.ic_download, R.drawable.ic_download),
    ON_NOW(R.string.tab_on_now, R.drawable.live, R.drawable.live),
    VARIANT_SCREEN(R.string.tab_variant_screen, R.drawable.ic_hub, R.drawable.ic_hub),
}
