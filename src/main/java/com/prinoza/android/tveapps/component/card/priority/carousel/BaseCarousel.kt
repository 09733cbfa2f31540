/*
 * Builds an endlessly looping carousel on a Compose pager. A list with more than one item gets a
 * large page count, and a remainder mapper folds every page number back to a list index.
 * BaseCarousel owns the PagerState and starts it near the middle of that range so the user can
 * swipe either way. It reports page changes to callers and hands the state and mapper to its
 * content slot. FeatureCarouselBackground takes a PagerState so its images can move in step with
 * the pages that share it.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.prinoza.android.tveapps.component.card.priority.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import coil.compose.rememberAsyncImagePainter
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.component.AdaptiveImage
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.math.abs

/**
 * Page count used for carousels with more than one item, so they appear infinite.
 */
const val infinitySize = 1000

@Composable
fun BaseCarousel(
    list: ImmutableList<PriorityFeatureCard.Data>,
    modifier: Modifier = Modifier,
    initialPage: Int = 0,
    onPageChange: (page: Int) -> Unit = {},
    onPageStateChange: (page: Int, pageOffsetFraction: Float) -> Unit = { _, _ -> },
    pagerContent: @Composable (pagerState: PagerState, pageMapper: (Int) -> Int) -> Unit,
) {
    val context = LocalContext.current
    // This is the pager's first page, so it is computed before the state. It is recomputed only
    // when initialPage changes.
    val initialPosition = rememberInitialPosition(initialPage, list)

    val state = rememberPagerState(initialPosition) {
        // A single item gets exactly one page, so it cannot be swiped into repeats of itself.
        if (list.size == 1) 1 else infinitySize
    }
    val pageMapper = rememberInfinityPageMapper(list)
    // The wrapped mapper and callbacks let the effect below always call the newest lambdas without
    // restarting when callers pass new ones.
    val currentPageMapper = rememberUpdatedState(pageMapper)
    val currentOnPageChange = rememberUpdatedState(onPageChange)
    val currentOnPageStateChange = rememberUpdatedState(onPageStateChange)

    LaunchedEffect(state) {
        // Each change of the scroll fraction is reported with the raw, unmapped current page, so
        // listeners can react while a drag is in progress.
        snapshotFlow { state.currentPageOffsetFraction }.distinctUntilChanged().onEach {
            currentOnPageStateChange.value(state.currentPage, it)
        }.launchIn(this)
        // Page changes are reported as list indices: with 3 items, raw page 499 becomes index 1.
        snapshotFlow { state.currentPage }.distinctUntilChanged().onEach {
            currentOnPageChange.value(currentPageMapper.value(it))
        }.launchIn(this)
    }

    Box(modifier = Modifier
        .semantics {
            testTagsAsResourceId = true
            // Resolves the carousel id to its full resource name, so tests can find this box by
            // resource id.
            testTag = context.resources.getResourceName(R.id.carousel)
        }
        .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        pagerContent(state, pageMapper)
    }
}

/**
 * Full-size pager background that slides and fades each image with the page offset.
 */
@Composable
fun FeatureCarouselBackground(
    images: ImmutableList<String>,
    imageUrl: String?,
    state: PagerState,
) {
    val pageMapper = rememberInfinityPageMapper(images)
    val painter = rememberAsyncImagePainter(model = imageUrl)

    // Pages are mapped by the image count, so the pictures match the foreground cards only when
    // both lists have the same size.
    HorizontalPager(state = state, modifier = Modifier.fillMaxSize()) { page ->
        AdaptiveImage(
            url = images[pageMapper(page)],
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    val pageOffset = state.offsetForPage(page) { it }
                    translationX = size.width * pageOffset
                    // At offset 0 the image is in place and opaque. At offset 0.5 it is shifted by
                    // half its width and half transparent.
                    alpha = 1 - abs(pageOffset)
                },
            fallbackUrl = imageUrl,
            placeholder = painter,
            contentScale = ContentScale.Crop,
            placeholderContentScale = ContentScale.Crop,
        )
    }
}

/**
 * Start page near the middle of the infinite range that maps to [initialPage].
 */
@Composable
private fun rememberInitialPosition(
    initialPage: Int, list: List<PriorityFeatureCard.Data>
): Int {
    return remember(initialPage) {
        // An initialPage past the end is clamped to the last index.
        val basis = if (initialPage < list.size) {
            initialPage
        } else {
            list.lastIndex
        }
        // Otherwise it steps back from the midpoint to a multiple of list.size and adds the basis.
        // For 3 items and initialPage 1, 500 minus 2 plus 1 gives 499, which maps back to index 1.
        if (list.size == 1) 0
        else if (list.size % (infinitySize / 2) == basis) (infinitySize / 2)
        else (infinitySize / 2) - ((infinitySize / 2) % list.size) + basis
    }
}

/**
 * Maps any pager page to a list index by remainder and is remembered per list size.
 */
@Composable
private fun <T> rememberInfinityPageMapper(list: List<T>) = remember(list.size) {
    { page: Int -> page.rem(list.size) }
}
