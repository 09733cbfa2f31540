package com.prinoza.android.tveapps.core.domain.mapper.search

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem

/**
 * Puts the search hits, titled by the query, in the grid the brand shows: box art or standard
 * cards.
 */
class SearchDomainMapper(
    private val listItemType: ListItemType,
) : DomainMapper<Pair<String, List<WatchItem>>, ListItem> {

    override fun invoke(model: Pair<String, List<WatchItem>>): ListItem = when (listItemType) {
        ListItemType.STANDARD -> ListItem.StandardGrid(title = model.first, items = model.second)
        ListItemType.BOX_ART -> ListItem.BoxArtGrid(title = model.first, items = model.second)
    }

    enum class ListItemType {
        BOX_ART,
        STANDARD
    }
}
