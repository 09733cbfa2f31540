/*
 * Exposes the dev-option flags as DataStore flows with per-key defaults, written through the
 * private flag/set pair. It also keeps the selected environment key and a per-install
 * troubleshooting UUID. The environment is read synchronously, so callers outside coroutines can
 * use it; the other values are observed or suspended on.
 */
package com.prinoza.android.tveapps.core.data.repository.settings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import java.util.UUID

/**
 * The developer options and the troubleshooting switches, kept in the app's DataStore.
 */
class DevOptionsRepository(private val dataStore: DataStore<Preferences>) {

    /** The environment key chosen in the dev options, or null for the build's own. */
    @get:JvmName("currentEnvironment")
    val currentEnvironment: String?
        get() = getCurrentEnvironment()

    /**
     * runBlocking holds the calling thread until DataStore yields its first snapshot; the
     * currentEnvironment getter goes through here.
     */
    fun getCurrentEnvironment(): String? = runBlocking { dataStore.data.first()[ENVIRONMENT] }

    /** Stores the chosen environment key; null goes back to the build's own. */
    suspend fun setCurrentEnvironment(key: String?) {
        // Removes the key rather than storing a value, so getCurrentEnvironment returns null
        // again.
        dataStore.edit { if (key == null) it.remove(ENVIRONMENT) else { it[ENVIRONMENT] = key } }
    }

    /**
     * Ads default to on until the option is turned off.
     */
    fun isAdsEnableFlow(): Flow<Boolean> = flag(ADS_ENABLED, true)

    /**
     * Takes one snapshot with the same default as the flow.
     */
    suspend fun isAdsEnable(): Boolean = isAdsEnableFlow().first()

    suspend fun setIsAdsEnable(enabled: Boolean) = set(ADS_ENABLED, enabled)

    fun isAdsSkipEnableFlow(): Flow<Boolean> = flag(ADS_SKIP_ENABLED, false)

    suspend fun setIsAdsSkipEnable(enabled: Boolean) = set(ADS_SKIP_ENABLED, enabled)

    fun isFirebaseLoggingEnabled(): Flow<Boolean> = flag(FIREBASE_LOGGING, false)

    suspend fun setIsFirebaseLoggingEnabled(enabled: Boolean) = set(FIREBASE_LOGGING, enabled)

    fun isStreamIdDisplay(): Flow<Boolean> = flag(STREAM_ID_DISPLAY, false)

    suspend fun changeStreamIDVisibility(show: Boolean) = set(STREAM_ID_DISPLAY, show)

    /**
     * Defaults to true while nothing is stored.
     */
    fun isPlayerSecuredFlow(): Flow<Boolean> = flag(PLAYER_SECURED, true)

    suspend fun setIsPlayerSecurityEnable(secure: Boolean) = set(PLAYER_SECURED, secure)

    suspend fun setTroubleshootingLoggingEnabled(enabled: Boolean) = set(TROUBLESHOOTING_LOGGING, enabled)

    /** The id this install reports in troubleshooting sessions, made on first use. */
    suspend fun getTroubleshootingUUID(): String = dataStore.edit { prefs ->
        if (prefs[TROUBLESHOOTING_UUID] == null) prefs[TROUBLESHOOTING_UUID] = UUID.randomUUID().toString()
    }[TROUBLESHOOTING_UUID]!!

    /**
     * A missing key yields the given default, so each flag's default is set at its call site
     * above.
     */
    private fun flag(key: Preferences.Key<Boolean>, default: Boolean): Flow<Boolean> =
        dataStore.data.map { it[key] ?: default }

    private suspend fun set(key: Preferences.Key<Boolean>, value: Boolean) {
        dataStore.edit { it[key] = value }
    }

    /**
     * These key names are what is persisted, so renaming one makes existing saved values
     * unreadable.
     */
    private companion object {
        val ENVIRONMENT = stringPreferencesKey("dev_options_environment")
        val ADS_ENABLED = booleanPreferencesKey("dev_options_ads_enabled")
        val ADS_SKIP_ENABLED = booleanPreferencesKey("dev_options_ads_skip_enabled")
        val FIREBASE_LOGGING = booleanPreferencesKey("dev_options_firebase_logging")
        val STREAM_ID_DISPLAY = booleanPreferencesKey("dev_options_stream_id_display")
        val PLAYER_SECURED = booleanPreferencesKey("dev_options_player_secured")
        /**
         * Unlike the keys above, the troubleshooting keys have no dev_options_ prefix.
         */
        val TROUBLESHOOTING_LOGGING = booleanPreferencesKey("troubleshooting_logging_enabled")
        val TROUBLESHOOTING_UUID = stringPreferencesKey("troubleshooting_uuid")
    }
}
