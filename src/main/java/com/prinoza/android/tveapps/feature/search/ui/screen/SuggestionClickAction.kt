/*
 * Applies a tapped suggestion as the new search query, passing SUGGESTION_CLICK as the query
 * method type; a null view model ignores the tap.
 */
package com.prinoza.android.tveapps.feature.search.ui.screen

import com.prinoza.android.tveapps.analytics.data.SearchQueryMethodType
import com.prinoza.android.tveapps.feature.search.viewmodel.SearchViewModel

internal class SuggestionClickAction(
    private val searchViewModel: SearchViewModel?
) : (String) -> Unit {
    override fun invoke(suggestionText: String) {
        searchViewModel?.updateSearchQuery(
            suggestionText,
            SearchQueryMethodType.SUGGESTION_CLICK
        )
    }
}
