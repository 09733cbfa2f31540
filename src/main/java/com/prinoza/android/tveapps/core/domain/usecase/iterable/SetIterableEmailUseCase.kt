package com.prinoza.android.tveapps.core.domain.usecase.iterable

import com.prinoza.android.tveapps.core.data.repository.iterable.IterableRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** Stores the e-mail that Iterable knows the user by. */
class SetIterableEmailUseCase(private val iterableRepository: IterableRepository) : UseCase<String, Unit>() {
    override suspend fun run(params: String) = iterableRepository.setIterableEmail(params)
}
