/*
 * Exposes the recommended-tiles fetch as an argumentless use case. It passes both thread arguments
 * to ArgumentlessUseCase and builds its observable from the injected executor, which is imported
 * from the newsletter boundaries package.
 */
package com.prinoza.mobile.domain.interactors.recommended

import com.prinoza.mobile.domain.boundaries.newsletter.IFetchRecommendedExecutor
import com.prinoza.mobile.domain.entities.showgrid.GridTile
import com.prinoza.mobile.domain.executors.PostExecutionThread
import com.prinoza.mobile.domain.executors.ThreadExecutor
import com.prinoza.mobile.domain.interactors.ArgumentlessUseCase
import io.reactivex.Observable

class FetchRecommendedUseCase(val threadExecutor: ThreadExecutor, val postExecutionThread: PostExecutionThread,private val iFetchRecommendedExecutor: IFetchRecommendedExecutor) : ArgumentlessUseCase<List<GridTile>>(threadExecutor, postExecutionThread) {
    override fun buildUseCase(): Observable<List<GridTile>> {

        // Returned unchanged, with no mapping of the tile list.
        return iFetchRecommendedExecutor.fetchAllRecommended()
    }
}
