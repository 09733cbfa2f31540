/*
 * Holds one immutable snapshot of the search screen. It is a kind, the text fields and the two
 * card lists, plus show flags that the state helpers set together.
 */
package com.prinoza.android.tveapps.feature.search.viewmodel

import com.prinoza.android.tveapps.feature.common.model.ScreenListItem

/**
 * The defaults are Init kind, empty strings and lists, every flag false and full alpha.
 */
data class SearchViewState(
    val kind: SearchViewKind = SearchViewKind.Init,
    val title: String = "",
    val query: String = "",
    val items: List<ScreenListItem> = emptyList(),
    val youMayLikeItems: List<ScreenListItem> = emptyList(),
    val searchResultsFound: Boolean = false,
    val searchText: String = "",
    val searchSuggestion: String = "",
    val showCancel: Boolean = false,
    val showResults: Boolean = false,
    val showNoResult: Boolean = false,
    val showClearRecent: Boolean = false,
    val showRecentQueries: Boolean = false,
    val showYouMayLike: Boolean = false,
    val showLoading: Boolean = false,
    val showSuggestions: Boolean = false,
    val isInitialLoad: Boolean = false,
    val contentAlpha: Float = 1f
)
