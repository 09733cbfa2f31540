/*
 * Koin definition that builds a SetLastProviderUseCase on the scope's LastProviderUsedRepository.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.auth.adobe.LastProviderUsedRepository
import com.prinoza.android.tveapps.core.domain.usecase.auth.SetLastProviderUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SetLastProviderUseCaseFactory : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * The repository is looked up without qualifier or parameters, and the ParametersHolder
     * argument is never read; a new use case is returned per call.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): Any = SetLastProviderUseCase(
        repository = scope.get<LastProviderUsedRepository>(qualifier = null, parameters = null),
    )
}
