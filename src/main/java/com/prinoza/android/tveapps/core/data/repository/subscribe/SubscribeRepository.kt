/*
 * Keeps a single trial-started flag in DataStore and exposes it as a flow that reads false until
 * true is written.
 */
package com.prinoza.android.tveapps.core.data.repository.subscribe

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** What the app remembers of the subscription flow on this device, such as a started trial. */
class SubscribeRepository(
    private val dataStore: DataStore<Preferences>,
    private val configRepository: ConfigRepository,
) {
    /**
     * Re-emits on every DataStore change, even when this flag stays the same.
     */
    val isTrialStarted: Flow<Boolean> = dataStore.data.map { it[TRIAL_STARTED] ?: false }

    /**
     * Passing false clears the started state again.
     */
    suspend fun setTrialStarted(started: Boolean) {
        dataStore.edit { it[TRIAL_STARTED] = started }
    }

    private companion object {
        val TRIAL_STARTED = booleanPreferencesKey("trial_started")
    }
}
