/*
 * Stores the given Iterable UID by passing it straight to the repository, with no checks and no
 * dispatcher switch.
 */
package com.prinoza.android.tveapps.core.domain.usecase.iterable

import com.prinoza.android.tveapps.core.data.repository.iterable.IterableRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/**
 * UseCase to store the Iterable UID.
 */
class SetIterableUidUseCase(
    private val iterableRepository: IterableRepository
) : UseCase<String, Unit>() {

    override suspend fun run(uid: String) {
        iterableRepository.setIterableUid(uid)
    }
}
