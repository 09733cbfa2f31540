package com.prinoza.android.tveapps.core.data.repository.privacypolicy

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.preference.PreferenceManager
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/**
 * The user's privacy choices as the consent platform stores them, under the IAB keys in the
 * default shared preferences (GPP string and section ids, US privacy string), and whether the
 * user went through the CCPA consent flow.
 */
class PolicyRepository(
    context: Context,
    private val dataStore: DataStore<Preferences>,
    private val configRepository: ConfigRepository,
    appScope: CoroutineScope,
) {
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    private val changes: Flow<SharedPreferences> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { p, _ -> trySend(p) }
        trySend(prefs)
        prefs.registerOnSharedPreferenceChangeListener(listener)
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.shareIn(appScope, SharingStarted.WhileSubscribed(), replay = 1)

    fun getGppString(): Flow<String> = read(GPP_STRING)

    fun getGppSID(): Flow<String> = read(GPP_SID)

    /** The US privacy string; "1---" (not applicable) while the consent platform is off. */
    fun getUspPrivacy(): Flow<String> = changes.map { p ->
        val enabled = configRepository.getConfig()?.vendor?.sourcepoint?.enabled == true
        p.getString(USP_STRING, null)?.takeIf { enabled } ?: USP_NOT_APPLICABLE
    }.distinctUntilChanged()

    /** True when the GPP string names a section that applies (a section id other than -1). */
    fun isGppApplies(): Flow<Boolean> = getGppSID().map { sid ->
        sid.split('_', ',').any { it.isNotBlank() && it.trim() != "-1" }
    }.distinctUntilChanged()

    fun isCcpaConsentedFlow(): Flow<Boolean> = dataStore.data.map { it[CCPA_CONSENTED] ?: false }.distinctUntilChanged()

    suspend fun setCcpaConsented(consented: Boolean) {
        dataStore.edit { it[CCPA_CONSENTED] = consented }
    }

    private fun read(key: String): Flow<String> = changes.map { it.all[key]?.toString().orEmpty() }.distinctUntilChanged()

    private companion object {
        const val GPP_STRING = "IABGPP_HDR_GppString"
        const val GPP_SID = "IABGPP_GppSID"
        const val USP_STRING = "IABUSPrivacy_String"
        const val USP_NOT_APPLICABLE = "1---"
        val CCPA_CONSENTED = booleanPreferencesKey("ccpa_consented")
    }
}
