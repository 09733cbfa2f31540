/*
 * Caps the first Continue Watching rail in a screen list at four items, and every ContinueWatching
 * entry is replaced with that capped rail. All ContinueWatching entries are dropped when the first
 * rail has fewer than two items.
 */
package com.prinoza.mobile.domain.interactors.continuewatching

import com.prinoza.mobile.domain.entities.home.ScreensItemEntity
import com.prinoza.mobile.domain.entities.home.ScreensItemEntity.ContinueWatching
import com.prinoza.mobile.domain.executors.PostExecutionThread
import com.prinoza.mobile.domain.executors.ThreadExecutor
import com.prinoza.mobile.domain.interactors.UseCase

import io.reactivex.Observable

/**
 * Limit show rail to 4 items.
 */
class TransformContinueWatchingUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<List<ScreensItemEntity>, List<ScreensItemEntity>>(threadExecutor, postExecutionThread) {

    override fun buildUseCase(screenItemEntities: List<ScreensItemEntity>): Observable<List<ScreensItemEntity>> {
        // Only the first ContinueWatching row supplies items. When there is none, the list is
        // empty and the filter below rejects it.
        val continueWatchingItemEntities = screenItemEntities.filterIsInstance<ContinueWatching>().firstOrNull()?.screenRowItemEntities ?: emptyList()

        val singleTransformedCarousel = Observable.just(continueWatchingItemEntities)
                .filter { it -> it.size > 1 }
                .map {
                    // For example, 6 items give a count of 4, and 3 items give a count of 3.
                    val count = if(it.size < 4) it.size else 4
                    screenItemEntities.map { original ->
                        if (original is ContinueWatching) {
                            ContinueWatching(continueWatchingItemEntities.subList(0, count))
                        } else {
                            original
                        }
                    }
                }
        // This is the fallback when the filter rejects a rail of zero or one items. It is the
        // screen list with all ContinueWatching rows removed.
        val emptyList = screenItemEntities.filterNot { it is ContinueWatching }
        return singleTransformedCarousel.defaultIfEmpty(emptyList)
    }
}
