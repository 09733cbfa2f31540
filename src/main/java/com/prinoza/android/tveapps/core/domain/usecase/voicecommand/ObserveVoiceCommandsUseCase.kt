package com.prinoza.android.tveapps.core.domain.usecase.voicecommand

import com.prinoza.android.tveapps.core.data.repository.voicecommand.VoiceCommandRepository
import com.prinoza.android.tveapps.core.domain.model.voicecommand.VoiceCommand
import com.prinoza.android.tveapps.core.domain.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow

/** Voice commands from the TV's assistant, for the screen that carries them out. */
class ObserveVoiceCommandsUseCase(
    private val voiceCommandRepository: VoiceCommandRepository,
) : FlowUseCase<Unit, VoiceCommand> {
    override fun invoke(params: Unit): Flow<VoiceCommand> = voiceCommandRepository.commands
}
