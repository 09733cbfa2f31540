/*
 * Fetches one episode by the id given as params and converts it into the Program model the detail
 * screen shows; no fallback is applied if either step fails.
 */
package com.prinoza.android.tveapps.core.domain.usecase.detail

import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.android.tveapps.core.domain.mapper.common.EpisodeToProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.model.program.Program
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** The detail screen's program for an episode id, like GetMovieDetailUseCase for a movie. */
class GetEpisodeDetailUseCase(
    private val showRepository: ShowRepository,
    private val episodeToProgramDomainMapper: EpisodeToProgramDomainMapper
) : UseCase<String, Program>() {

    override suspend fun run(params: String): Program =
        episodeToProgramDomainMapper(showRepository.getEpisode(params))
}
