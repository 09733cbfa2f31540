/*
 * Passes a cast receiver app id to the cast settings repository, the same store that
 * GetReceiverIdUseCase reads from.
 */
package com.prinoza.android.tveapps.core.domain.usecase.chromecast

import com.prinoza.android.tveapps.core.data.repository.chromecast.CastSettingsRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class SetReceiverIdUseCase(private val castSettingsRepository: CastSettingsRepository) : UseCase<String, Unit>() {
    override suspend fun run(params: String) = castSettingsRepository.setReceiverId(params)
}
