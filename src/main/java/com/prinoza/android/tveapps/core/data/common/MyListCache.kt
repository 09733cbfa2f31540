/*
 * Stores ScreenItem lists per key, loading through call under a single Mutex, so concurrent loads
 * for any key run one at a time.
 */
package com.prinoza.android.tveapps.core.data.common

import graphql.core.model.ScreenItem
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MyListCache {
    val cache: MutableMap<String, List<ScreenItem>> = mutableMapOf()
    val cacheMutex = Mutex()
    suspend inline fun requestOrGet(key: String, call: () -> List<ScreenItem>) = cacheMutex.withLock {
        val list = cache[key]
        // A cached empty list is not treated as a hit, so call runs again for that key.
        if (list.isNullOrEmpty()) {
            cache[key] = call()
        }
        cache[key]
    } ?: emptyList()
    suspend fun clearAll() = cacheMutex.withLock { cache.clear() }
}
