package com.prinoza.android.tveapps.data.search

/** The older search screen's state: the query and the results found for it. */
data class SearchViewState(val query: String = "", val results: List<SearchResult> = emptyList())
