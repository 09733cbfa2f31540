/*
 * Maps a GraphQL PlaylistData into one StandardSection of type List. Each item goes through
 * PlaylistItemDomainMapper with the playlist's direct-play flag, and null results are dropped.
 * `getListItem` then attaches the playlist info and a themed sponsor logo.
 */
package com.prinoza.android.tveapps.core.domain.mapper.common

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.addPlaylistInfo
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.utils.fromHtml

import graphql.core.model.PlaylistData
import graphql.core.model.SponsorLogo

class PlaylistDataDomainMapper(
    private val playlistItemDomainMapper: PlaylistItemDomainMapper
) : DomainMapper<PlaylistData, ListItem.StandardSection> {

    override fun invoke(model: PlaylistData): ListItem.StandardSection = with(model) {
        val title = displayTitle?.fromHtml() ?: ""
        val type = PlaylistType.List
        // A null items list gives an empty section rather than no section. The movie mapper's
        // curated lists are skipped in that case instead.
        val items = items?.mapNotNull {
            playlistItemDomainMapper(it to isDirectPlayEnabled)
        } ?: listOf<WatchItem>()

        getListItem(
            title, type, items, slug, sponsorLogo,
            isDirectPlayEnabled, isContinuouslyPlayEnabled
        )
    }

    private fun getListItem(
        title: String,
        type: PlaylistType,
        items: List<WatchItem>,
        slug: String?,
        sponsorLogo: SponsorLogo?,
        isDirectPlayEnabled: Boolean?,
        isContinuouslyPlayEnabled: Boolean?
    ): ListItem.StandardSection {
        val playlistItemsWithInfo =
            items.addPlaylistInfo(title, slug, isDirectPlayEnabled, isContinuouslyPlayEnabled)
        // Fully qualified because the imported SponsorLogo here is the GraphQL type.
        val sponsorLogoDomain = com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo(
            img = sponsorLogo?.img,
            text = sponsorLogo?.text?.fromHtml(),
            isThemed = true
        )
        // No subtitle is passed, so that parameter keeps the default of StandardSection.
        return ListItem.StandardSection(title, type, playlistItemsWithInfo, sponsorLogo = sponsorLogoDomain, slug = slug)
    }
}
