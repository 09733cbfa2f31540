/*
 * Fetches the my-list screen data and turns it into WatchItem entries labelled with the localized
 * my-list string. run picks a screen slug from getDefaultSlug and asks the playlist repository for
 * that screen. It keeps the first MyListScreenItem in the result and maps each non-null inner item
 * through the domain mapper.
 */
package com.prinoza.android.tveapps.core.domain.usecase.playlist

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.data.repository.list.PlayListRepository
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.withPlaylistName
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider
import graphql.core.model.MyListScreenItem

class GetMyListUseCase(
    private val getConfigUseCase: GetConfigUseCase,
    private val getPlayListRepository: PlayListRepository,
    private val playlistDomainMapper: PlaylistItemDomainMapper,
    private val buildProvider: BuildProvider,
    private val resProvider: ResProvider,
) : UseCase<GetMyListUseCase.Params, List<WatchItem>>() {

    class Params

    override suspend fun run(params: Params): List<WatchItem> {
        val config = getConfigUseCase(Unit).getSafeData()
        val homeSlug = config?.brand?.screens?.homeScreenID
        val ids: String = getDefaultSlug()

        // An empty list comes back when no MyListScreenItem arrives or it has no items. Null
        // entries and items the mapper returns null for are dropped, so the result can be shorter
        // than the screen's item list.
        return getPlayListRepository.fetchMyList(ids)
            .filterIsInstance<MyListScreenItem>()
            .firstOrNull()
            ?.let { screenItem -> screenItem.items?.mapNotNull { it?.item }.orEmpty() }
            ?.mapNotNull { playlistDomainMapper.invoke(it to null) }
            ?.withPlaylistName(resProvider.getString(R.string.my_list))
            .orEmpty()
    }

    /**
     * SVOD builds get one fixed slug and every other build gets the other; nothing else affects
     * the choice.
     */
    fun getDefaultSlug(): String {
        return if (buildProvider.isSVODBuild()) {
            "universal-home-screen-with-fc"
        } else {
            "web-streaming-and-mobile-home-screen-fc"
        }
    }
}
