/*
 * Stores launch, video-session and profile-prompt state as preference keys in one DataStore. The
 * flows read each key with a default of zero or false when it is absent. Every suspend writer goes
 * through edit, which applies its change as one atomic update.
 */
package com.prinoza.android.tveapps.core.data.repository.appstate

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.prinoza.android.tveapps.utils.model.Millisecond
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Counters the app keeps across launches: video sessions and the profile sign-in prompt's
 * displays, kept in the app's DataStore.
 */
class AppStateRepository(private val dataStore: DataStore<Preferences>) {

    /**
     * The JVM name keeps this getter apart from getVideoSessionCount(), whose JVM signature would
     * otherwise clash with it.
     */
    @get:JvmName("videoSessionCountFlow")
    val videoSessionCount: Flow<Long> = dataStore.data.map { it[VIDEO_SESSION_COUNT] ?: 0L }

    val profilePromptDisplayedCount: Flow<Int> = dataStore.data.map { it[PROMPT_DISPLAYED_COUNT] ?: 0 }

    /** When the prompt was last shown; zero when never. */
    val lastDateProfilePromptDisplayed: Flow<Millisecond> =
        dataStore.data.map { Millisecond(it[PROMPT_LAST_DATE] ?: 0L) }

    fun getVideoSessionCount(): Flow<Long> = videoSessionCount

    suspend fun incrementVideoSessionCount() {
        // Reading and writing inside one edit makes the increment atomic: two concurrent calls on
        // 5 leave 7, not 6.
        dataStore.edit { it[VIDEO_SESSION_COUNT] = (it[VIDEO_SESSION_COUNT] ?: 0L) + 1 }
    }

    fun isProfileSignInPromptDisplayed(): Flow<Boolean> = dataStore.data.map { it[PROMPT_DISPLAYED] ?: false }

    suspend fun setIsProfileSignInPromptDisplayed(displayed: Boolean) {
        dataStore.edit { it[PROMPT_DISPLAYED] = displayed }
    }

    /**
     * Sets the count outright, for example 0 to reset it; the increment below adds to whatever is
     * stored.
     */
    suspend fun setProfilePromptDisplayCount(count: Int) {
        dataStore.edit { it[PROMPT_DISPLAYED_COUNT] = count }
    }

    suspend fun incrementProfilePromptDisplayedCount() {
        dataStore.edit { it[PROMPT_DISPLAYED_COUNT] = (it[PROMPT_DISPLAYED_COUNT] ?: 0) + 1 }
    }

    suspend fun setLastDateProfilePromptDisplayed(date: Millisecond) {
        // Stored as the raw long; the lastDateProfilePromptDisplayed flow wraps it back and reads
        // 0 when unset.
        dataStore.edit { it[PROMPT_LAST_DATE] = date.rawValue }
    }

    /** True on the first call in the app's life only; the call records the launch. */
    suspend fun isFirstLaunch(): Boolean {
        // Set inside edit and returned afterwards, since edit runs its block before it returns.
        // The first call sees no key and returns true; every later call returns false.
        var first = false
        dataStore.edit {
            first = it[LAUNCHED] != true
            it[LAUNCHED] = true
        }
        return first
    }

    private companion object {
        val LAUNCHED = booleanPreferencesKey("app_launched")
        val VIDEO_SESSION_COUNT = longPreferencesKey("video_session_count")
        val PROMPT_DISPLAYED = booleanPreferencesKey("profile_sign_in_prompt_displayed")
        val PROMPT_DISPLAYED_COUNT = intPreferencesKey("profile_prompt_displayed_count")
        val PROMPT_LAST_DATE = longPreferencesKey("profile_prompt_last_date")
    }
}
