/*
 * Koin definition that wraps the scope's ConfigRepository in a new GetConfigFlowUseCase each time
 * it is invoked.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigFlowUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetConfigFlowUseCaseFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * The lookup uses no qualifier and no parameters, so any ParametersHolder supplied by the
     * caller is discarded.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any = GetConfigFlowUseCase(
        configRepository = scope.get<ConfigRepository>(qualifier = null, parameters = null),
    )
}
