package com.prinoza.android.tveapps.core.domain.usecase.iterable

import com.prinoza.android.tveapps.core.data.repository.iterable.IterableRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** The install (acquisition) date recorded for Iterable; null until recorded. */
class GetAcquisitionDateUseCase(private val iterableRepository: IterableRepository) : UseCase<Unit, String?>() {
    override suspend fun run(params: Unit): String? = iterableRepository.getAcquisitionDate()
}
