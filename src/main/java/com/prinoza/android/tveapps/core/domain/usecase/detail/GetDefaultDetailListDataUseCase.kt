/*
 * Supplies the standard detail row for GetDetailListDataUseCase: every constructor dependency is
 * handed straight to that base class, and only the section builder is overridden here.
 */
package com.prinoza.android.tveapps.core.domain.usecase.detail

import com.prinoza.android.tveapps.core.data.repository.list.PlayListRepository
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistItemDomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.PlatformProvider
import com.prinoza.android.tveapps.provider.ResProvider

/** Every brand but LMC: the row is a standard section. */
class GetDefaultDetailListDataUseCase(
    playListRepository: PlayListRepository,
    playlistItemDomainMapper: PlaylistItemDomainMapper,
    resProvider: ResProvider,
    buildProvider: BuildProvider,
    platformProvider: PlatformProvider,
) : GetDetailListDataUseCase(playListRepository, playlistItemDomainMapper, resProvider, buildProvider, platformProvider) {

    /**
     * Builds a StandardSection with the given title and items, always tagged
     * PlaylistType.Recommendation whatever the items are; an empty list still yields a section.
     */
    override fun section(title: String, items: List<WatchItem>): ListItem =
        ListItem.StandardSection(title, PlaylistType.Recommendation, items)
}
