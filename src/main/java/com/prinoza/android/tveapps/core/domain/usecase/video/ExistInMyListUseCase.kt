/*
 * Asks VideoRepository whether an item, given by id and program type, exists in the list, and
 * returns its Boolean answer unchanged; unlike the add and remove use cases, it clears no cache.
 */
package com.prinoza.android.tveapps.core.domain.usecase.video

import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import graphql.core.model.ProgramType

class ExistInMyListUseCase(
    private val videoRepository: VideoRepository
) : UseCase<ExistInMyListUseCase.Params, Boolean>() {

    override suspend fun run(params: Params) =
        videoRepository.existInMyList(params.contentId, params.programType.type)

    data class Params(val contentId: String, val programType: ProgramType)
}
