/*
 * Returns the Iterable e-mail the repository holds, possibly null; the counterpart of
 * SetIterableEmailUseCase, which stores through the same repository.
 */
package com.prinoza.android.tveapps.core.domain.usecase.iterable

import com.prinoza.android.tveapps.core.data.repository.iterable.IterableRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class GetIterableEmailUseCase(private val iterableRepository: IterableRepository) : UseCase<Unit, String?>() {
    override suspend fun run(params: Unit): String? = iterableRepository.getIterableEmail()
}
