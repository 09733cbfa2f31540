package com.prinoza.mobile.domain.boundaries.featurescarousel

import com.prinoza.mobile.domain.entities.featurescarousel.CarouselTileEntity
import com.prinoza.mobile.domain.entities.home.ScreensItemEntity

import io.reactivex.Observable

/**
 * Api for creating a dynamic tile for the feature carousel.
 */
interface DynamicTileCreatorApi {

  /**
   * Take a list of [ScreensItemEntity] objects and create dynamic tiles for the feature carousel
   */
  fun create(screenItemEntities: List<ScreensItemEntity>): Observable<List<CarouselTileEntity>>
}
