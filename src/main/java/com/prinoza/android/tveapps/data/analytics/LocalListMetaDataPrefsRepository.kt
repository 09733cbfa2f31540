package com.prinoza.android.tveapps.data.analytics

import android.content.SharedPreferences
import com.prinoza.mobile.domain.boundaries.repository.LocalListMetaDataRepository

/** The list names taps are tracked from (besides carousel, grid and search), kept in preferences. */
class LocalListMetaDataPrefsRepository(private val prefs: SharedPreferences) : LocalListMetaDataRepository {
    override fun get(): Set<String>? = prefs.getStringSet(KEY, emptySet())

    override fun put(item: String) {
        prefs.edit().putStringSet(KEY, get().orEmpty() + item).apply()
    }

    private companion object {
        const val KEY = "list_sources"
    }
}
