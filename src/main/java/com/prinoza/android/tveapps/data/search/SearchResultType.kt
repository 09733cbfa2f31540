package com.prinoza.android.tveapps.data.search

/** Where a search result row comes from: a search answer or the search history. */
enum class SearchResultType { STANDARD, HISTORY }
