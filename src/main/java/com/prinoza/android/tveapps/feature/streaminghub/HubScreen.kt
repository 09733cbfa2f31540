/*
 * Shows the streaming hub screen: a scrollable index grid, with a no-connection banner laid over
 * it. View state and network state come from the view model as lifecycle-aware state. Scrolling
 * the grid produces a header progress value from 0 to 1, which is sent to the caller. Every other
 * click and action callback is passed unchanged to IndexList.
 */
package com.prinoza.android.tveapps.feature.streaminghub

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.component.organism.CardData
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.banner.EventBannerView
import com.prinoza.android.tveapps.component.banner.StreamingBannerView
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.component.button.ribbon.RibbonButton
import com.prinoza.android.tveapps.component.error.ErrorBanner
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver
import com.prinoza.android.tveapps.feature.common.model.Card
import com.prinoza.android.tveapps.feature.common.model.GridItem
import com.prinoza.android.tveapps.feature.index.IndexList

/**
 * Fraction of the priority feature card height over which header progress goes from 0 to 1. For
 * example, a 500px card gives a 200px scroll range.
 */
private const val HEADER_HEIGHT_RATIO = 0.4f

@Composable
fun HubScreen(
    viewModel: StreamingHubViewModel,
    columns: Int,
    onAnimationProgress: (Float) -> Unit = {},
    onCardClick: (Card) -> Unit = {},
    onGridItemClick: (GridItem) -> Unit = {},
    onStreamingBannerAction: (ActionButton, StreamingBannerView.Data) -> Unit = { _, _ -> },
    onEventBannerAction: (ActionButton, EventBannerView.Data) -> Unit = { _, _ -> },
    onRibbonClick: (RibbonButton.Data) -> Unit = {},
    onStandardCardClick: (CardData.StandardCardData) -> Unit = {}
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Collection pauses while the lifecycle is below STARTED, so the screen keeps the last
        // value it received.
        val viewState: StreamingHubViewModel.ViewState by viewModel.viewState.collectAsStateWithLifecycle()

        val connection by viewModel.connectionState.collectAsStateWithLifecycle()

        var showError by remember { mutableStateOf(false) }

        // Runs again each time the connection value changes. Any state other than CONNECTED shows
        // the banner, and CONNECTED hides it. A manual close lasts only until the next change.
        LaunchedEffect(connection) {
            showError = connection != InternetConnectionObserver.NetworkState.CONNECTED
        }

        // When the view state has a feature, the list starts at the top edge. Otherwise it is
        // pushed down by the top navigation height.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    top = if (viewState.hasFeature) 0.dp else dimensionResource(id = R.dimen.top_nav__height)
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            val listState = rememberLazyGridState()

            // Converted to pixels because the grid's scroll offset is measured in pixels.
            val headerHeightPx = with(LocalDensity.current) {
                dimensionResource(id = R.dimen.priority_feature_card__height).toPx()
            } * HEADER_HEIGHT_RATIO

            // Scroll progress through the first item, clamped to 0..1
            val animationProgress by remember {
                // Recomputes only when the first visible index or its offset changes. With a 200px
                // range, an offset of 50 gives 0.25 and an offset of 300 is clamped to 1. Any
                // later item being first also gives 1.
                derivedStateOf {
                    val firstVisibleItemIndex = listState.firstVisibleItemIndex
                    val scrollOffset = listState.firstVisibleItemScrollOffset.toFloat()
                    when {
                        firstVisibleItemIndex == 0 -> (scrollOffset / headerHeightPx)
                            .coerceIn(0f, 1f)

                        firstVisibleItemIndex > 0 -> 1f
                        else -> 0f
                    }
                }
            }

            // The constant key starts this collector once and keeps it for as long as the
            // composition lasts. snapshotFlow emits only when the value differs from the last one,
            // so the callback sees changes rather than every frame.
            LaunchedEffect(true) {
                snapshotFlow { animationProgress }.collect { progress ->
                    onAnimationProgress(progress)
                }
            }

            // Receives the shared grid state that the progress calculation reads.
            // isNewLayoutSupported is called again on each recomposition.
            IndexList(
                items = viewState.listItems,
                spanCount = columns,
                state = listState,

                onCardClick = onCardClick,
                onGridItemClick = onGridItemClick,
                onStreamingBannerAction = onStreamingBannerAction,
                onEventBannerAction = onEventBannerAction,
                onRibbonClick = onRibbonClick,
                onStandardCardClick = onStandardCardClick,
                newLayoutSupported = viewModel.isNewLayoutSupported()

            )
        }

        // The banner fades while sliding in from above, and reverses the same way on exit.
        val enter = fadeIn() + slideInVertically()
        val exit = fadeOut() + slideOutVertically()

        AnimatedVisibility(
            modifier = Modifier.align(Alignment.TopCenter),
            visible = showError,
            enter = enter,
            exit = exit
        ) {
            // The two message parts are joined with a single space into one annotated string.
            val first = stringResource(id = R.string.error_no_connection1)
            val second = stringResource(id = R.string.error_no_connection2)
            val string = buildAnnotatedString {
                append(first)
                append(" ")
                append(second)
            }

            val context = LocalContext.current
            // Closing only clears the local flag. The banner returns when a later connection
            // change is not CONNECTED.
            ErrorBanner(
                message = string,
                onClose = { showError = false },
                modifier = Modifier
                    .padding(start = 24.dp, end = 24.dp, top = 72.dp)
                    .applyAccessibilityTag(
                        tag = R.id.error,
                        context = context
                    )
            )
        }
    }
}
