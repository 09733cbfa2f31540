/*
 * Assembles a GetMyListUseCase from five scope lookups: the config use case, the playlist
 * repository, the playlist item mapper, and the build and resource providers.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.list.PlayListRepository
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistItemDomainMapper
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetMyListUseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetMyListUseCaseFactory : Function2<Scope, ParametersHolder, GetMyListUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): GetMyListUseCase {
        // Arguments are resolved left to right in the constructor's positional order, so any
        // reordering must match the GetMyListUseCase signature. If any one binding is missing,
        // resolution fails before the use case is built.
        return GetMyListUseCase(
            scope.get<GetConfigUseCase>(),
            scope.get<PlayListRepository>(),
            scope.get<PlaylistItemDomainMapper>(),
            scope.get<BuildProvider>(),
            scope.get<ResProvider>()
        )
    }
}
