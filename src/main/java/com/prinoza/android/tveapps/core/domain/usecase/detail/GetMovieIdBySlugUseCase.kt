package com.prinoza.android.tveapps.core.domain.usecase.detail

import com.prinoza.android.tveapps.core.data.repository.detail.ProgramDetailRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** The id of the movie a deep link names by slug. */
class GetMovieIdBySlugUseCase(
    private val programDetailRepository: ProgramDetailRepository,
) : UseCase<String, String>() {
    override suspend fun run(params: String): String = programDetailRepository.fetchMovieIdBySlug(params)
}
