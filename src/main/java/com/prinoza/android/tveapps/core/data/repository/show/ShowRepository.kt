/*
 * Loads show data through the YogaService and turns null results into EmptyResponseException,
 * except for screen lists and search, which may return null. Series, season, episode and screen
 * lookups make two network-only calls for the item and its progress, then a cache-first call whose
 * result is returned. Screen lists for a slug come from IndexCache when an entry exists. That
 * lookup runs under the cache's mutex.
 */
package com.prinoza.android.tveapps.core.data.repository.show

import com.prinoza.android.tveapps.core.data.common.IndexCache
import com.prinoza.android.tveapps.core.domain.exception.EmptyResponseException
import graphql.core.YogaService
import graphql.core.model.DataSource
import graphql.core.model.Episode
import graphql.core.model.ScreenItem
import graphql.core.model.Season
import graphql.core.model.Series
import graphql.core.model.Video
import kotlinx.coroutines.sync.withLock

class ShowRepository(
    private val yogaService: YogaService,
    private val indexCache: IndexCache
) {

    suspend fun getAllShows(slug: String): List<ScreenItem>? {
        val mutexLock = indexCache.cacheMutex
        // The lock is held across the network calls, so concurrent callers queue behind one fetch.
        // This method only reads indexCache.cache and never writes to it.
        return mutexLock.withLock {
            val cachedScreenModelShow = indexCache.cache[slug]
            // A missing entry and an empty list are treated alike, so an empty cached list
            // triggers a refetch.
            if (cachedScreenModelShow.isNullOrEmpty()) {
                // Fetch the screen and its progress from the network, then read the merged result from the cache
                yogaService.getSeriesScreen(null, slug, DataSource.APOLLO_NETWORK_ONLY)
                yogaService.getSeriesScreenProgresses(null, slug, DataSource.APOLLO_NETWORK_ONLY)
                // The value of this last call is what withLock returns, and it may be null.
                yogaService.getSeriesScreenAndProgress(null, slug, DataSource.CACHE_FIRST)
            } else {
                indexCache.cache[slug] ?: emptyList()
            }
        }
    }

    suspend fun getSeries(id: String): Series {
        // The two network-only calls must come before the cache-first call that supplies the
        // result.
        yogaService.getSeries(id, DataSource.APOLLO_NETWORK_ONLY)
        yogaService.getSeriesProgresses(id, DataSource.APOLLO_NETWORK_ONLY)
        return yogaService.getSeriesAndProgress(id, DataSource.CACHE_FIRST) ?: throw EmptyResponseException()
    }

    suspend fun getSeriesContinueWatchVideo(seriesId: String): Video {
        return yogaService.getSeriesContinueWatchVideo(seriesId) ?: throw EmptyResponseException()
    }

    suspend fun getSeason(id: String): Season {
        yogaService.getSeason(id, DataSource.APOLLO_NETWORK_ONLY)
        yogaService.getSeasonProgresses(id, DataSource.APOLLO_NETWORK_ONLY)
        return yogaService.getSeasonAndProgress(id, DataSource.CACHE_FIRST) ?: throw EmptyResponseException()
    }

    suspend fun getEpisode(episodeId: String): Episode {
        yogaService.getEpisodeById(episodeId, DataSource.APOLLO_NETWORK_ONLY)
        yogaService.getEpisodeProgresses(episodeId, DataSource.APOLLO_NETWORK_ONLY)
        return yogaService.getEpisodeAndProgress(episodeId, DataSource.CACHE_FIRST) ?: throw EmptyResponseException()
    }

    suspend fun search(searchQuery: String): List<Series>? {
        // Unlike the other lookups, a null result is passed back to the caller instead of
        // throwing.
        return yogaService.getSeriesSearchResults(searchQuery)
    }

    suspend fun getSeriesIDBySlug(slug: String): String {
        return yogaService.getSeriesIDBySlug(slug) ?: throw EmptyResponseException()
    }

    suspend fun getCPlayCallToAction(id: String): Video {
        return yogaService.getCPlayCallToAction(id) ?: throw EmptyResponseException()
    }
}
