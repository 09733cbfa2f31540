/*
 * Loads one episode by id from ShowRepository and turns it into a domain Episode. It throws
 * EmptyResponseException when the repository returns null.
 */
package com.prinoza.android.tveapps.core.domain.usecase.show

import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.android.tveapps.core.domain.exception.EmptyResponseException
import com.prinoza.android.tveapps.core.domain.mapper.show.EpisodeDomainMapper
import com.prinoza.android.tveapps.core.domain.model.program.Episode
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class GetEpisodeUseCase(
    private val episodeDomainMapper: EpisodeDomainMapper,
    private val showRepository: ShowRepository,
) : UseCase<GetEpisodeUseCase.Params, Episode>() {
    override suspend fun run(params: Params): Episode {
        val dto = showRepository.getEpisode(params.episodeId)

        // Throwing here keeps run's return type non-null. The message names the requested id,
        // which helps when tracing a missing episode.
        return if (dto == null) {
            throw EmptyResponseException("Episode with id=${params.episodeId} haven't found.")
        } else {
            episodeDomainMapper(dto)
        }
    }

    /**
     * episodeId is passed unchanged to ShowRepository.getEpisode.
     */
    data class Params(val episodeId: String)
}
