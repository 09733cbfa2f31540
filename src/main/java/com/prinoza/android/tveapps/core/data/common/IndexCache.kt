/*
 * Caches ScreenItem lists by key. requestOrGet runs call while holding one Mutex, so every
 * request, for any key, waits until a load finishes.
 */
package com.prinoza.android.tveapps.core.data.common

import graphql.core.model.ScreenItem
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class IndexCache {
    val cache: MutableMap<String, List<ScreenItem>> = mutableMapOf()
    val cacheMutex = Mutex()
    suspend inline fun requestOrGet(key: String, call: () -> List<ScreenItem>) = cacheMutex.withLock {
        val list = cache[key]
        // A missing or empty entry counts as a miss, so an empty result is fetched again on the
        // next request.
        if (list.isNullOrEmpty()) {
            cache[key] = call()
        }
        cache[key]
    } ?: emptyList()

    suspend fun clearAll() = cacheMutex.withLock { cache.clear() }
}
