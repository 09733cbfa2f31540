/*
 * Serves documentary screen items, topic details and special and topic search results from
 * YogaService. getAll guards the shared IndexCache with its mutex and goes to the network only
 * when the slug has no cached items. The other methods pass straight through to the service.
 */
package com.prinoza.android.tveapps.core.data.repository.documentary

import com.prinoza.android.tveapps.core.data.common.IndexCache
import graphql.core.YogaService
import graphql.core.model.DataSource
import graphql.core.model.ScreenItem
import graphql.core.model.Special
import graphql.core.model.Topic
import kotlinx.coroutines.sync.withLock

class DocumentaryRepository(private val yogaService: YogaService,private val indexCache: IndexCache) {

    suspend fun getAll(slug: String): List<ScreenItem> {
        // The lock is held across the network calls, so concurrent getAll calls wait behind one
        // that is loading.
        indexCache.cacheMutex.withLock {
            val cached = indexCache.cache[slug]
            // A cached but empty list counts as a miss, the same as a missing key.
            if (cached.isNullOrEmpty()) {
                // Nothing cached yet: load from network, then read the merged result cache-first
                yogaService.getDocumentaryScreen(null, slug = slug, source = DataSource.APOLLO_NETWORK_ONLY)
                yogaService.getDocumentaryScreenProgresses(null, slug = slug, source = DataSource.APOLLO_NETWORK_ONLY)
                return yogaService.getDocumentaryScreenAndProgress(null, slug = slug, source = DataSource.CACHE_FIRST)
            }
            return indexCache.cache[slug] ?: emptyList()
        }
    }

    suspend fun getTopicDetails(id: String): Topic? {
        return yogaService.getTopicDetails(id)
    }

    suspend fun searchSpecials(searchQuery: String): List<Special> {
        return yogaService.getSpecialsSearchResults(searchQuery)
    }

    suspend fun searchTopics(searchQuery: String): List<Topic> {
        return yogaService.getTopicsSearchResults(searchQuery)
    }
}
