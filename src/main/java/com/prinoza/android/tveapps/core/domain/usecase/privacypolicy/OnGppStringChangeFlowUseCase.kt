/*
 * Builds a stream of the GPP string that recomputes whenever the GPP-applies flag or the CCPA
 * consent flow emits. It gives an empty string while GPP does not apply.
 */
package com.prinoza.android.tveapps.core.domain.usecase.privacypolicy

import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyRepository
import com.prinoza.android.tveapps.core.domain.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

class OnGppStringChangeFlowUseCase(
    private val policyRepository: PolicyRepository
) : FlowUseCase<Unit, String> {

    override operator fun invoke(params: Unit): Flow<String> {
        return policyRepository.isGppApplies()
            .combine(policyRepository.isCcpaConsentedFlow()) { isApplicable, _ ->
                if (!isApplicable) {
                    ""
                } else {
                    // The consent value is ignored and serves only to trigger a fresh single read.
                    // The distinctUntilChanged below drops an unchanged string.
                    policyRepository.getGppString().first()
                }
            }.distinctUntilChanged()
    }
}
