/*
 * Invoking forwards to the view model's clearRecentSearchQueries; a null view model makes the call
 * a silent no-op.
 */
package com.prinoza.android.tveapps.feature.search.ui.screen

import com.prinoza.android.tveapps.feature.search.viewmodel.SearchViewModel

/**
 * () -> Unit: Clears recent search history
 */
internal class ClearRecentSearchesAction(
    private val searchViewModel: SearchViewModel?
) : () -> Unit {
    override fun invoke() {
        searchViewModel?.clearRecentSearchQueries()
    }
}
