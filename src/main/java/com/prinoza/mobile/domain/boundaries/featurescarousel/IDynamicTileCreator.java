package com.prinoza.mobile.domain.boundaries.featurescarousel;

import com.prinoza.mobile.domain.entities.featurescarousel.CarouselTileEntity;

import io.reactivex.p;

import java.util.List;

public interface IDynamicTileCreator {
    /**
     * Emits all created tiles as one list.
     */
    p<List<CarouselTileEntity>> create();
}
