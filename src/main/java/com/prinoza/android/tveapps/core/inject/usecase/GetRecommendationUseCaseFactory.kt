/*
 * Koin definition that builds a GetRecommendationUseCase from the scope's HomeScreenRepository,
 * FetchConfigUseCase and HomeIndexDomainMapper, so FetchConfigUseCase must be bound in the same
 * scope as the repository and mapper.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.home.HomeScreenRepository
import com.prinoza.android.tveapps.core.domain.mapper.home.HomeIndexDomainMapper
import com.prinoza.android.tveapps.core.domain.usecase.config.FetchConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.home.GetRecommendationUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetRecommendationUseCaseFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Each call constructs a fresh use case, and the dependencies are resolved left to right with
     * no qualifier. The ParametersHolder is not read.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any = GetRecommendationUseCase(
        homeScreenRepository = scope.get<HomeScreenRepository>(qualifier = null, parameters = null),
        fetchConfigUseCase = scope.get<FetchConfigUseCase>(qualifier = null, parameters = null),
        homeIndexDomainMapper = scope.get<HomeIndexDomainMapper>(qualifier = null, parameters = null),
    )
}
