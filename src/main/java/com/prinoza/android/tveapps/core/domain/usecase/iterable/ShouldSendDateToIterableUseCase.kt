/*
 * Asks the Iterable repository whether a date should be sent to Iterable; the repository makes
 * that decision, and nothing is added here.
 */
package com.prinoza.android.tveapps.core.domain.usecase.iterable

import com.prinoza.android.tveapps.core.data.repository.iterable.IterableRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class ShouldSendDateToIterableUseCase(private val iterableRepository: IterableRepository) : UseCase<Unit, Boolean>() {
    override suspend fun run(params: Unit): Boolean = iterableRepository.shouldSendDateToIterable()
}
