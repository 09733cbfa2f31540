/*
 * Reads the trial flag once: it suspends until the repository's flow emits, takes that first value
 * and stops collecting.
 */
package com.prinoza.android.tveapps.core.domain.usecase.purchases

import com.prinoza.android.tveapps.core.data.repository.subscribe.SubscribeRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import kotlinx.coroutines.flow.first

class IsTrialStartedUseCase(private val subscribeRepository: SubscribeRepository) : UseCase<Unit, Boolean>() {
    override suspend fun run(params: Unit): Boolean = subscribeRepository.isTrialStarted.first()
}
