/*
 * Koin definition that builds a GetLastProviderUseCase over the scope's
 * LastProviderUsedRepository, the same repository SetLastProviderUseCaseFactory injects.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.auth.adobe.LastProviderUsedRepository
import com.prinoza.android.tveapps.core.domain.usecase.auth.GetLastProviderUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetLastProviderUseCaseFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Injection parameters are ignored, and the repository is looked up without a qualifier.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any = GetLastProviderUseCase(
        repository = scope.get<LastProviderUsedRepository>(qualifier = null, parameters = null),
    )
}
