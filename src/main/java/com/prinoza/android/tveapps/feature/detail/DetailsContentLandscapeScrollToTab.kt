/*
 * Animates the pager to the given page, then reports the matching tab to the view model.
 */
package com.prinoza.android.tveapps.feature.detail

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

import com.prinoza.android.tveapps.component.tabs.TabsComponent

internal suspend fun detailsContentLandscapeScrollToTab(
    pagerState: PagerState,
    index: Int,
    tabs: State<List<TabsComponent.Data>?>,
    viewModel: BaseDetailViewModel
) {
    pagerState.animateScrollToPage(index)
    // A null tab list or an out-of-range index skips the callback.
    tabs.value?.getOrNull(index)?.let {
        viewModel.onTabSelected(it)
    }
}
