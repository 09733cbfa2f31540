package home

import com.prinoza.android.tveapps.data.home.ContinueWatching
import com.prinoza.android.tveapps.data.home.ListItem
import com.prinoza.android.tveapps.data.home.Premiers
import com.prinoza.android.tveapps.data.home.Recommendations
import com.prinoza.android.tveapps.data.home.ScreensItem
import com.prinoza.android.tveapps.data.homerow.ScreenRowItem

/** What a row of the older home screen shows: the tiles of a tile row (none for the carousel or an emptied row). */
class ScreenItemPresenter {
    fun rowItems(item: ScreensItem): List<ScreenRowItem> = when (item) {
        is ListItem -> item.screenRowItemEntities
        is ContinueWatching -> item.screenRowItemEntities
        is Premiers -> item.items
        is Recommendations -> item.items
        else -> emptyList()
    }
}
