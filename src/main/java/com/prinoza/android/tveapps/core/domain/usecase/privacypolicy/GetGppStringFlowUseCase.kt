/*
 * Returns the policy repository's GPP flow as it is; collectors receive each emitted value, and
 * nothing here adds a default or a filter.
 */
package com.prinoza.android.tveapps.core.domain.usecase.privacypolicy

import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyRepository
import com.prinoza.android.tveapps.core.domain.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow

/** The stored GPP consent string as it changes. */
class GetGppStringFlowUseCase(private val policyRepository: PolicyRepository) : FlowUseCase<Unit, String> {
    override fun invoke(params: Unit): Flow<String> = policyRepository.getGppString()
}
