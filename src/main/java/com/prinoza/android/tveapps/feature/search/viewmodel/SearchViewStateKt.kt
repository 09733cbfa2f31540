/*
 * Extension helpers that move a SearchViewState into each kind through copy. Each helper sets its
 * own group of fields and keeps every other field as it was.
 */
@file:JvmName("SearchViewStateKt")

package com.prinoza.android.tveapps.feature.search.viewmodel

import com.prinoza.android.tveapps.feature.common.model.ScreenListItem

/**
 * This clears the results, the text and the result flags, but it keeps the title, query,
 * suggestion and recent-query flags.
 */
fun SearchViewState.toResetState(): SearchViewState {
    return this.copy(
        kind = SearchViewKind.Reset,
        items = emptyList(),
        youMayLikeItems = emptyList(),
        searchResultsFound = false,
        searchText = "",
        showCancel = false,
        showResults = false,
        showNoResult = false,
        showYouMayLike = false,
        showLoading = false
    )
}


/**
 * Cancel is shown only for a non-empty phrase, for example "a" gives true and "" gives false.
 */
fun SearchViewState.toInitState(phrase: String): SearchViewState {
    return this.copy(
        kind = SearchViewKind.Init,
        searchText = phrase,
        showCancel = phrase.isNotEmpty()
    )
}

/**
 * This keeps youMayLikeItems and searchText, and it always shows recent queries.
 */
fun SearchViewState.toRecentSearches(showClearRecentSearch: Boolean): SearchViewState {
    return this.copy(
        kind = SearchViewKind.RecentSearches,
        items = emptyList(),
        searchResultsFound = false,
        showCancel = false,
        showResults = false,
        showNoResult = false,
        showClearRecent = showClearRecentSearch,
        showRecentQueries = true,
        showYouMayLike = false,
        showLoading = false
    )
}

/**
 * An empty list still gives kind Result with showResults true, but searchResultsFound is false.
 */
fun SearchViewState.toResultState(
    title: String,
    items: List<ScreenListItem>
): SearchViewState {
    return this.copy(
        kind = SearchViewKind.Result,
        title = title,
        items = items,
        searchResultsFound = items.isNotEmpty(),
        showResults = true,
        showNoResult = false,
        showClearRecent = false,
        showRecentQueries = false,
        showYouMayLike = false,
        showLoading = false
    )
}
