/*
 * Defines the five bottom navigation tabs, each with a view id, an icon, an action kind and
 * select/reselect events, and maps ids to pager positions. Only Screen items are pageable. LIVE_TV
 * is a Click action, so paging leaves it out, and its reselect event is its select event.
 */
package com.prinoza.android.tveapps.data.main

import com.prinoza.history.watch.R
import bottomnavigation.LiveTvEvents
import bottomnavigation.ScreenNavigation

enum class BottomNavigationItem(
    val id: Int,
    val iconResource: Int,
    val navigationAction: NavigationAction,
    val navigationEvents: NavigationEvent
) {
    HOME(
        id = R.id.home_item,
        iconResource = R.drawable.ic_home,
        navigationAction = NavigationAction.Screen,
        navigationEvents = NavigationEvent(
            selectEvent = ScreenNavigation.HomeSelect,
            reselectEvent = ScreenNavigation.HomeReselect
        )
    ),
    SHOWS(
        id = R.id.shows_item,
        iconResource = R.drawable.ic_shows,
        navigationAction = NavigationAction.Screen,
        navigationEvents = NavigationEvent(
            selectEvent = ScreenNavigation.ShowsSelect,
            reselectEvent = ScreenNavigation.ShowsReselect
        )
    ),
    MOVIES(
        id = R.id.movies_item,
        iconResource = R.drawable.ic_movies,
        navigationAction = NavigationAction.Screen,
        navigationEvents = NavigationEvent(
            selectEvent = ScreenNavigation.MoviesSelect,
            reselectEvent = ScreenNavigation.MoviesReselect
        )
    ),
    LIVE_TV(
        id = R.id.live_tv_item,
        iconResource = R.drawable.ic_live_tv,
        navigationAction = NavigationAction.Click,
        navigationEvents = NavigationEvent(
            selectEvent = LiveTvEvents.Select
        )
    ),
    SEARCH(
        id = R.id.search_item,
        iconResource = R.drawable.ic_search,
        navigationAction = NavigationAction.Screen,
        navigationEvents = NavigationEvent(
            selectEvent = ScreenNavigation.SearchSelect,
            reselectEvent = ScreenNavigation.SearchReselect
        )
    );

    companion object {
        /**
         * Throws NoSuchElementException when no item has this id.
         */
        fun getItemById(id: Int) = values().first { it.id == id }

        /**
         * Keeps the caller's order, so page positions follow the list passed in.
         */
        fun getScreenItems(pages: List<BottomNavigationItem>) =
            pages.filter { it.navigationAction is NavigationAction.Screen }

        /**
         * Counts only Screen items. With all five tabs in declared order, SEARCH gives 3 because
         * LIVE_TV is skipped, and LIVE_TV gives -1.
         */
        fun getPageNumber(pages: List<BottomNavigationItem>, pageId: Int) =
            getScreenItems(pages).indexOf(getItemById(pageId))
    }

    /**
     * Uses the same test as the getScreenItems filter, so the two always agree.
     */
    val isPageable get() = navigationAction is NavigationAction.Screen
}
