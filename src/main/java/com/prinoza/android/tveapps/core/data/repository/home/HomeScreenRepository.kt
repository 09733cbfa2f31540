/*
 * Builds home screen content by fetching a slug's screen items from the Yoga service, collecting
 * the ids of videos whose watch progress should be shown, fetching those progresses in one batch
 * and returning copies of the items with progress attached to their videos. The result is stored
 * in the shared IndexCache under the slug, guarded by the cache's mutex, so later calls for that
 * slug reuse it without any network call. Recommendation screens skip both the cache and the
 * progress step.
 */
package com.prinoza.android.tveapps.core.data.repository.home

import com.prinoza.android.tveapps.core.data.common.IndexCache
import graphql.core.YogaService
import graphql.core.model.ContinueWatchingScreenItem
import graphql.core.model.DataSource
import graphql.core.model.FeatureDetail
import graphql.core.model.FeatureEpisode
import graphql.core.model.FeatureMovie
import graphql.core.model.FeaturePriority
import graphql.core.model.FeatureSpecial
import graphql.core.model.FeatureVideo
import graphql.core.model.ListEpisodeItem
import graphql.core.model.ListFeatureItem
import graphql.core.model.ListMovieItem
import graphql.core.model.ListScreenItem
import graphql.core.model.ListSpecialItem
import graphql.core.model.ListVideoItem
import graphql.core.model.LocationsScreenItem
import graphql.core.model.PlaylistItem
import graphql.core.model.Progress
import graphql.core.model.ScreenItem
import graphql.core.model.Video
import graphql.core.model.VideoType
import java.io.IOException
import kotlinx.coroutines.sync.withLock

