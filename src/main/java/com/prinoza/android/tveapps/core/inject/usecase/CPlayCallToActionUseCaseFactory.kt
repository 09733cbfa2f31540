/*
 * Supplies Koin with a GetCPlayCallToActionUseCase built from a ShowRepository and a
 * VideoDetailsDomainMapper, both resolved from the calling scope with no qualifier and no
 * parameters.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.android.tveapps.core.domain.mapper.player.VideoDetailsDomainMapper
import com.prinoza.android.tveapps.core.domain.usecase.show.GetCPlayCallToActionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CPlayCallToActionUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        factory: Scope,
        it: ParametersHolder
    ): Any {
        // The repository is resolved before the mapper, so if neither is registered, the Koin
        // lookup error is raised for the repository first.
        val repository =
            factory.get<ShowRepository>(ShowRepository::class, null, null)
        val mapper =
            factory.get<VideoDetailsDomainMapper>(
                VideoDetailsDomainMapper::class,
                null,
                null
            )
        return GetCPlayCallToActionUseCase(repository, mapper)
    }
}
