/*
 * Resolves the receiver app id for casting. A cast id in the currently held config wins and is
 * persisted through setReceiverIdUseCase. Otherwise the id previously stored and returned by
 * getReceiverIdUseCase is used.
 */
package com.prinoza.android.tveapps.feature.chromecast

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.usecase.chromecast.GetReceiverIdUseCase
import com.prinoza.android.tveapps.core.domain.usecase.chromecast.SetReceiverIdUseCase

class CastInitializer(
    private val configRepository: ConfigRepository,
    private val setReceiverIdUseCase: SetReceiverIdUseCase,
    private val getReceiverIdUseCase: GetReceiverIdUseCase
) {

    suspend fun getReceiverAppId(): String {
        var receiverAppId: String = ""

        // Prefer the cast id from the current config and store it
        configRepository.configFlow.value?.vendor?.googleCast?.run {
            castId?.let {
                setReceiverIdUseCase.run(it)
                receiverAppId = it
            }
        }

        // Only emptiness is checked, so a config castId that is itself empty also falls back to
        // the stored id, although it was already saved above.
        if (receiverAppId.isEmpty()) {
            receiverAppId = getReceiverIdUseCase.run(Unit)
        }

        return receiverAppId
    }
}
