/*
 * Builds the "you may also like" recommendation section. run first rejects unsupported content
 * types, then fetches the recommendation playlist and caps its length on SVOD TV builds. It then
 * filters by the requested content type and maps the entries to domain items tagged with the
 * section title. The listItemType given at construction decides whether a standard or a box-art
 * section comes back. Every path that yields nothing ends in EmptyResponseException instead of an
 * empty section.
 */
package com.prinoza.android.tveapps.core.domain.usecase.playlist

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.data.repository.list.PlayListRepository
import com.prinoza.android.tveapps.core.domain.exception.EmptyResponseException
import com.prinoza.android.tveapps.core.domain.mapper.withPlaylistName
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistItemDomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.provider.isTv
import com.prinoza.android.tveapps.provider.ResProvider

import graphql.core.model.PlaylistItem

class GetYouMayLikePlaylistUseCase(
    private val playListRepository: PlayListRepository,
    private val playlistItemDomainMapper: PlaylistItemDomainMapper,
    private val resProvider: ResProvider,
    private val listItemType: ListItemType,
    private val buildProvider: BuildProvider,
    private val platformProvider: PlatformProvider,
) : UseCase<GetYouMayLikePlaylistUseCase.Params, ListItem>() {

    override suspend fun run(params: Params): ListItem {
        // Only VIDEO and the four types in applyFilterTo get past this check; any other content
        // type fails before the repository is called.
        if (params.contentType != ContentType.VIDEO && !applyFilterTo.contains(params.contentType)) {
            throw EmptyResponseException()
        }

        val insight = playListRepository.fetchYouMayLikePlaylist()
                    ?: throw EmptyResponseException()

        // On SVOD TV builds the list is capped by a resource-defined maximum
        val maxActiveZc = insight.items?.run { takeMaxItems(this) }
        // The predicate ignores the item and depends only on the content type, so it keeps all
        // items or none. SERIES, MOVIE, SPECIAL and VIDEO keep everything, while EPISODE keeps
        // nothing, which leaves mapped empty and so throws below.
        val mapped = maxActiveZc?.filter {
            if (applyFilterTo.contains(params.contentType)) {
                filteredByContent.contains(params.contentType)
            } else {
                params.contentType == ContentType.VIDEO
            }
        }?.mapNotNull {
            playlistItemDomainMapper(
                it to null
            )
        } ?: emptyList()
        // A null items list, a filter that keeps nothing, or a mapper that returns null for every
        // entry all end here.
        if (mapped.isEmpty()) {
            throw EmptyResponseException()
        }
        val title = resProvider.getString(R.string.you_may_also_like)
        return when (listItemType) {
            ListItemType.STANDARD -> ListItem.StandardSection(
                title = title,
                playlistType = PlaylistType.Recommendation,
                items = mapped.withPlaylistName(
                    title
                )
            )
            ListItemType.BOX_ART -> ListItem.BoxArtSection(
                title = title,
                playlistType = PlaylistType.Recommendation,
                items = mapped.withPlaylistName(
                    title
                )
            )
        }
    }

    /**
     * take keeps the first n items in order, or the whole list when it is shorter; with a cap of
     * 10 and 25 items, items 0 to 9 are kept.
     */
    private fun takeMaxItems(items: List<PlaylistItem>): List<PlaylistItem> {
        val maxItemCount = getMaxItemCount()
        return if (maxItemCount == null) {
            items
        } else {
            items.take(maxItemCount)
        }

    }

    private fun getMaxItemCount(): Int? {
        return if (buildProvider.isSVODBuild() && platformProvider.isTv()) {
            resProvider.getInteger(R.integer.svod_tv_playlist_max_item_count)
        } else {
            null
        }
    }

    enum class ListItemType {
        BOX_ART,
        STANDARD
    }

    data class Params(val contentType: ContentType = ContentType.VIDEO)

    companion object {
        private val filteredByContent = listOf(
            ContentType.SERIES,
            ContentType.MOVIE,
            ContentType.SPECIAL
        )

        private val applyFilterTo = listOf(
            ContentType.SERIES,
            ContentType.MOVIE,
            ContentType.SPECIAL,
            ContentType.EPISODE
        )
    }
}
