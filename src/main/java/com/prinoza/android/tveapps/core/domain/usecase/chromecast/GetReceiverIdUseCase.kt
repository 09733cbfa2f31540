package com.prinoza.android.tveapps.core.domain.usecase.chromecast

import com.prinoza.android.tveapps.core.data.repository.chromecast.CastSettingsRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** The cast receiver app id stored last; "" when none was stored. */
class GetReceiverIdUseCase(private val castSettingsRepository: CastSettingsRepository) : UseCase<Unit, String>() {
    override suspend fun run(params: Unit): String = castSettingsRepository.getReceiverId().orEmpty()
}
