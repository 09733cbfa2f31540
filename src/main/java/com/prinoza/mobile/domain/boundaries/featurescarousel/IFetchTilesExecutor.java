/*
 * Fetches feature carousel tiles as lists of CarouselTileEntity, the same element type that
 * IDynamicTileCreator emits.
 */
package com.prinoza.mobile.domain.boundaries.featurescarousel;

import com.prinoza.mobile.domain.entities.featurescarousel.CarouselTileEntity;

import io.reactivex.Observable;

import java.util.List;

public interface IFetchTilesExecutor {
    Observable<List<CarouselTileEntity>> fetchTiles();
}
