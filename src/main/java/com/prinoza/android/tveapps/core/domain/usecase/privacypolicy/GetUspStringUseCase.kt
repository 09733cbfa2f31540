/*
 * Reads the repository's USP privacy flow once and returns its first value as a plain string.
 */
package com.prinoza.android.tveapps.core.domain.usecase.privacypolicy

import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import kotlinx.coroutines.flow.firstOrNull

class GetUspStringUseCase(private val policyRepository: PolicyRepository) : UseCase<Unit, String>() {

    override suspend fun run(params: Unit): String {
        // A flow that completes without emitting, or a null first value, gives an empty string.
        return policyRepository.getUspPrivacy().firstOrNull() ?: ""
    }

}
