/*
 * Builds the main screen's tab list by removing tabs from the full ordered set, so the kept tabs
 * stay in HOME, SHOW, LIVE_TV, ON_NOW, SEARCH order.
 */
package com.prinoza.android.tveapps.app.feature.main

import com.prinoza.android.tveapps.feature.main.NavigationTabsProvider
import com.prinoza.android.tveapps.feature.main.TabItem

class NavigationTabsProviderImpl : NavigationTabsProvider {
    override fun getNavigationTabs(
        isLiveTvEnabled: Boolean,
        hasSeriesContent: Boolean,
        isOnNowEnabled: Boolean
    ): List<TabItem> =
        mutableListOf(TabItem.HOME, TabItem.SHOW, TabItem.LIVE_TV, TabItem.ON_NOW, TabItem.SEARCH)
            .apply {
                // On Now replaces Live TV when enabled, so the two never appear together; HOME and
                // SEARCH are never removed.
                if (!isLiveTvEnabled || isOnNowEnabled) {
                    remove(TabItem.LIVE_TV)
                }
                if (!hasSeriesContent) {
                    remove(TabItem.SHOW)
                }
                if (!isOnNowEnabled) {
                    remove(TabItem.ON_NOW)
                }
            }
}
