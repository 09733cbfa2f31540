/*
 * Rebuilds the Locations item of a screen list with a merged carousel. The carousel holds the
 * first tile from the dynamic tile creator, followed by the Locations item's own tiles that pass
 * every validator. Dynamic creation and validation run as two observables zipped together, so a
 * combined list is emitted per pair of emissions. Every Locations entry in the list receives the
 * same merged tiles, and other screen items pass through unchanged.
 */
package com.prinoza.mobile.domain.interactors.featurescarousel

import com.prinoza.mobile.domain.boundaries.featurescarousel.DynamicTileCreatorApi
import com.prinoza.mobile.domain.entities.featurescarousel.CarouselTileEntity
import com.prinoza.mobile.domain.entities.home.ScreensItemEntity
import com.prinoza.mobile.domain.executors.PostExecutionThread
import com.prinoza.mobile.domain.executors.ThreadExecutor
import com.prinoza.mobile.domain.interactors.UseCase

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * Zips the first dynamically created tile with the validated carousel tiles of the Locations item.
 */
class TransformLocationsUseCase(
        postExecutionThread: PostExecutionThread,
        private val threadExecutor: ThreadExecutor,
        private val dynamicTileCreator: DynamicTileCreatorApi,
        private val carouselTileValidators: List<CarouselTileValidator>
) : UseCase<List<ScreensItemEntity>, List<ScreensItemEntity>>(threadExecutor, postExecutionThread) {

    private fun combineTiles(
            screenItemEntities: List<ScreensItemEntity>,
            dynamicTiles: List<CarouselTileEntity>,
            remoteTiles: List<CarouselTileEntity>
    ): List<ScreensItemEntity> {
        val allTiles: MutableList<CarouselTileEntity> = mutableListOf()
        // Only the first dynamic tile is kept, always ahead of the remote tiles. An empty dynamic
        // list leaves just the validated remote tiles.
        dynamicTiles.firstOrNull()?.let { allTiles.add(it) }
        allTiles.addAll(remoteTiles)

        // Each Locations entry keeps its own slug and gets its own copy of the merged list.
        return screenItemEntities.map { screenItemEntity ->
            when (screenItemEntity) {
                is ScreensItemEntity.Locations -> ScreensItemEntity.Locations(screenItemEntity.slug, allTiles.toList())
                else -> screenItemEntity
            }
        }
    }

    /**
     * A tile is kept when every validator accepts it, and an empty validator list drops every tile.
     */
    private fun isCarouselTileValid(tile: CarouselTileEntity): Boolean =
            carouselTileValidators.isNotEmpty() && carouselTileValidators.all {
        it.shouldDisplay(tile)
    }

    /**
     * Flattens the tiles into single emissions and filters each one through the validators. The
     * survivors are collected back into one list on a scheduler built from the thread executor. An
     * empty input yields an empty list.
     */
    private fun validateTiles(tiles: List<CarouselTileEntity>): Observable<List<CarouselTileEntity>> {
        return Observable.just(tiles.toMutableList())
                .concatMapIterable { it }
                .filter { isCarouselTileValid(it) }
                .toList()
                .toObservable()
                .subscribeOn(Schedulers.from(threadExecutor))
    }

    override fun buildUseCase(screenItemEntities: List<ScreensItemEntity>): Observable<List<ScreensItemEntity>> {
        // Tiles come only from the first Locations item. With none, validation starts from an
        // empty list.
        val remoteTiles = screenItemEntities.filterIsInstance<ScreensItemEntity.Locations>().firstOrNull()
                ?.carouselTileEntities ?: emptyList()
        // zip needs an emission from both sources, so nothing is emitted unless the dynamic
        // creator emits.
        return Observable.zip(dynamicTileCreator.create(screenItemEntities),
                validateTiles(remoteTiles), BiFunction { dynamicTiles, remoteTiles ->
                    combineTiles(screenItemEntities, dynamicTiles, remoteTiles)
                })
    }


}
