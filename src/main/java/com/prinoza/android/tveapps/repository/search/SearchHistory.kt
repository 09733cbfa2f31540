/*
 * Keeps at most five search results, re-tagged as HISTORY with a zero last field, and returns them
 * newest first.
 */
package com.prinoza.android.tveapps.repository.search

import com.prinoza.android.tveapps.data.search.SearchResult
import com.prinoza.android.tveapps.data.search.SearchResultType
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Queue

class SearchHistory {
    private val history: Queue<SearchResult> = ArrayDeque()

    fun add(result: SearchResult) {
        // Eviction runs before the duplicate check, so re-adding a result already in a full
        // history also drops the oldest, leaving four.
        if (history.size == 5) {
            history.remove()
        }

        @Suppress("NAME_SHADOWING") val result = result.run {
            SearchResult(
                id,
                resultName,
                type,
                SearchResultType.HISTORY,
                0
            )
        }

        // Removing an equal entry first moves a repeated search to the newest position instead of
        // listing it twice.
        history.remove(result)
        history.add(result)
    }


    fun clear() = history.clear()

    fun get(): List<SearchResult> {
        val list = ArrayList(history)
        list.reverse()
        return list
    }
}
