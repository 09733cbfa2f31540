/*
 * Stores whether voice control is enabled by passing the given Boolean straight to the repository,
 * which GetIsVoiceControlEnabledUseCase later reads back.
 */
package com.prinoza.android.tveapps.core.domain.usecase.settings.voicecontrol

import com.prinoza.android.tveapps.core.data.repository.settings.VoiceControlRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class SetIsVoiceControlEnabledUseCase(
    private val voiceControlRepository: VoiceControlRepository
) : UseCase<Boolean, Unit>() {
    override suspend fun run(params: Boolean) {
        voiceControlRepository.setIsVoiceControlEnabled(params)
    }
}
