/*
 * Creates a GetGppStringFlowUseCase backed by the PolicyRepository found in the Koin scope.
 * IsCcpaConsentFlowUseCaseFactory resolves the same repository type.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyRepository
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.GetGppStringFlowUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetGppStringFlowUseCaseFactory : Function2<Scope, ParametersHolder, GetGppStringFlowUseCase> {

    /**
     * Parameters passed at injection time are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetGppStringFlowUseCase {
        return GetGppStringFlowUseCase(scope.get<PolicyRepository>())
    }
}
