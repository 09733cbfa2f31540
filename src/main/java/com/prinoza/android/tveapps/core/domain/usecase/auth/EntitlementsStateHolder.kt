package com.prinoza.android.tveapps.core.domain.usecase.auth

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.prinoza.android.tveapps.core.domain.model.auth.EntitlementsState
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

/**
 * The signed-in profile's entitlements (profile, subscription and its state), shared by the whole
 * app. The last state set is also kept in the DataStore, so that it can stand in when a later
 * update fails, across launches too. Null means none (signed out, or never loaded).
 */
class EntitlementsStateHolder(
    private val dataStore: DataStore<Preferences>,
    moshi: Moshi,
) {
    private val adapter = moshi.adapter(EntitlementsState::class.java)
    private val state = MutableStateFlow<EntitlementsState?>(null)

    fun observe(): StateFlow<EntitlementsState?> = state.asStateFlow()

    suspend fun setEntitlementsState(entitlementsState: EntitlementsState?) {
        state.value = entitlementsState
        dataStore.edit {
            if (entitlementsState == null) it.remove(CACHED) else it[CACHED] = adapter.toJson(entitlementsState)
        }
    }

    /** The state held now, else the one kept from an earlier launch; null when there is none. */
    suspend fun getCachedEntitlements(): EntitlementsState? =
        state.value ?: dataStore.data.first()[CACHED]?.let { runCatching { adapter.fromJson(it) }.getOrNull() }

    private companion object {
        val CACHED = stringPreferencesKey("cached_entitlements_state")
    }
}
