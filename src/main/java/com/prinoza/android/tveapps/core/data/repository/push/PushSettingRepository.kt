/*
 * Holds two DataStore booleans exposed as flows. Push defaults to allowed, and the permission
 * request defaults to not yet made.
 */
package com.prinoza.android.tveapps.core.data.repository.push

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Whether the user allows push notifications, and whether the app asked already. */
class PushSettingRepository(private val dataStore: DataStore<Preferences>) {
    /**
     * True until the user turns push off, so a fresh install counts as enabled.
     */
    val isPushEnabled: Flow<Boolean> = dataStore.data.map { it[PUSH_ENABLED] ?: true }

    val isPermissionRequested: Flow<Boolean> = dataStore.data.map { it[PERMISSION_REQUESTED] ?: false }

    suspend fun setPushEnabled(enabled: Boolean) {
        dataStore.edit { it[PUSH_ENABLED] = enabled }
    }

    /**
     * One-way: this class never sets the flag back to false.
     */
    suspend fun setPermissionRequested() {
        dataStore.edit { it[PERMISSION_REQUESTED] = true }
    }

    private companion object {
        val PUSH_ENABLED = booleanPreferencesKey("push_enabled")
        val PERMISSION_REQUESTED = booleanPreferencesKey("push_permission_requested")
    }
}
