/*
 * Adapts the continue-watching row to the shared row transformer. It declares a row size range of
 * two to four and offers no see-all item. It filters playable entries by video type, and it
 * rebuilds the row from a replacement list while keeping the original title.
 */
package com.prinoza.android.tveapps.data.home

import com.prinoza.android.tveapps.data.homerow.Playable
import com.prinoza.android.tveapps.data.homerow.ScreenRowItem
import com.prinoza.android.tveapps.data.homerow.SeeAll
import com.prinoza.mobile.domain.entities.video.VideoType

class ContinueWatchingTransformer : ScreenRowTransformer() {

    override val minRowSize: Int
        get() = 2

    override val maxRowSize: Int
        get() = 4

    override val type: Class<out ScreensItem>
        get() = ContinueWatching::class.java

    override val seeAllSupported: Boolean
        get() = false

    override fun provideEntities(item: ScreensItem?): List<ScreenRowItem> {
        // Non-Playable entries always pass, while Playables pass only as episodes, movies or
        // specials. Any item that is not a ContinueWatching yields an empty list.
        return (item as? ContinueWatching)?.screenRowItemEntities?.filter {
            if (it is Playable) {
                it.videoType == VideoType.EPISODE || it.videoType == VideoType.MOVIE || it.videoType == VideoType.SPECIAL
            } else {
                true
            }
        } ?: listOf()
    }

    override fun updateEntity(
        item: ScreensItem,
        newList: List<ScreenRowItem>
    ): ScreensItem {
        return (item as? ContinueWatching)?.let {
            ContinueWatching(newList, title = it.title)
        } ?: item
    }

    override fun createSeeAllItem(item: ScreensItem?, seeAllTitle: String): SeeAll? {
        return null
    }
}
