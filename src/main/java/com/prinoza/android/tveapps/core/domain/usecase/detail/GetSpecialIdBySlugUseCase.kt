package com.prinoza.android.tveapps.core.domain.usecase.detail

import com.prinoza.android.tveapps.core.data.repository.detail.ProgramDetailRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** The id of the special a deep link names by slug. */
class GetSpecialIdBySlugUseCase(
    private val programDetailRepository: ProgramDetailRepository,
) : UseCase<String, String>() {
    override suspend fun run(params: String): String = programDetailRepository.fetchSpecialIdBySlug(params)
}
