/*
 * Serves movie screen items and search results from YogaService, holding the IndexCache mutex so
 * screen loads check the per-slug cache one at a time.
 */
package com.prinoza.android.tveapps.core.data.repository.movie

import com.prinoza.android.tveapps.core.data.common.IndexCache
import graphql.core.YogaService
import graphql.core.model.DataSource
import graphql.core.model.Movie
import graphql.core.model.ScreenItem
import kotlinx.coroutines.sync.withLock

class MovieRepository(
    private val yogaService: YogaService,
    private val indexCache: IndexCache,
) {
    suspend fun getAllMovies(slug: String, network: String? = null): List<ScreenItem> {
        indexCache.cacheMutex.withLock {
            // A missing slug and an empty list both count as a miss, because null != true and
            // false != true.
            if (indexCache.cache[slug]?.isNotEmpty() != true) {
                // Both network-only results are dropped, so the returned list comes from the
                // cache-first call below.
                yogaService.getMovieScreen(slug, network, DataSource.APOLLO_NETWORK_ONLY)
                yogaService.getMovieScreenProgresses(slug, network, DataSource.APOLLO_NETWORK_ONLY)
                return yogaService.getMovieScreenAndProgress(slug, network, DataSource.CACHE_FIRST)
            } else {
                return indexCache.cache[slug] ?: emptyList()
            }
        }
    }

    suspend fun search(searchQuery: String): List<Movie> {
        return yogaService.getMoviesSearchResults(searchQuery)
    }
}
