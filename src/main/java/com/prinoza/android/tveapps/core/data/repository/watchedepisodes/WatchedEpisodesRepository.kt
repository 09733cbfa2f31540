package com.prinoza.android.tveapps.core.data.repository.watchedepisodes

import android.content.Context

/** The last episode watched of each series, kept in shared preferences under the series id. */
class WatchedEpisodesRepository(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun saveData(seriesId: String, episodeId: String) {
        preferences.edit().putString(seriesId, episodeId).apply()
    }

    fun hasData(): Boolean = preferences.all.isNotEmpty()

    private companion object {
        const val PREFERENCES_NAME = "watched_episodes"
    }
}
