/*
 * Adapts a per-item span function into the index-based form that a lazy grid span callback takes.
 * The span scope passes through unchanged.
 */
package com.prinoza.android.tveapps.component.card

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class CardProgress100SpanLambda<T>(private val span: (LazyGridItemSpanScope, T) -> GridItemSpan, private val items: List<T>) :
    (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // Index must lie in 0 until items.size, or the list lookup throws.
        return span.invoke(scope, items[index])
    }
}
