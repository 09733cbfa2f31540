/*
 * Adapts ListItem rows to the ScreenRowTransformer contract. It reads a ListItem's entities,
 * rebuilds it with a replaced entity list, and builds a See All entry keyed by the list's slug.
 * Any other ScreensItem yields an empty entity list or is returned unchanged.
 */
package com.prinoza.android.tveapps.data.home

import com.prinoza.android.tveapps.data.homerow.ScreenListType
import com.prinoza.android.tveapps.data.homerow.ScreenRowItem
import com.prinoza.android.tveapps.data.homerow.SeeAll

class ListItemTransformer : ScreenRowTransformer() {
    override val type: Class<out ScreensItem> get() = ListItem::class.java

    override fun createSeeAllItem(item: ScreensItem?, seeAllTitle: String): SeeAll {
        // A null or non-ListItem argument still yields a SeeAll, with an empty slug inside
        // ScreenListType.List.
        return SeeAll((item as? ListItem)?.slug.orEmpty().let {
            ScreenListType.List(it)
        }, seeAllTitle)
    }

    override val seeAllSupported: Boolean = true

    override fun provideEntities(item: ScreensItem?): List<ScreenRowItem> {
        return (item as? ListItem)?.screenRowItemEntities ?: listOf()
    }

    override fun updateEntity(item: ScreensItem, newList: List<ScreenRowItem>): ScreensItem {
        return if (item is ListItem) {
            ListItem(item.slug, item.title, item.subTitle, newList)
        } else item
    }
}
