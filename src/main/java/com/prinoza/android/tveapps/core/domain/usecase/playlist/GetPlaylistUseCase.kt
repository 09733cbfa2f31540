/*
 * Fetches one playlist from the repository, by slug or by id, and maps it to a StandardSection. It
 * returns null when nothing is fetched.
 */
package com.prinoza.android.tveapps.core.domain.usecase.playlist

import com.prinoza.android.tveapps.core.data.repository.list.PlayListRepository
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistDataDomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import graphql.core.model.PlaylistData

class GetPlaylistUseCase(
    private val playListRepository: PlayListRepository,
    private val playlistDataDomainMapper: PlaylistDataDomainMapper,
) : UseCase<GetPlaylistUseCase.Params, ListItem.StandardSection?>() {

    /**
     * listSlug defaults to null, so callers that pass only an id take the id path.
     */
    data class Params(val listId: String?, val listSlug: String? = null)

    override suspend fun run(params: Params): ListItem.StandardSection? {
        /**
         * A non-null slug wins over the id even when both are set. With neither set, no fetch is
         * made and run returns null.
         */
        val items: PlaylistData? = when {
            params.listSlug != null -> {
                playListRepository.fetchPlaylistBySlug(params.listSlug)
            }

            else -> {
                params.listId?.let { playListRepository.fetchPlaylistById(it) }
            }
        }
        return items?.let { playlistDataDomainMapper(it) }
    }
}
