/*
 * Derives per-page values from a Compose PagerState while it scrolls: indicator progress for one
 * logical page, and a page's signed distance from the current scroll position. Both take a
 * pageMapper, so many pager pages can share fewer logical pages. getIntentPage picks the page
 * being scrolled toward from the sign of the offset fraction.
 */
package com.prinoza.android.tveapps.component.card.priority.carousel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import kotlin.math.abs

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun PagerState.calculateIndicatorProgress(page: Int, pageMapper: (Int) -> Int): Float {
    val mapFromPage = pageMapper(currentPage)
    val mapToPage = pageMapper(getIntentPage())
    return when {
        mapFromPage != page && mapToPage != page -> 0f
        mapFromPage == page && mapToPage == page -> 1f
        // Example: at offset 0.3, the current page gets 0.7 and the target page gets 0.3.
        page == mapFromPage -> {
            1f - abs(currentPageOffsetFraction)
        }
        else -> {
            0f + abs(currentPageOffsetFraction)
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
internal fun PagerState.offsetForPage(page: Int, pageMapper: (Int) -> Int): Float {
    return pageMapper(currentPage) - page + currentPageOffsetFraction
}

@OptIn(ExperimentalFoundationApi::class)
private fun PagerState.getIntentPage(): Int {
    return when {
        currentPageOffsetFraction == 0f -> currentPage
        currentPageOffsetFraction > 0f -> currentPage + 1
        else -> currentPage - 1
    }
}
