/*
 * Names the screen modes that a SearchViewState can be in.
 */
package com.prinoza.android.tveapps.feature.search.viewmodel

enum class SearchViewKind {
    RecentSearches,
    Init,
    Reset,
    Result,
    Empty,
}
