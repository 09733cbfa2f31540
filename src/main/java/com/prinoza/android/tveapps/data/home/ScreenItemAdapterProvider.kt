package com.prinoza.android.tveapps.data.home

import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase

import k0.c_2

import l0.a_2

import n0.d_2

import io.reactivex.subjects.PublishSubject

class ScreenItemAdapterProvider(
    private val locationsAdapterFactory: c_2,
    private val continueWatchingAdapterFactory: a_2,
    private val rowAdapterFactory: o0.a_2,
    private val homeTrackingUseCase: HomeTrackingUseCase
) {
    fun provideScreenViewAdapterByType(
        screensItemEntity: ScreensItem,
        navigatorEvent: PublishSubject<g3.a_2>,
        carouselIndex: Int
    ): d_2? {

        // Screen types not listed here get no adapter, so callers must handle null.
        return when (screensItemEntity) {
            is Locations -> (locationsAdapterFactory.a(
                navigatorEvent,
                screensItemEntity.title,
                carouselIndex
            ) as k0.b_2).apply {
                // Only the Locations adapter is handed its tiles here.
                h(screensItemEntity.carouselTileEntities)
            }
            is ContinueWatching -> continueWatchingAdapterFactory.a(
                navigatorEvent,
                homeTrackingUseCase,
                screensItemEntity.title,
                screensItemEntity.title,
                carouselIndex
            )
            is ListItem -> rowAdapterFactory.a(
                navigatorEvent,
                homeTrackingUseCase,
                screensItemEntity.title,
                screensItemEntity.title,
                carouselIndex
            )
            is Premiers -> rowAdapterFactory.a(
                navigatorEvent,
                homeTrackingUseCase,
                screensItemEntity.title,
                screensItemEntity.title,
                carouselIndex
            )
            is Recommendations -> rowAdapterFactory.a(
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
