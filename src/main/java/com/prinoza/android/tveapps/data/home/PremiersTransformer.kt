/*
 * Adapts Premiers rows to the ScreenRowTransformer contract. Entities come from Premiers.items,
 * and updateEntity rebuilds a Premiers with the same slug and title and the new list. See All
 * always targets ScreenListType.Premiers, whatever item is passed. Non-Premiers items yield an
 * empty list or are returned unchanged.
 */
package com.prinoza.android.tveapps.data.home

import com.prinoza.android.tveapps.data.homerow.ScreenListType
import com.prinoza.android.tveapps.data.homerow.ScreenRowItem
import com.prinoza.android.tveapps.data.homerow.SeeAll

class PremiersTransformer :ScreenRowTransformer() {
    override val type: Class<out ScreensItem> get() = Premiers::class.java

    override fun createSeeAllItem(item: ScreensItem?, seeAllTitle: String): SeeAll {
        return SeeAll(ScreenListType.Premiers, seeAllTitle)
    }

    override val seeAllSupported: Boolean = true

    override fun provideEntities(item: ScreensItem?): List<ScreenRowItem> {
        return (item as? Premiers)?.items ?: listOf()
    }

    override fun updateEntity(item: ScreensItem, newList: List<ScreenRowItem>): ScreensItem {
        return if (item is Premiers) {
            Premiers(item.slug, item.title, newList)
        } else item
    }
}
