package com.prinoza.android.tveapps.component.navigation

import com.prinoza.android.tveapps.feature.main.TabItem

/** One bottom-bar item: its tab and the count its badge shows (none at 0). */
data class BottomNavItemData(
    val tab: TabItem,
    val badgeCount: Int = 0,
)
