package com.prinoza.android.tveapps.feature.search

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeFragment
import com.prinoza.android.tveapps.feature.search.viewmodel.SearchViewModel
import com.prinoza.android.tveapps.utils.extensions.openContent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The search tab: hosts the search screen, whose result cards open their content through
 * openContent (launched from search, so details open rather than direct play). The Search event
 * goes out when a result is opened, or when the user leaves after typing without opening one.
 */
class SearchFragment : AbstractComposeFragment() {
    private val viewModel: SearchViewModel by viewModel()
    private val analyticsManager: AnalyticsManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.openDetailScreen = ::openDetailScreen
    }

    /** The screen reads the same view model: koinViewModel() finds this fragment's store. */
    @Composable
    override fun Content() {
        // The holder of this file's composable lambdas: AppTheme { SearchScreen() }.
        ComposableSingletons.SearchFragmentKt.`getLambda$_1951082935`().invoke()
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.sendEvent(Event.SearchScreenLoad())
    }

    override fun onStop() {
        super.onStop()
        if (viewModel.hasBeenEngagedWith && !viewModel.isResultClicked) {
            sendSearchEvent(selected = "")
        }
        viewModel.hasBeenEngagedWith = false
    }

    // Not private: the view model calls it through reflection (KFunction.call).
    fun openDetailScreen(metaInfo: MetaInfo, analyticInfo: AnalyticInfo) {
        viewModel.isResultClicked = true
        sendSearchEvent(selected = metaInfo.title)
        openContent(
            metaInfo = metaInfo,
            analyticInfo = analyticInfo,
            isLogin = viewModel.isLogin,
            isLaunchedFromSearch = true,
        )
    }

    private fun sendSearchEvent(selected: String) {
        analyticsManager.sendEvent(
            Event.Search(
                searchResultSelected = selected,
                searchTermEntered = viewModel.searchText,
                areSearchResultsFound = viewModel.resultsFound,
                searchResultCount = viewModel.resultsCount,
                searchQueryMethod = viewModel.searchQueryMethod,
            )
        )
    }
}
