/*
 * Records a watched episode by passing the series and episode ids from Params to the
 * watched-episodes repository when the use case runs.
 */
package com.prinoza.android.tveapps.core.domain.usecase.seriesviewer

import com.prinoza.android.tveapps.core.data.repository.watchedepisodes.WatchedEpisodesRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class UpdateSeriesViewerDataUseCase(
    private val watchedEpisodesRepository: WatchedEpisodesRepository
) : UseCase<UpdateSeriesViewerDataUseCase.Params, Unit>() {

    override suspend fun run(params: Params) {
        watchedEpisodesRepository.saveData(params.seriesId, params.episodeId)
    }

    /**
     * Both ids default to empty strings, and run passes them on unchanged without any check.
     */
    data class Params(
        val seriesId: String = "",
        val episodeId: String = "",
    )
}
