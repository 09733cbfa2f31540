/*
 * Trims a home row to its display size. transformEntity checks that the item's exact class matches
 * type, pulls its entities, cuts them to maxRowSize, may append a See All tile, and writes the
 * result back through updateEntity. Subclasses supply the hooks for their own type and can
 * override the size limits.
 */
package com.prinoza.android.tveapps.data.home

import com.prinoza.android.tveapps.data.homerow.ScreenRowItem
import com.prinoza.android.tveapps.data.homerow.SeeAll

abstract class ScreenRowTransformer {
    fun transformEntity(item: ScreensItem, seeAllTitle: String): ScreensItem {
        // The class must match exactly, so a subclass of type is passed through untouched.
        if (item::class.java != type) {
            return item
        }
        val mutableEntities = provideEntities(item).toMutableList()
        // Under the default minRowSize no minimum applies. If a subclass set the minimum to 3, a
        // row with 2 entities would become Empty.
        val screenItems = if (minRowSize != Int.MIN_VALUE && mutableEntities.size < minRowSize) {
            Empty()
        } else {
            // Keeps the first min(size, maxRowSize) entries. With 11 entities and the default of
            // 8, eight are kept and a ninth See All tile is added if supported. A row of exactly 8
            // gets no See All.
            val list = mutableEntities.subList(
                0,
                if (mutableEntities.size < maxRowSize) mutableEntities.size else maxRowSize
            ).toMutableList()
            if (seeAllSupported && mutableEntities.size > maxRowSize) {
                createSeeAllItem(item, seeAllTitle)?.let {
                    list.add(
                        it
                    )
                }
            }
            // A row with no entities becomes Empty instead of an item with an empty list.
            if (list.isEmpty()) {
                Empty()
            } else {
                updateEntity(item, list)
            }
        }
        return screenItems
    }

    protected open val maxRowSize: Int
        get() = 8

    // Int.MIN_VALUE means no minimum row size
    protected open val minRowSize: Int
        get() = Int.MIN_VALUE

    abstract fun provideEntities(item: ScreensItem?): List<ScreenRowItem>

    abstract fun updateEntity(item: ScreensItem, newList: List<ScreenRowItem>): ScreensItem

    abstract val type: Class<out ScreensItem>

    abstract val seeAllSupported: Boolean

    abstract fun createSeeAllItem(item: ScreensItem?, seeAllTitle: String): SeeAll?
}
