package com.prinoza.android.tveapps.core.domain.mapper.common

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.utils.fromHtml
import graphql.core.model.ListScreenItem

/**
 * A curated list as its display title and its cards, each item mapped with the list's direct-play
 * flag. A list without items gives null, and the section is dropped.
 */
class ListScreenItemDomainMapper(
    private val playlistItemDomainMapper: PlaylistItemDomainMapper
) : DomainMapper<ListScreenItem, Pair<String, List<WatchItem>>?> {

    override fun invoke(model: ListScreenItem): Pair<String, List<WatchItem>>? {
        val items = model.items ?: return null
        val title = model.displayTitle?.fromHtml().orEmpty()
        return title to items.mapNotNull { playlistItemDomainMapper(it to model.isDirectPlayEnabled) }
    }
}
