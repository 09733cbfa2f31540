package com.prinoza.android.tveapps.data.homerow

/** The last tile of a cut-off row: opens the whole list, under the given title. */
data class SeeAll(val screenListType: ScreenListType, val title: String) : ScreenRowItem()
