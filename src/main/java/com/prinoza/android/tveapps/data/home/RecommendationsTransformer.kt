/*
 * Connects Recommendations rows to the shared ScreenRowTransformer trimming: it exposes the row's
 * items, writes the trimmed list back through copy, and builds a See All entry keyed by the row's
 * slug.
 */
package com.prinoza.android.tveapps.data.home

import com.prinoza.android.tveapps.data.homerow.ScreenListType
import com.prinoza.android.tveapps.data.homerow.ScreenRowItem
import com.prinoza.android.tveapps.data.homerow.SeeAll

class RecommendationsTransformer : ScreenRowTransformer() {
    override fun provideEntities(item: ScreensItem?): List<ScreenRowItem> {
        // A null input or an item of another type gives an empty list.
        return (item as? Recommendations)?.items ?: listOf()
    }

    /**
     * Items of any other type are returned unchanged.
     */
    override fun updateEntity(item: ScreensItem, newList: List<ScreenRowItem>): ScreensItem =
        when (item) {
            is Recommendations -> item.copy(
                items = newList
            )
            else -> item
        }

    override val type: Class<out ScreensItem>
        get() = Recommendations::class.java

    override val seeAllSupported: Boolean = true

    override fun createSeeAllItem(item: ScreensItem?, seeAllTitle: String): SeeAll? {
        // If the slug is missing, an empty string is used, so a See All entry is still created.
        val slug = (item as? Recommendations)?.slug ?: ""
        val screenListType = ScreenListType.Recommendations(slug)
        return SeeAll(screenListType, seeAllTitle)
    }
}
