/*
 * Stores one DataStore boolean for voice control and exposes it as a nullable flow: null means the
 * user never chose.
 */
package com.prinoza.android.tveapps.core.data.repository.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The voice-control setting; unset until the user changes it. */
class VoiceControlRepository(private val dataStore: DataStore<Preferences>) {
    /**
     * No default here; a missing key comes through as null, so each caller picks its own fallback.
     */
    fun isVoiceControlEnabled(): Flow<Boolean?> = dataStore.data.map { it[VOICE_CONTROL] }

    suspend fun setIsVoiceControlEnabled(enabled: Boolean) {
        dataStore.edit { it[VOICE_CONTROL] = enabled }
    }

    private companion object {
        val VOICE_CONTROL = booleanPreferencesKey("voice_control_enabled")
    }
}
