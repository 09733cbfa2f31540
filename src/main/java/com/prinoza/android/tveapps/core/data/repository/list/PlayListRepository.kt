package com.prinoza.android.tveapps.core.data.repository.list

import com.prinoza.android.tveapps.core.domain.exception.EmptyResponseException
import com.prinoza.android.tveapps.core.data.common.MyListCache
import graphql.core.YogaService
import graphql.core.model.InsightsYouMayAlsoLike
import graphql.core.model.PlaylistData
import graphql.core.model.ScreenItem
import kotlinx.coroutines.sync.withLock

class PlayListRepository(
    private val yogaService: YogaService,
    private val myListCache: MyListCache,
) {
    // The "you may also like" lookups always return this empty result
    private val emptyYmal = InsightsYouMayAlsoLike("", emptyList())

    suspend fun fetchYouMayLikeMoviePlaylist(contentType: String): InsightsYouMayAlsoLike {
        return emptyYmal
    }

    suspend fun fetchYouMayLikePlaylist(): InsightsYouMayAlsoLike {
        return emptyYmal
    }

    suspend fun fetchPlaylistById(id: String): PlaylistData = yogaService.getPlaylistById(id) ?: throw EmptyResponseException()

    /**
     * Fetches playlist or episodes by slug from the API.
     */
    suspend fun fetchPlaylistBySlug(slug: String): PlaylistData = yogaService.getPlaylistBySlug(slug) ?: throw EmptyResponseException()

    /**
     * Fetches "Up next" recommendations for an entity.
     */
    suspend fun fetchUpNextRecommendations(slug: String): PlaylistData = yogaService.getUpNextRecommendations(slug) ?: throw EmptyResponseException()

    /**
     * Holding the shared mutex makes concurrent callers wait, so a slug is fetched once rather
     * than by each caller; the lock is held across the network call, so other slugs wait too.
     */
    suspend fun fetchMyList(homeSlug: String): List<ScreenItem> = myListCache.cacheMutex.withLock {
        // Only refresh if cache is empty
        if (myListCache.cache[homeSlug].isNullOrEmpty()) {
            // An empty list is stored as well, so an empty My List is fetched again on every call.
            myListCache.cache[homeSlug] = yogaService.getMyList(homeSlug)
        }
        myListCache.cache[homeSlug] ?: emptyList()
    }
}
