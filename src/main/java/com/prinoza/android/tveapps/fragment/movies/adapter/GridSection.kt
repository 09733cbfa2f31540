package com.prinoza.android.tveapps.fragment.movies.adapter

import androidx.recyclerview.widget.RecyclerView
import grid.ColumnsSpec
import spacing.SectionSpacing

/** One section of the movies screen's grid: how many columns its items span and how they are spaced. */
interface GridSection {
    val columnsSpec: ColumnsSpec
    val spacing: SectionSpacing?

    /** The grid column (before wrapping) of the section's item at [index]. */
    fun columnOf(index: Int): Int = index
}

/** The section among [adapters] that holds the grid's [position], with the item's index in it. */
internal fun locate(adapters: List<RecyclerView.Adapter<*>>, position: Int): Pair<RecyclerView.Adapter<*>, Int>? {
    var start = 0
    for (adapter in adapters) {
        if (position < start + adapter.itemCount) return adapter to position - start
        start += adapter.itemCount
    }
    return null
}
