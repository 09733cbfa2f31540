/*
 * Records the user acquisition date through the Iterable repository; the use case takes no input
 * and returns nothing.
 */
package com.prinoza.android.tveapps.core.domain.usecase.iterable

import com.prinoza.android.tveapps.core.data.repository.iterable.IterableRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/**
 * UseCase to set the user acquisition date
 */
class SetAcquisitionDateUseCase(
    private val iterableRepository: IterableRepository
) : UseCase<Unit, Unit>() {

    /**
     * The call runs on the caller's own dispatcher, unlike the hash lookup.
     */
    override suspend fun run(params: Unit) {
        iterableRepository.setAcquisitionDate()
    }
}
