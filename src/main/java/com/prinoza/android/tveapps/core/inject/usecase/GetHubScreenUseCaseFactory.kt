/*
 * Koin definition that assembles a GetHubScreenUseCase from the scope's YogaService,
 * HubScreenDomainMapper and GetItemsWithSeriesBannerUpdatedUseCase, so that nested use case must
 * also be resolvable here.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.domain.mapper.hub.HubScreenDomainMapper
import com.prinoza.android.tveapps.core.domain.usecase.hub.GetHubScreenUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetItemsWithSeriesBannerUpdatedUseCase
import graphql.core.YogaService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetHubScreenUseCaseFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Arguments are resolved in the written order, so a missing YogaService fails before the
     * mapper is looked up; injection parameters are ignored.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any = GetHubScreenUseCase(
        yogaService = scope.get<YogaService>(qualifier = null, parameters = null),
        mapper = scope.get<HubScreenDomainMapper>(qualifier = null, parameters = null),
        getItemsWithSeriesBannerUpdatedUseCase = scope.get<GetItemsWithSeriesBannerUpdatedUseCase>(qualifier = null, parameters = null),
    )
}
