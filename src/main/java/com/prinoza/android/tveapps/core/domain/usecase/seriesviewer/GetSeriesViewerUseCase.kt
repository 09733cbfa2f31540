package com.prinoza.android.tveapps.core.domain.usecase.seriesviewer

import com.prinoza.android.tveapps.core.data.repository.watchedepisodes.WatchedEpisodesRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** Whether the user is a series viewer: an episode of some series was watched here. */
class GetSeriesViewerUseCase(
    private val watchedEpisodesRepository: WatchedEpisodesRepository,
) : UseCase<Unit, Boolean>() {
    override suspend fun run(params: Unit): Boolean = watchedEpisodesRepository.hasData()
}
