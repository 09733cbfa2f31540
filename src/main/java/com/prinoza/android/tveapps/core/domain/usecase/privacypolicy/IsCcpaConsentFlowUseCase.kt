package com.prinoza.android.tveapps.core.domain.usecase.privacypolicy

import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyRepository
import com.prinoza.android.tveapps.core.domain.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow

/** Whether the user consented in the CCPA flow, as it changes. */
class IsCcpaConsentFlowUseCase(private val policyRepository: PolicyRepository) : FlowUseCase<Unit, Boolean> {
    override fun invoke(params: Unit): Flow<Boolean> = policyRepository.isCcpaConsentedFlow()
}
