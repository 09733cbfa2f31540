/*
 * Creates a GetReceiverIdUseCase whose only dependency, a CastSettingsRepository, comes from the
 * Koin scope's unqualified binding; the passed parameters are ignored.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.chromecast.CastSettingsRepository
import com.prinoza.android.tveapps.core.domain.usecase.chromecast.GetReceiverIdUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetReceiverIdUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetReceiverIdUseCase(
        castSettingsRepository = scope.get<CastSettingsRepository>(CastSettingsRepository::class, null, null)
    )
}
