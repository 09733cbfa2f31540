package com.prinoza.android.tveapps.core.data.repository.auth.adobe

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The TV provider the user signed in with last, offered first on the next sign-in. */
class LastProviderUsedRepository(private val dataStore: DataStore<Preferences>) {
    val lastProvider: Flow<String?> = dataStore.data.map { it[LAST_PROVIDER] }

    suspend fun setLastProvider(providerId: String) {
        dataStore.edit { it[LAST_PROVIDER] = providerId }
    }

    private companion object {
        val LAST_PROVIDER = stringPreferencesKey("last_provider_used")
    }
}
