package com.prinoza.mobile.domain.interactors.featurescarousel

import com.prinoza.mobile.domain.entities.featurescarousel.CarouselTileEntity

/** Decides whether a carousel tile may be shown. */
interface CarouselTileValidator {
    fun shouldDisplay(tile: CarouselTileEntity): Boolean
}
