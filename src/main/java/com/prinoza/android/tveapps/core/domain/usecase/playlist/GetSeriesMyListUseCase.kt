/*
 * Returns the saved-list entries that belong to one series. run fetches the saved list under a
 * slug chosen by build type, keeps the entries of the first screen item that are tied to the
 * series id, and maps them to WatchItem values.
 */
package com.prinoza.android.tveapps.core.domain.usecase.playlist

import com.prinoza.android.tveapps.core.data.repository.list.PlayListRepository
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistItemDomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.provider.BuildProvider

import graphql.core.model.ListEpisodeItem
import graphql.core.model.ListSeriesItem
import graphql.core.model.ListVideoItem
import graphql.core.model.MyListScreenItem
import graphql.core.model.PlaylistItem

class GetSeriesMyListUseCase(
    private val getConfigUseCase: GetConfigUseCase,
    private val getPlayListRepository: PlayListRepository,
    private val playlistDomainMapper: PlaylistItemDomainMapper,
    private val buildProvider: BuildProvider,
) : UseCase<GetSeriesMyListUseCase.Params, List<WatchItem>>() {

    override suspend fun run(params: Params): List<WatchItem> {
        val seriesId = params.seriesId
        val myList =
            getPlayListRepository.fetchMyList(getDefaultSlug())
        // Only the first MyListScreenItem is read; with none, or with null items, the result is an
        // empty list, not an error.
        val mlsi =
            myList.filterIsInstance<MyListScreenItem>().firstOrNull()
        val videoItemListList = mlsi?.items?.mapNotNull { it?.item } ?: emptyList()
        // Episodes and videos match through their parent series id, and a series through its own
        // id; a null doc or any other item kind never matches.
        val filteredContent = videoItemListList.filter { item ->
                when (item) {
                    is ListEpisodeItem -> item.doc?.series?.id == seriesId
                    is ListSeriesItem -> item.doc?.id == seriesId
                    is ListVideoItem -> item.doc?.series?.id == seriesId
                    else -> false
                }
            }

        // Entries that the mapper turns into null are dropped, so the result may be shorter than
        // the filtered list.
        return filteredContent.mapNotNull { mLi: PlaylistItem ->
            playlistDomainMapper(mLi to null)
        }
    }

    fun getDefaultSlug(): String {
        return if (buildProvider.isSVODBuild()) {
            "universal-home-screen-with-fc"
        } else {
            "web-streaming-and-mobile-home-screen-fc"
        }
    }

    data class Params(val seriesId: String)
}
