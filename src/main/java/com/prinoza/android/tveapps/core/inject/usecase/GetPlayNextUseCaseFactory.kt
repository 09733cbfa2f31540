/*
 * Koin definition that builds a GetPlayNextUseCase from the scope's HomeScreenRepository,
 * GetConfigUseCase and HomeIndexDomainMapper. GetRecommendationUseCaseFactory pairs the same
 * repository and mapper with FetchConfigUseCase, whereas this factory takes GetConfigUseCase.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.home.HomeScreenRepository
import com.prinoza.android.tveapps.core.domain.mapper.home.HomeIndexDomainMapper
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetPlayNextUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetPlayNextUseCaseFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * The three dependencies are resolved in argument order, each unqualified and without
     * parameters.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any = GetPlayNextUseCase(
        homeScreenRepository = scope.get<HomeScreenRepository>(qualifier = null, parameters = null),
        getConfigUseCase = scope.get<GetConfigUseCase>(qualifier = null, parameters = null),
        homeIndexDomainMapper = scope.get<HomeIndexDomainMapper>(qualifier = null, parameters = null),
    )
}
