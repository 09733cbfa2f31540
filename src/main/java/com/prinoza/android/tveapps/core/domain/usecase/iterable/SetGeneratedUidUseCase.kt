package com.prinoza.android.tveapps.core.domain.usecase.iterable

import com.prinoza.android.tveapps.core.data.repository.iterable.IterableRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import java.util.UUID

/** Makes a new anonymous Iterable user id, stores it and returns it. */
class SetGeneratedUidUseCase(private val iterableRepository: IterableRepository) : UseCase<Unit, String>() {
    override suspend fun run(params: Unit): String =
        UUID.randomUUID().toString().also { iterableRepository.setIterableUid(it) }
}
