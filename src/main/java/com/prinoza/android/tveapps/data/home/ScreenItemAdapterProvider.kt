/*
 * Picks the view adapter for one home row based on the row's concrete ScreensItem type. A
 * Locations row gets a carousel adapter, and its tiles are loaded straight away. ContinueWatching
 * rows get their own row factory, while ListItem, Premiers and Recommendations share the generic
 * row factory. Every adapter receives the same navigation subject and carousel index, and the row
 * factories also receive the tracking use case.
 */
package com.prinoza.android.tveapps.data.home

import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase

import carousel.LocationsAdapterFactory

import row.RowAdapterFactory

import viewholder.ScreenItemAdapter

import io.reactivex.subjects.PublishSubject
import navigation.CoordinatorEvent

class ScreenItemAdapterProvider(
    private val locationsAdapterFactory: LocationsAdapterFactory,
    private val continueWatchingAdapterFactory: RowAdapterFactory,
    private val rowAdapterFactory: RowAdapterFactory,
    private val homeTrackingUseCase: HomeTrackingUseCase
) {
    fun provideScreenViewAdapterByType(
        screensItemEntity: ScreensItem,
        navigatorEvent: PublishSubject<CoordinatorEvent>,
        carouselIndex: Int
    ): ScreenItemAdapter? {

        // Any other row type, such as Empty, falls to else and gets null, so callers must handle
        // rows that have no adapter.
        return when (screensItemEntity) {
            is Locations -> locationsAdapterFactory.create(
                navigatorEvent,
                screensItemEntity.title,
                carouselIndex
            ).apply {
                // Only the Locations branch loads data here. The row branches pass the title into
                // two argument positions and no items.
                setTiles(screensItemEntity.carouselTileEntities)
            }
            is ContinueWatching -> continueWatchingAdapterFactory.create(
                navigatorEvent,
                homeTrackingUseCase,
                screensItemEntity.title,
                screensItemEntity.title,
                carouselIndex
            )
            is ListItem -> rowAdapterFactory.create(
                navigatorEvent,
                homeTrackingUseCase,
                screensItemEntity.title,
                screensItemEntity.title,
                carouselIndex
            )
            is Premiers -> rowAdapterFactory.create(
                navigatorEvent,
                homeTrackingUseCase,
                screensItemEntity.title,
                screensItemEntity.title,
                carouselIndex
            )
            is Recommendations -> rowAdapterFactory.create(
                navigatorEvent,
                homeTrackingUseCase,
                screensItemEntity.title,
                screensItemEntity.title,
                carouselIndex
            )
            else -> null
        }
    }
}
