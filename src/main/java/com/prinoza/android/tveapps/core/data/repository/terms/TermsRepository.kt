package com.prinoza.android.tveapps.core.data.repository.terms

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import org.json.JSONObject

/** The terms-of-use version the user accepted, against the one the config asks for. */
class TermsRepository(
    private val dataStore: DataStore<Preferences>,
    private val configRepository: ConfigRepository,
) {
    /** The version the config's forced acceptance names; "" when it names none. */
    suspend fun getLatestTermsVersion(): String =
        (configRepository.getConfig() ?: configRepository.fetchConfig())?.brand?.forcedAcceptance?.version.orEmpty()

    val acceptedTermsVersion: Flow<String?> = dataStore.data.map { it[ACCEPTED_VERSION] }

    suspend fun getAcceptedTermsVersion(): String? = dataStore.data.first()[ACCEPTED_VERSION]

    suspend fun saveAcceptedTermsVersion(version: String) {
        dataStore.edit {
            it[ACCEPTED_VERSION] = version
            it[ACCEPTED_AT] = System.currentTimeMillis()
        }
    }

    /** The acceptance as JSON (version and time), as the profile records it; "{}" when none. */
    suspend fun getTOUJson(): String {
        val prefs = dataStore.data.first()
        val version = prefs[ACCEPTED_VERSION] ?: return "{}"
        return JSONObject().put("version", version).put("acceptedAt", prefs[ACCEPTED_AT] ?: 0L).toString()
    }

    suspend fun clear() {
        dataStore.edit {
            it.remove(ACCEPTED_VERSION)
            it.remove(ACCEPTED_AT)
        }
    }

    private companion object {
        val ACCEPTED_VERSION = stringPreferencesKey("terms_accepted_version")
        val ACCEPTED_AT = longPreferencesKey("terms_accepted_at")
    }
}
