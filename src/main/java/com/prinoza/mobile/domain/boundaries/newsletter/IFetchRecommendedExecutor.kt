/*
 * Domain boundary that supplies recommended items as an observable list of grid tiles.
 */
package com.prinoza.mobile.domain.boundaries.newsletter

import com.prinoza.mobile.domain.entities.showgrid.GridTile

import io.reactivex.Observable

interface IFetchRecommendedExecutor {
  fun fetchAllRecommended(): Observable<List<GridTile>>
}
