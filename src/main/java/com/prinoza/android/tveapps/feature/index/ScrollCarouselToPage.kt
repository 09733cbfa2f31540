/*
 * Jumps the pager instantly to page, shifted by offset as a fraction of page size.
 */
package com.prinoza.android.tveapps.feature.index

import androidx.compose.foundation.pager.PagerState

suspend fun scrollCarouselToPage(
    carouselImagesPagerState: PagerState,
    page: Int,
    offset: Float
) {
    carouselImagesPagerState.scrollToPage(
        page,
        offset
    )
}
