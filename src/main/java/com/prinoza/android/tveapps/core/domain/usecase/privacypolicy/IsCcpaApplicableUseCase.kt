/*
 * Decides whether CCPA handling applies: it checks the sourcepoint vendor flag in config first,
 * and reads the repository's GPP-applies flag only when that flag is on.
 */
package com.prinoza.android.tveapps.core.domain.usecase.privacypolicy

import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyRepository
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import kotlinx.coroutines.flow.first

class IsCcpaApplicableUseCase(
    private val policyRepository: PolicyRepository,
    private val getConfigUseCase: GetConfigUseCase,
) : UseCase<Unit, Boolean>() {

    override suspend fun run(params: Unit): Boolean {
        val config = getConfigUseCase(Unit).getSafeData()
        // A missing config or a null anywhere in the vendor chain counts as disabled.
        val sourcepointEnabled = config?.vendor?.sourcepoint?.enabled ?: false
        return if (sourcepointEnabled) {
            // first() suspends until the flow emits, and throws if the flow completes empty.
            policyRepository.isGppApplies().first()
        } else {
            false
        }
    }
}
