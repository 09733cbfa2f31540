/*
 * Sizes grid cells by item type: the span lookup installed in init calls isGridItemPosition for
 * each adapter position, so GridItem entries each take one span and any other entry spans the
 * whole row.
 */
package com.prinoza.android.tveapps.component.recyclerview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.ComposableAdapter
import com.prinoza.android.tveapps.feature.common.model.GridItem

class IndexGridLayoutManager(
    context: Context,
    spanCount: Int,
    private val adapter: ComposableAdapter,
) : GridLayoutManager(context, spanCount) {

    init {
        // Grid items take one span; any other item fills the whole row.
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (isGridItemPosition(position)) 1 else spanCount
            }
        }
    }

    /**
     * Indexes the adapter passed to the constructor, so that adapter must be the one this layout
     * manager lays out.
     */
    private fun isGridItemPosition(position: Int): Boolean {
        return adapter[position] is GridItem
    }
}
