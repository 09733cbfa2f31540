/*
 * Builds a GetPlaylistUseCase from the scope's PlayListRepository and PlaylistDataDomainMapper.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.list.PlayListRepository
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistDataDomainMapper
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetPlaylistUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetPlaylistUseCaseFactory : Function2<Scope, ParametersHolder, GetPlaylistUseCase> {
    /**
     * GetMyListUseCaseFactory takes PlaylistItemDomainMapper, but this factory resolves
     * PlaylistDataDomainMapper over the same repository type. params is not read.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = GetPlaylistUseCase(
        scope.get<PlayListRepository>(),
        scope.get<PlaylistDataDomainMapper>()
    )
}
