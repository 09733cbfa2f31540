package com.prinoza.android.tveapps.feature.detail.program

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinoza.android.tveapps.feature.detail.DetailsClickListener
import com.prinoza.android.tveapps.feature.detail.DetailsScreen
import com.prinoza.android.tveapps.feature.newsletter.NewsLetterListener

/** The detail screen of a movie, special or episode: [DetailsScreen] over its program's tabs. */
@Composable
fun ProgramDetailsScreen(
    viewModel: ProgramDetailViewModel,
    modifier: Modifier = Modifier,
    onAnimationProgress: (Float) -> Unit = {},
    detailsClickListener: DetailsClickListener? = null,
    newsLetterListener: NewsLetterListener? = null,
) {
    val tabs by viewModel.tabs.collectAsStateWithLifecycle(null)
    // The pager follows the current tab list and has no page while the tabs are unknown.
    val pagerState = rememberPagerState { tabs?.size ?: 0 }
    DetailsScreen(
        viewModel = viewModel,
        modifier = modifier,
        pagerState = pagerState,
        onAnimationProgress = onAnimationProgress,
        listener = detailsClickListener,
        newsLetterListener = newsLetterListener,
    )
}
