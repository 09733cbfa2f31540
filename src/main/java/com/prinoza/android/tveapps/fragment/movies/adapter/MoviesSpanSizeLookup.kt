package com.prinoza.android.tveapps.fragment.movies.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Each item of the movies screen's grid spans the columns its section says, at most the grid's [columnsCount]. */
class MoviesSpanSizeLookup(
    private val columnsCount: Int,
    private val adapters: () -> List<RecyclerView.Adapter<*>>,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val section = locate(adapters(), position)?.first as? GridSection ?: return columnsCount
        return section.columnsSpec.count.coerceIn(1, columnsCount)
    }
}
