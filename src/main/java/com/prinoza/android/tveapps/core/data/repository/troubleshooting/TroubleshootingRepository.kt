package com.prinoza.android.tveapps.core.data.repository.troubleshooting

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Whether a troubleshooting session (detailed logging for support) is running. */
class TroubleshootingRepository(private val dataStore: DataStore<Preferences>) {
    val isSessionActive: Flow<Boolean> = dataStore.data.map { it[SESSION] ?: false }

    suspend fun saveSession(active: Boolean) {
        dataStore.edit { it[SESSION] = active }
    }

    suspend fun disableTroubleshooting() = saveSession(false)

    private companion object {
        val SESSION = booleanPreferencesKey("troubleshooting_session")
    }
}
