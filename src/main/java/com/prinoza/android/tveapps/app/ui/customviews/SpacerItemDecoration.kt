/*
 * Adds spaceSize pixels of bottom offset under every RecyclerView item, the last one included,
 * leaving the other sides untouched.
 */
package com.prinoza.android.tveapps.app.ui.customviews

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacerItemDecoration(private val spaceSize: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        outRect.bottom = spaceSize
    }
}
