/*
 * Builds a recommendation row for a detail screen. run fetches a playlist keyed by the content
 * type's enum name and trims it to a count from resources, but only on SVOD builds running on TV.
 * It maps each entry and drops those the mapper rejects, then stamps the items with the localized
 * title. The subclass's section chooses the row's shape; fetching, capping and the empty check are
 * shared by every subclass.
 */
package com.prinoza.android.tveapps.core.domain.usecase.detail

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.data.repository.list.PlayListRepository
import com.prinoza.android.tveapps.core.domain.exception.EmptyResponseException
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.withPlaylistName
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.provider.isTv

/**
 * The "you may also like" row of a detail screen, for the detail's content type; capped on SVOD TV
 * builds like the other playlists, and an EmptyResponseException when nothing is left. The brand's
 * variant decides the row's look.
 */
abstract class GetDetailListDataUseCase(
    private val playListRepository: PlayListRepository,
    private val playlistItemDomainMapper: PlaylistItemDomainMapper,
    private val resProvider: ResProvider,
    private val buildProvider: BuildProvider,
    private val platformProvider: PlatformProvider,
) : UseCase<GetDetailListDataUseCase.Params, ListItem>() {

    data class Params(val contentType: ContentType)

    /**
     * Subclasses decide only the row type here; they receive the resolved title and the already
     * capped, mapped items.
     */
    protected abstract fun section(title: String, items: List<WatchItem>): ListItem

    override suspend fun run(params: Params): ListItem {
        val playlist = playListRepository.fetchYouMayLikeMoviePlaylist(params.contentType.name)
        // A null max means no cap. The cap is applied before mapping, so dropped entries are not
        // replaced: with a cap of 5 and 8 fetched entries, 5 are taken, and if 1 is rejected, 4
        // remain.
        val max = if (buildProvider.isSVODBuild() && platformProvider.isTv()) {
            resProvider.getInteger(R.integer.svod_tv_playlist_max_item_count)
        } else {
            null
        }
        val items = playlist.items.orEmpty()
            .let { if (max == null) it else it.take(max) }
            .mapNotNull { playlistItemDomainMapper(it to null) }
        // A null item list from the repository also ends here, via orEmpty, rather than producing
        // an empty row.
        if (items.isEmpty()) throw EmptyResponseException()
        val title = resProvider.getString(R.string.you_may_also_like)
        // The same title labels the row and is passed to withPlaylistName along with the items.
        return section(title, items.withPlaylistName(title))
    }
}
