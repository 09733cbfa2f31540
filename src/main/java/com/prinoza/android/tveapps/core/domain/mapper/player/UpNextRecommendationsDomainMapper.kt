/*
 * Builds up-next recommendations as at most one box-art row. Each item is mapped with the
 * playlist's direct-play flag, and items that cannot be mapped are dropped. The rest are tagged
 * with the playlist's title, slug and play flags through addPlaylistInfo.
 */
package com.prinoza.android.tveapps.core.domain.mapper.player

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.addPlaylistInfo
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistItemDomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.utils.fromHtml
import graphql.core.model.PlaylistData

/** The up-next recommendations playlist as one box-art row; none when it holds no items. */
class UpNextRecommendationsDomainMapper(
    private val playlistItemDomainMapper: PlaylistItemDomainMapper,
) : DomainMapper<PlaylistData, List<ListItem.BoxArtSection>> {

    override fun invoke(model: PlaylistData): List<ListItem.BoxArtSection> {
        val title = model.displayTitle?.fromHtml().orEmpty()
        // A null items list and a list whose items all fail to map both end up as an empty list
        // here.
        val items = model.items
            ?.mapNotNull { playlistItemDomainMapper(it to model.isDirectPlayEnabled) }
            ?.addPlaylistInfo(title, model.slug, model.isDirectPlayEnabled, model.isContinuouslyPlayEnabled)
            .orEmpty()
        // An empty result gives no row at all rather than a section with no cards.
        return if (items.isEmpty()) emptyList() else listOf(ListItem.BoxArtSection(title, PlaylistType.List, items))
    }
}
