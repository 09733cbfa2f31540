/*
 * Sets horizontal offsets for each child in a RecyclerView. Position 0 gets startSpacing on the
 * left, later items get leftSpacing, and the last item also gets endSpacing on the right.
 */
package com.prinoza.android.tveapps.component.recyclerview.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class OrderedItemDecoration(
    val leftSpacing: Int = 0,
    val startSpacing: Int = 0,
    val endSpacing: Int = 0
) : RecyclerView.ItemDecoration(){
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (parent.getChildLayoutPosition(view) < 1) outRect.left = startSpacing
        else
            outRect.left = leftSpacing
        // state.itemCount is the current item count, so with 5 items only position 4 gets
        // endSpacing.
        if (parent.getChildLayoutPosition(view) ==  state.itemCount - 1) outRect.right = endSpacing
    }
}
