/*
 * Fetches the video to resume for a series: run passes the series id from Params to
 * ShowRepository.getSeriesContinueWatchVideo and turns the repository result into VideoDetails
 * with SeriesPlayNextEpisodeDomainMapper.
 */
package com.prinoza.android.tveapps.core.domain.usecase.show

import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.android.tveapps.core.domain.mapper.show.SeriesPlayNextEpisodeDomainMapper
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class GetSeriesContinueWatchVideoUseCase(
    private val showRepository: ShowRepository,
    private val seriesPlayNextEpisodeDomainMapper: SeriesPlayNextEpisodeDomainMapper
) :
    UseCase<GetSeriesContinueWatchVideoUseCase.Params, VideoDetails>() {

    override suspend fun run(params: Params): VideoDetails {
        return seriesPlayNextEpisodeDomainMapper.invoke(showRepository.getSeriesContinueWatchVideo(params.seriesId))
    }

    /**
     * Holds the one series id that run reads; it is the parameter type given to UseCase, unlike
     * the sibling use cases, which take a bare String.
     */
    class Params(val seriesId: String)
}
