package com.prinoza.android.tveapps.feature.main

import com.prinoza.android.tveapps.feature.downloads.tabs.DownloadTab

/** The main screen's tab switch, which the screens inside it find through findMainNavigator(). */
interface MainNavigator {
    fun selectTab(tab: TabItem, downloadTab: DownloadTab? = null)
}
