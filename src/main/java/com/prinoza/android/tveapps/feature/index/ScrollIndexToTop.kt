/*
 * Jumps the index grid instantly to its first item, without animating.
 */
package com.prinoza.android.tveapps.feature.index

import androidx.compose.foundation.lazy.grid.LazyGridState

suspend fun scrollIndexToTop(
    indexListState: LazyGridState
) {
    indexListState.scrollToItem(0)
}
