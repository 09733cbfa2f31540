package com.prinoza.android.tveapps.component.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a list's items along its [orientation] (RecyclerView.HORIZONTAL or VERTICAL):
 * [itemSpacing] between two items, [lineSpacing] before the first and after the last.
 */
class SpaceItemDecoration(
    private val orientation: Int,
    private val itemSpacing: Int = 0,
    private val lineSpacing: Int = 0,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val before = if (position == 0) lineSpacing else itemSpacing
        val after = if (position == state.itemCount - 1) lineSpacing else 0
        if (orientation == RecyclerView.HORIZONTAL) {
            outRect.left = before
            outRect.right = after
        } else {
            outRect.top = before
            outRect.bottom = after
        }
    }
}
