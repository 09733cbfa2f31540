/*
 * Maps each home screen item class to the layout, view holder factory and row height dimension
 * used to render its row. Locations use the featured carousel, while the other four share the
 * generic row view.
 */
package com.prinoza.android.tveapps.data.home

import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import carousel.FeaturedCarouselViewHolder
import com.prinoza.history.watch.R
import row.RowViewHolder
import viewholder.BaseRowViewHolder

enum class HomeScreenItem(
    val itemType: Class<*>,
    @LayoutRes val layout: Int,
    val viewHolderProvider: (binding: ViewDataBinding, clickAction: String) -> BaseRowViewHolder,
    @DimenRes val percentageDimen: Int
) {
    /**
     * Each factory passes the click action first and the binding second to its view holder
     * constructor.
     */
    LOCATIONS(Locations::class.java, R.layout.featured_carousel_view, { binding, id -> FeaturedCarouselViewHolder(id, binding) }, R.dimen.view_pager_bottom_guideline),
    CONTINUE_WATCHING(ContinueWatching::class.java, R.layout.row_view, { binding, id -> RowViewHolder(id, binding) }, R.dimen.continue_watching_row_height),
    LIST(ListItem::class.java, R.layout.row_view, { binding, id -> RowViewHolder(id, binding) }, R.dimen.list_row_height),
    PREMIERS(Premiers::class.java, R.layout.row_view, { binding, id -> RowViewHolder(id, binding) }, R.dimen.list_row_height),
    RECOMMENDATIONS(Recommendations::class.java, R.layout.row_view, { binding , id -> RowViewHolder(id, binding) }, R.dimen.list_row_height);

    companion object {
        fun findByItemType(itemType: Class<*>): HomeScreenItem {
            // Throws NoSuchElementException when no entry matches. Classes are compared exactly,
            // so a subclass of a listed type finds nothing.
            return values().first { it.itemType == itemType }
        }
    }
}
