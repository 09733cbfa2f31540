/*
 * Assembles GetHomeScreenDataUseCase for Koin by pulling six collaborators from the scope: the
 * home screen repository, the config use case, the home index mapper, the BuildProvider, the
 * current-profile observer and the series-banner use case. Each is requested as the unqualified
 * default for its type. They are then passed positionally in the constructor's order. Two of them
 * are use cases in their own right and are resolved the same way as the repository and mapper.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.home.HomeScreenRepository
import com.prinoza.android.tveapps.core.domain.mapper.home.HomeIndexDomainMapper
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentProfileUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.home.GetHomeScreenDataUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetItemsWithSeriesBannerUpdatedUseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HomeScreenDataUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        factory: Scope,
        it: ParametersHolder
    ): Any {
        // Lookups run top to bottom, so the first missing definition stops construction with a
        // Koin error before any later lookup is attempted.
        val repository =
            factory.get<HomeScreenRepository>(
                HomeScreenRepository::class,
                null,
                null
            )
        val getConfigUseCase =
            factory.get<GetConfigUseCase>(
                GetConfigUseCase::class,
                null,
                null
            )
        val mapper =
            factory.get<HomeIndexDomainMapper>(
                HomeIndexDomainMapper::class,
                null,
                null
            )
        val provider =
            factory.get<BuildProvider>(
                BuildProvider::class,
                null,
                null
            )
        // The current-profile observer is injected as a use case instead of a resolved profile
        // value, so the built use case is handed the observer itself.
        val observeCurrentProfileUserUseCase =
            factory.get<ObserveCurrentProfileUserUseCase>(
                ObserveCurrentProfileUserUseCase::class,
                null,
                null
            )
        val getItemsWithSeriesBannerUpdatedUseCase =
            factory.get<GetItemsWithSeriesBannerUpdatedUseCase>(
                GetItemsWithSeriesBannerUpdatedUseCase::class,
                null,
                null
            )
        // The constructor receives the six lookups in the same order they were resolved above, and
        // every invocation creates a new instance.
        return GetHomeScreenDataUseCase(
            repository,
            getConfigUseCase,
            mapper,
            provider,
            observeCurrentProfileUserUseCase,
            getItemsWithSeriesBannerUpdatedUseCase
        )
    }
}
