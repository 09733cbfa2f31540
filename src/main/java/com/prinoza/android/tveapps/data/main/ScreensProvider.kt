/*
 * Builds the bottom navigation tab list from every BottomNavigationItem value. It drops LIVE_TV
 * when the constructor flag is false, and MOVIES when the movie query returns nothing.
 */
package com.prinoza.android.tveapps.data.main

import graphql.core.YogaService

class ScreensProvider(
    private val yogaService: YogaService,
    private val isLiveTvEnabled: Boolean
) {

    suspend fun provideLayouts(): List<BottomNavigationItem> {
        val screens = BottomNavigationItem.values().toMutableList()

        if (!isLiveTvEnabled) {
            screens.remove(BottomNavigationItem.LIVE_TV)
        }

        // Suspends on yogaService.getAllMovies() on every call; an empty result hides the Movies tab.
        if (!checkIfMoviesAreAvailable()) {
            screens.removeAll { it == BottomNavigationItem.MOVIES }
        }

        // Returns a read-only copy, in enum declaration order.
        return screens.toList()
    }

    private suspend fun checkIfMoviesAreAvailable(): Boolean {
        return yogaService.getAllMovies().isNotEmpty()
    }
}
