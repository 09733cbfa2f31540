/*
 * Koin definition producing IsStreamIdDisplayedUseCase from the scope's default
 * DevOptionsRepository, the same single dependency that DisplayStreamIdUseCaseFactory resolves.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.domain.usecase.settings.IsStreamIdDisplayedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IsStreamIdDisplayedUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * A new use case is created on every invocation.
     */
    override fun invoke(
        factory: Scope,
        it: ParametersHolder
    ): Any = IsStreamIdDisplayedUseCase(
        factory.get<DevOptionsRepository>(
            DevOptionsRepository::class,
            null,
            null
        )
    )
}
