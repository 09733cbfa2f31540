/*
 * Runs VideoRepository.addToMyList for one item, with IndexCache and MyListCache emptied around
 * the call, as a UseCase returning Unit.
 */
package com.prinoza.android.tveapps.core.domain.usecase.video

import com.prinoza.android.tveapps.core.data.common.IndexCache
import com.prinoza.android.tveapps.core.data.common.MyListCache
import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import graphql.core.model.ProgramType

class AddToMyListUseCase(
    private val videoRepository: VideoRepository,
    private val indexCache: IndexCache,
    private val myListCache: MyListCache
) : UseCase<AddToMyListUseCase.Params, Unit>() {

    /**
     * Both caches are emptied before and after the request, so they stay empty even when addToMyList
     * throws.
     */
    override suspend fun run(params: Params) {
        indexCache.clearAll()
        myListCache.clearAll()
        try {
            // The repository gets programType.type, not the ProgramType itself.
            videoRepository.addToMyList(params.contentId, params.programType.type)
        } finally {
            indexCache.clearAll()
            myListCache.clearAll()
        }
    }

    /**
     * An item is identified by contentId and programType together.
     */
    data class Params(val contentId: String, val programType: ProgramType)
}
