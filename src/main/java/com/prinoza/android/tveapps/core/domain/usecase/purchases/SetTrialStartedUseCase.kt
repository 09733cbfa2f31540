/*
 * Records in the subscribe repository whether a trial has started, passing the Boolean through
 * unchanged.
 */
package com.prinoza.android.tveapps.core.domain.usecase.purchases

import com.prinoza.android.tveapps.core.data.repository.subscribe.SubscribeRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class SetTrialStartedUseCase(private val subscribeRepository: SubscribeRepository) :
    UseCase<Boolean, Unit>() {

    override suspend fun run(params: Boolean) = subscribeRepository.setTrialStarted(params)
}
