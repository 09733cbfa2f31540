/*
 * Stores two cast settings in a Preferences DataStore: a flag for the intro overlay and the last
 * receiver app id. The flag is read as a flow that follows changes, and the receiver id as a
 * one-time read. Both are backed by keys held in the implementation's companion.
 */
package com.prinoza.android.tveapps.core.data.repository.chromecast

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** Whether the cast intro overlay has been shown, so it shows once per install. */
interface CastSettingsRepository {
    fun isIntroOverlayViewed(): Flow<Boolean>
    suspend fun setIsIntroOverlayViewed(viewed: Boolean)
    /** The cast receiver app id stored last, null when none. */
    suspend fun getReceiverId(): String?
    suspend fun setReceiverId(id: String)
}

class CastSettingsRepositoryImpl(private val dataStore: DataStore<Preferences>) : CastSettingsRepository {
    /**
     * An unset key reads as false, so a fresh install shows the overlay.
     */
    override fun isIntroOverlayViewed(): Flow<Boolean> = dataStore.data.map { it[INTRO_OVERLAY_VIEWED] ?: false }

    override suspend fun setIsIntroOverlayViewed(viewed: Boolean) {
        dataStore.edit { it[INTRO_OVERLAY_VIEWED] = viewed }
    }

    /**
     * Reads only the current snapshot of the store and does not follow later changes.
     */
    override suspend fun getReceiverId(): String? = dataStore.data.first()[RECEIVER_ID]

    override suspend fun setReceiverId(id: String) {
        dataStore.edit { it[RECEIVER_ID] = id }
    }

    private companion object {
        /**
         * Stored values are found under these key names, so renaming one loses the values already
         * saved.
         */
        val RECEIVER_ID = stringPreferencesKey("cast_receiver_id")
        val INTRO_OVERLAY_VIEWED = booleanPreferencesKey("cast_intro_overlay_viewed")
    }
}
