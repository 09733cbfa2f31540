/*
 * Creates a GetTroubleshootingSessionUseCase around the TroubleshootingRepository in the given
 * scope.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.troubleshooting.TroubleshootingRepository
import com.prinoza.android.tveapps.core.domain.usecase.troubleshooting.GetTroubleshootingSessionUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetTroubleshootingSessionUseCaseFactory :
    Function2<Scope, ParametersHolder, GetTroubleshootingSessionUseCase> {
    /**
     * How the repository is bound decides whether the same instance is shared with the save and
     * disable-logging use cases, not this factory. params goes unused.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ) = GetTroubleshootingSessionUseCase(
        scope.get<TroubleshootingRepository>(),
    )
}
