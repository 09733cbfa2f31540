package com.prinoza.android.tveapps.core.data.repository.voicecommand

import com.prinoza.android.tveapps.core.domain.model.voicecommand.VoiceCommand
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Voice commands (from the TV's assistant) on their way to the screen that carries them out. */
class VoiceCommandRepository {
    private val commandFlow = MutableSharedFlow<VoiceCommand>(replay = 1)

    val commands: SharedFlow<VoiceCommand> = commandFlow.asSharedFlow()

    suspend fun emitCommand(command: VoiceCommand) = commandFlow.emit(command)
}
