package com.prinoza.android.tveapps.fragment.movies.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces each item of the movies screen's grid as its section says; [adapters] are read at each layout. */
class DecorationAdapters(private val adapters: () -> List<RecyclerView.Adapter<*>>) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val (section, index) = locate(adapters(), position) ?: return
        if (section is GridSection) section.spacing?.offsets(outRect, section.columnOf(index))
    }
}
