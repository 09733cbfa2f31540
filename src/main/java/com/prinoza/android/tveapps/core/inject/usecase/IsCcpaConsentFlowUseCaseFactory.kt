/*
 * Creates an IsCcpaConsentFlowUseCase from the PolicyRepository resolved in the Koin scope,
 * ignoring any injection parameters.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyRepository
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.IsCcpaConsentFlowUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IsCcpaConsentFlowUseCaseFactory : Function2<Scope, ParametersHolder, IsCcpaConsentFlowUseCase> {

    /**
     * If no PolicyRepository is bound, this lookup throws rather than producing a use case.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        IsCcpaConsentFlowUseCase(
            scope.get<PolicyRepository>(),
        )
}
