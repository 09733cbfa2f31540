/*
 * Supplies a DisableTroubleshootingLoggingUseCase wired to the scope's TroubleshootingRepository.
 * The get and save troubleshooting session factories resolve that same repository type.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.troubleshooting.TroubleshootingRepository
import com.prinoza.android.tveapps.core.domain.usecase.troubleshooting.DisableTroubleshootingLoggingUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DisableTroubleshootingLoggingUseCaseFactory :
    Function2<Scope, ParametersHolder, DisableTroubleshootingLoggingUseCase> {
    /**
     * params is unused. If no TroubleshootingRepository is bound, scope.get throws instead of
     * returning null.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = DisableTroubleshootingLoggingUseCase(
        scope.get<TroubleshootingRepository>(),
    )
}
