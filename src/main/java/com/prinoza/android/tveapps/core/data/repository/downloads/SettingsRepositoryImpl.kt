/*
 * Maps each download setting to one DataStore key. Reads go through flows with fallback defaults,
 * and writes go through edit. The defaults are cellular data off, always use the downloaded copy
 * on, and quality HIGH.
 */
package com.prinoza.android.tveapps.core.data.repository.downloads

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.prinoza.android.tveapps.core.domain.model.downloads.VideoQuality
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The download settings in the app's DataStore; mobile data off and high quality by default. */
class SettingsRepositoryImpl(private val dataStore: DataStore<Preferences>) : SettingsRepository {
    /**
     * Each observe flow re-emits on every DataStore change, not only when its own key changes.
     */
    override fun observeIsCellularDataEnable(): Flow<Boolean> = dataStore.data.map { it[CELLULAR] ?: false }

    override suspend fun setIsCellularDataEnable(isEnanble: Boolean) {
        dataStore.edit { it[CELLULAR] = isEnanble }
    }

    override fun observeIsAlwaysUseDownloadedVideo(): Flow<Boolean> = dataStore.data.map { it[USE_DOWNLOADED] ?: true }

    /**
     * Takes one snapshot from the same flow, so it shares the default of true.
     */
    override suspend fun getIsAlwaysUseDownloadedVideo(): Boolean = observeIsAlwaysUseDownloadedVideo().first()

    override suspend fun setIsAlwaysUseDownloadedVideo(isEnable: Boolean) {
        dataStore.edit { it[USE_DOWNLOADED] = isEnable }
    }

    /**
     * Stored by enum name. A missing or unknown name falls back to HIGH instead of throwing:
     * runCatching swallows the IllegalArgumentException from valueOf.
     */
    override fun observeVideoQuality(): Flow<VideoQuality> =
        dataStore.data.map { prefs -> prefs[QUALITY]?.let { runCatching { VideoQuality.valueOf(it) }.getOrNull() } ?: VideoQuality.HIGH }

    override suspend fun setVideoQuality(quality: VideoQuality) {
        // The name written here is what observeVideoQuality parses back with valueOf.
        dataStore.edit { it[QUALITY] = quality.name }
    }

    /**
     * These key names are what is persisted, so renaming one makes existing saved values
     * unreadable.
     */
    private companion object {
        val CELLULAR = booleanPreferencesKey("downloads_cellular_data")
        val USE_DOWNLOADED = booleanPreferencesKey("downloads_always_use_downloaded")
        val QUALITY = stringPreferencesKey("downloads_video_quality")
    }
}
