/*
 * Koin definition that wraps the scope's DevOptionsRepository in a new DisplayStreamIdUseCase each
 * time it is invoked.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.domain.usecase.settings.DisplayStreamIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DisplayStreamIdUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    /**
     * The lookup uses the default definition, and a missing repository makes Koin throw here
     * rather than yield null.
     */
    override fun invoke(
        factory: Scope,
        it: ParametersHolder
    ): Any = DisplayStreamIdUseCase(
        factory.get<DevOptionsRepository>(
            DevOptionsRepository::class,
            null,
            null
        )
    )
}
