package com.prinoza.android.tveapps.core.domain.usecase.iterable

import com.prinoza.android.tveapps.core.data.repository.iterable.IterableRepository
import com.prinoza.android.tveapps.core.domain.model.auth.IterableUser
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** The Iterable user stored so far: its e-mail and its generated id, either possibly null. */
class GetIterableUserDataUseCase(private val iterableRepository: IterableRepository) : UseCase<Unit, IterableUser>() {
    override suspend fun run(params: Unit) = IterableUser(
        email = iterableRepository.getIterableEmail(),
        uid = iterableRepository.getIterableUid(),
    )
}
