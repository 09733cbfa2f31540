/*
 * Reads the stored voice control setting once and returns it as a Boolean.
 */
package com.prinoza.android.tveapps.core.domain.usecase.settings.voicecontrol

import com.prinoza.android.tveapps.core.data.repository.settings.VoiceControlRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

import kotlinx.coroutines.flow.firstOrNull

class GetIsVoiceControlEnabledUseCase(
    private val voiceControlRepository: VoiceControlRepository
) : UseCase<Unit, Boolean>() {
    /**
     * Only the flow's first value is used; if the flow ends empty or emits null, voice control
     * counts as enabled.
     */
    override suspend fun run(params: Unit): Boolean =
        voiceControlRepository.isVoiceControlEnabled().firstOrNull() ?: true
}
