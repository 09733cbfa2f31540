/*
 * Turns a trending-recommendations section into a playlist title paired with its watch items, or
 * null when the section has no item list. Each non-null item is sent through
 * PlaylistItemDomainMapper with a null second element and is dropped when that mapper returns null
 * or the filter rejects it. The resulting items and the chosen title then go to withPlaylistName
 * together.
 */
package com.prinoza.android.tveapps.core.domain.mapper.common

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.filter.DomainFilter
import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.withPlaylistName
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty

import graphql.core.model.DynamicSectionTrendingRecommendations

class RecommendationDomainMapper(
    private val playlistItemDomainMapper: PlaylistItemDomainMapper,
    private val resProvider: ResProvider,
    private val filter: DomainFilter<WatchItem>
) :
    DomainMapper<DynamicSectionTrendingRecommendations, Pair<String, List<WatchItem>>?> {
    override fun invoke(model: DynamicSectionTrendingRecommendations): Pair<String, List<WatchItem>>? {
        // A null item list returns null, while an empty or fully filtered list still returns a
        // titled pair with an empty list.
        val items = model.items ?: return null
        val watchItems = items.filterNotNull().mapNotNull { playlistItemDomainMapper(Pair(it, null)) }.filter { filter(it) }
        // Uses the HTML-decoded custom title unless it is missing or rejected by takeIfNotEmpty;
        // only then does it use the string resource.
        val playlistName = model.customTitle?.fromHtml()?.takeIfNotEmpty() ?: resProvider.getString(R.string.default_trending_recommendation_playlist_title)
        return Pair(playlistName, watchItems.withPlaylistName(playlistName))
    }
}
