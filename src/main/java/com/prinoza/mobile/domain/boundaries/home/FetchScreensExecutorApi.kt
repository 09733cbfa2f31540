package com.prinoza.mobile.domain.boundaries.home

import com.prinoza.mobile.domain.entities.home.ScreensEntity

import io.reactivex.Single

/**
 * A boundary interface to fetch stuff for the Home Screen
 */
interface FetchScreensExecutorApi {
  /**
   * Unlike the other boundaries here, this one returns a Single rather than an Observable.
   */
  fun fetchHomeScreens(): Single<ScreensEntity>
}
