/*
 * Composable series details screen that collects the tab list and a requested episode index from
 * the view model and keeps pager, collapsing-toolbar and episode-list states. When a non-negative
 * index arrives, it moves those states in sequence, then passes them all to DetailsScreen so the
 * moves show in the rendered layout.
 */
package com.prinoza.android.tveapps.feature.detail.series

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinoza.android.tveapps.component.collapsingtoolbar.rememberCollapsingToolbarState
import com.prinoza.android.tveapps.component.tabs.TabsComponent
import com.prinoza.android.tveapps.feature.detail.DetailsClickListener
import com.prinoza.android.tveapps.feature.detail.DetailsScreen
import com.prinoza.android.tveapps.feature.newsletter.NewsLetterListener

@Composable
fun SeriesDetailsScreen(
    viewModel: SeriesDetailViewModel,
    modifier: Modifier = Modifier,
    onScroll: (Float) -> Unit = {},
    detailsClickListener: DetailsClickListener? = null,
    newsLetterListener: NewsLetterListener? = null,
) {
    // Null until the flow first emits.
    val tabs by viewModel.tabs.collectAsStateWithLifecycle(null)
    val collapsingToolbarState = rememberCollapsingToolbarState()
    // While tabs is null the pager has zero pages.
    val pagerState = rememberPagerState { tabs?.size ?: 0 }
    val episodeListState = rememberLazyListState()

    // The initial -1 means no episode has been requested.
    val episodesScrollIndex by viewModel.scrollToEpisode.collectAsStateWithLifecycle(-1)
    // Switch to the episodes tab, collapse the toolbar and scroll to the requested episode.
    LaunchedEffect(episodesScrollIndex) {
        // Null tabs or a list without the Episode tab both give -1.
        val episodeTabIndex = tabs?.indexOf(TabsComponent.Data.Episode) ?: -1
        // The effect is keyed only on the index, so tabs arriving later do not rerun it.
        if (episodeTabIndex < 0 || episodesScrollIndex < 0) {
            return@LaunchedEffect
        }
        // Each call suspends until its animation finishes, so the three steps run one after
        // another.
        pagerState.animateScrollToPage(episodeTabIndex)
        collapsingToolbarState.animateProgress(1f, 250)
        episodeListState.animateScrollToItem(episodesScrollIndex)
    }

    DetailsScreen(
        viewModel = viewModel,
        modifier = modifier,
        pagerState = pagerState,
        collapsingToolbarState = collapsingToolbarState,
        episodeListState = episodeListState,
        onAnimationProgress = onScroll,
        listener = detailsClickListener,
        newsLetterListener = newsLetterListener,
    )
}
