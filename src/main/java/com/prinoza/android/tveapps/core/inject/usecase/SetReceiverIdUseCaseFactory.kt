/*
 * Creates SetReceiverIdUseCase with the unqualified CastSettingsRepository from the Koin scope,
 * the same lookup GetReceiverIdUseCaseFactory performs, so both use cases receive that type's
 * default binding.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.chromecast.CastSettingsRepository
import com.prinoza.android.tveapps.core.domain.usecase.chromecast.SetReceiverIdUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SetReceiverIdUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SetReceiverIdUseCase(
        castSettingsRepository = scope.get<CastSettingsRepository>(CastSettingsRepository::class, null, null)
    )
}
