package com.prinoza.android.tveapps.utils.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState

/** The first item is shown from its top: the list is scrolled all the way up. */
fun LazyListState.isOnTop(): Boolean = firstVisibleItemIndex == 0 && firstVisibleItemScrollOffset == 0

fun LazyGridState.isOnTop(): Boolean = firstVisibleItemIndex == 0 && firstVisibleItemScrollOffset == 0
