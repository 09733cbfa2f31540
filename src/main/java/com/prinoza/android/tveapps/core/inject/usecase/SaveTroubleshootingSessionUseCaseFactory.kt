/*
 * Creates a SaveTroubleshootingSessionUseCase bound to the TroubleshootingRepository found in the
 * Koin scope.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.troubleshooting.TroubleshootingRepository
import com.prinoza.android.tveapps.core.domain.usecase.troubleshooting.SaveTroubleshootingSessionUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SaveTroubleshootingSessionUseCaseFactory :
    Function2<Scope, ParametersHolder, SaveTroubleshootingSessionUseCase> {
    /**
     * Matches the get-session and disable-logging troubleshooting factories line for line,
     * differing only in the use case it constructs. params is never read.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = SaveTroubleshootingSessionUseCase(
        scope.get<TroubleshootingRepository>(),
    )
}
