package com.prinoza.android.tveapps.core.domain.usecase.settings.voicecontrol

import com.prinoza.android.tveapps.core.data.repository.settings.VoiceControlRepository
import com.prinoza.android.tveapps.core.domain.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The voice-control setting as it changes; unset counts as enabled, as in GetIsVoiceControlEnabledUseCase. */
class ObserveIsVoiceControlEnabledUseCase(
    private val voiceControlRepository: VoiceControlRepository,
) : FlowUseCase<Unit, Boolean> {
    override fun invoke(params: Unit): Flow<Boolean> = voiceControlRepository.isVoiceControlEnabled().map { it ?: true }
}
