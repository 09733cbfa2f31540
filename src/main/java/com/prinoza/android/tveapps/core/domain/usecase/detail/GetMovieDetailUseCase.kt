/*
 * Fetches a movie's detail by the string id given to run and turns the repository response into
 * the domain Program model through the injected mapper.
 */
package com.prinoza.android.tveapps.core.domain.usecase.detail

import com.prinoza.android.tveapps.core.data.repository.detail.ProgramDetailRepository
import com.prinoza.android.tveapps.core.domain.mapper.common.MovieToProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.model.program.Program
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class GetMovieDetailUseCase(
    private val programDetailRepository: ProgramDetailRepository,
    private val movieToProgramDomainMapper: MovieToProgramDomainMapper
) : UseCase<String, Program>() {

    override suspend fun run(params: String): Program {
        // The mapper runs only after the fetch returns, and any exception thrown by either one
        // leaves run uncaught here.
        return movieToProgramDomainMapper(programDetailRepository.fetchMovieDetail(params))
    }
}
