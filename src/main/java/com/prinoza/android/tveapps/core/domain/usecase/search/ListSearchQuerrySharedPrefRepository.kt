package com.prinoza.android.tveapps.core.domain.usecase.search

import android.content.Context
import org.json.JSONArray

/** The user's recent search phrases, newest first, at most [MAX_QUERRIES], in shared preferences. */
class ListSearchQuerrySharedPrefRepository(context: Context) {
    private val prefs = context.getSharedPreferences("search_querries", Context.MODE_PRIVATE)

    fun getSearchQuerries(): List<String> {
        val array = runCatching { JSONArray(prefs.getString(KEY, "[]")) }.getOrElse { JSONArray() }
        return List(array.length()) { array.getString(it) }
    }

    /** Puts [querry] first; a repeat moves up instead of standing twice, and blanks are skipped. */
    fun saveSearchQuerry(querry: String) {
        val trimmed = querry.trim()
        if (trimmed.isEmpty()) return
        val list = (listOf(trimmed) + getSearchQuerries().filterNot { it.equals(trimmed, ignoreCase = true) }).take(MAX_QUERRIES)
        prefs.edit().putString(KEY, JSONArray(list).toString()).apply()
    }

    fun clearSearchQuerries() {
        prefs.edit().remove(KEY).apply()
    }

    private companion object {
        const val KEY = "querries"
        const val MAX_QUERRIES = 10
    }
}