class HomeScreenRepository(
    private val yogaService: YogaService,
    private val indexCache: IndexCache
) {

    suspend fun getHomeScreen(slug: String): List<ScreenItem> {
        // The check, fetch and store all run under the cache mutex, so two concurrent calls for
        // one slug cannot both fetch. The lock is held across both network calls, so any other
        // caller of this mutex waits until they finish.
        return indexCache.cacheMutex.withLock {
            val cachedItem = indexCache.cache[slug]
            // An empty cached list counts as a miss, so a slug whose screen came back empty is
            // fetched again on every call.
            if (cachedItem.isNullOrEmpty()) {
                val scrItems = yogaService.getHomeScreen(slug, DataSource.APOLLO_NETWORK_ONLY)
                val videoIds = getVideoIdsForProgressFetch(scrItems)

                // Progress is keyed by its videoId; with duplicate ids the last entry wins. A null
                // batch result gives an empty map, so every looked-up progress becomes null.
                val progressMap = yogaService.getBatchProgresses(videoIds, DataSource.APOLLO_NETWORK_ONLY)?.associate {
                    it?.videoId to it
                }?: emptyMap()

                indexCache.cache[slug] = scrItems.map { scr ->
                    when (scr) {
                        is ListScreenItem -> {
                            val pli = mapPlaylistItems(progressMap, scr.items)
                            scr.copy(items = pli)
                        }
                        is ContinueWatchingScreenItem -> {
                            // Each continue-watching video's progress is replaced by the lookup
                            // result, so an id absent from the map ends up with null progress.
                            val vdo = scr.items?.map { it?.copy(progress = progressMap[it.id]) }
                            scr.copy(items = vdo)
                        }
                        is LocationsScreenItem -> {
                            // Only the items of the location's lists get progress; a null location
                            // or null lists leaves the item as it was.
                            val loc = scr.location?.copy(lists = scr.location?.lists?.let {
                                val pli = mapPlaylistItems(progressMap, it.items)
                                it.copy(items = pli)
                            })
                            scr.copy(location = loc)
                        }
                        else -> scr
                    }
                }
            }
            // Reads back what was just stored (or the earlier cached value); a missing entry
            // yields an empty list.
            indexCache.cache[slug] ?: emptyList()
        }
    }

    /**
     * Walks the same item types that collectVideoIds reads ids from, writing progress onto the
     * video each type carries.
     */
    private fun mapPlaylistItems(progressMap: Map<String?, Progress?>, items: List<PlaylistItem>?): List<PlaylistItem>? {
        return items?.map { item ->
            when (item) {
                is ListFeatureItem -> item.copy(doc = item.doc?.copy(featureDetail = item.doc?.featureDetail.mapProgress(progressMap)))
                is ListEpisodeItem -> item.copy(doc = item.doc?.copy(primaryVideo = item.doc?.primaryVideo?.mapProgress(progressMap)))
                is ListMovieItem -> item.copy(doc = item.doc?.copy(primaryVideo = item.doc?.primaryVideo?.mapProgress(progressMap)))
                is ListSpecialItem -> item.copy(doc = item.doc?.copy(primaryVideo = item.doc?.primaryVideo?.mapProgress(progressMap)))
                is ListVideoItem -> {
                    // Only episode, movie and special video items get progress, matching the types
                    // whose ids were collected; other types pass through unchanged.
                    when (VideoType.getByType(item.type)) {
                        VideoType.EPISODE, VideoType.MOVIE, VideoType.SPECIAL -> item.copy(doc = item.doc?.mapProgress(progressMap))
                        else -> item
                    }
                }
                else -> item
            }
        }
    }

    private fun Video.mapProgress(progressMap: Map<String?, Progress?>): Video {
        // Overwrites progress even when the id is absent from the map, in which case progress
        // becomes null.
        return this.copy(progress = progressMap[this.id])
    }

    /**
     * Extends a nullable receiver so that a null feature detail passes straight through the else
     * branch.
     */
    private fun FeatureDetail?.mapProgress(progressMap: Map<String?, Progress?>): FeatureDetail? {
        return when (this) {
            is FeatureEpisode -> this.copy(doc = doc?.copy(primaryVideo = doc?.primaryVideo?.mapProgress(progressMap)))
            is FeatureMovie -> this.copy(doc = doc?.copy(primaryVideo = doc?.primaryVideo?.mapProgress(progressMap)))
            is FeaturePriority -> this.copy(callToActionVideo = callToActionVideo?.mapProgress(progressMap))
            is FeatureSpecial -> this.copy(doc = doc?.copy(primaryVideo = doc?.primaryVideo?.mapProgress(progressMap)))
            is FeatureVideo -> this.copy(doc = doc?.mapProgress(progressMap))
            else -> this
        }
    }

    private fun getVideoIdsForProgressFetch(home: List<ScreenItem>): List<String> {
        val videoIds = mutableListOf<String?>()
        // Ids are gathered in screen order, may repeat, and may be null until the final filter.
        // Location lists are always treated as direct-play enabled, while plain lists use their
        // own flag, where null counts as false.
        home.forEach { scr ->
            when (scr) {
                is ListScreenItem -> collectVideoIds(videoIds, scr.items, scr.isDirectPlayEnabled == true)
                is ContinueWatchingScreenItem -> scr.items?.forEach {
                    videoIds.add(it?.id)
                }
                is LocationsScreenItem -> collectVideoIds(videoIds, scr.location?.lists?.items, true)
                else -> {}
            }
        }
        return videoIds.filterNotNull()
    }

    // Movie and special ids are only collected when direct play is enabled.
    private fun collectVideoIds(videoIds: MutableList<String?>, items: List<PlaylistItem>?, isDirectPlayEnabled: Boolean) {
        // Feature and episode ids are added whatever the flag says. A ListVideoItem's id is added
        // only for the episode, movie and special types.
        items?.forEach { item ->
            when (item) {
                is ListFeatureItem -> {
                    when (val fd = item.doc?.featureDetail) {
                        is FeatureEpisode -> videoIds += fd.doc?.primaryVideo?.id
                        is FeatureMovie -> videoIds += fd.doc?.primaryVideo?.id
                        is FeaturePriority -> videoIds += fd.callToActionVideo?.id
                        is FeatureSpecial -> videoIds += fd.doc?.primaryVideo?.id
                        is FeatureVideo -> videoIds += fd.doc?.id
                        else -> {}
                    }
                }
                is ListEpisodeItem -> videoIds += item.doc?.primaryVideo?.id
                is ListMovieItem -> if (isDirectPlayEnabled) videoIds += item.doc?.primaryVideo?.id
                is ListSpecialItem -> if (isDirectPlayEnabled) videoIds += item.doc?.primaryVideo?.id
                is ListVideoItem -> when (VideoType.getByType(item.type)) {
                    VideoType.EPISODE,
                    VideoType.MOVIE,
                    VideoType.SPECIAL -> videoIds += item.doc?.id
                    else -> {}
                }
                else -> {}
            }
        }
    }

    /**
     * The declared exceptions are visible to Java callers. The result is neither cached nor given
     * progress.
     */
    @Throws(IOException::class, ClassNotFoundException::class, IllegalAccessException::class, NoSuchFieldException::class)
    suspend fun getRecommendationScreen(slug: String): List<ScreenItem> {
        return yogaService.getRecommendations(slug)
    }

}
