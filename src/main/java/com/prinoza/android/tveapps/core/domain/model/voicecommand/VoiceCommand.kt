package com.prinoza.android.tveapps.core.domain.model.voicecommand

/** What a voice directive asks the player or the search to do. */
sealed class VoiceCommand {
    data object Play : VoiceCommand()
    data object Pause : VoiceCommand()
    data object Next : VoiceCommand()
    data object Restart : VoiceCommand()

    /** Moves the position by [deltaMillis], back when negative. */
    data class Seek(val deltaMillis: Long) : VoiceCommand()
    data class SearchAndPlay(val query: String, val season: Int?, val episode: Int?) : VoiceCommand()
    data class SearchAndDisplayResults(val query: String) : VoiceCommand()
}
