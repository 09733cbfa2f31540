package com.prinoza.android.tveapps.feature.main

/** The bottom tabs of this build, in order. */
interface NavigationTabsProvider {
    fun getNavigationTabs(
        isLiveTvEnabled: Boolean,
        hasSeriesContent: Boolean,
        isOnNowEnabled: Boolean,
    ): List<TabItem>
}
