/*
 * Constructs a GetSeriesContinueWatchVideoUseCase for Koin from the scope's ShowRepository and
 * SeriesPlayNextEpisodeDomainMapper, resolving both anew on each invocation.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.android.tveapps.core.domain.mapper.show.SeriesPlayNextEpisodeDomainMapper
import com.prinoza.android.tveapps.core.domain.usecase.show.GetSeriesContinueWatchVideoUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetSeriesContinueWatchVideoUseCaseFactory : (Scope, ParametersHolder) -> GetSeriesContinueWatchVideoUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetSeriesContinueWatchVideoUseCase {
        val showRepository = scope.get<ShowRepository>()
        val domainMapper = scope.get<SeriesPlayNextEpisodeDomainMapper>()
        // Arguments are positional: the repository must come first and the mapper second, matching
        // the constructor's declared order.
        return GetSeriesContinueWatchVideoUseCase(showRepository, domainMapper)
    }
}
