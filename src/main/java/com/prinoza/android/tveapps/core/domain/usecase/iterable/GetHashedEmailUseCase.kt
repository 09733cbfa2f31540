/*
 * Returns the hash of an email, as computed by the Iterable repository.
 */
package com.prinoza.android.tveapps.core.domain.usecase.iterable

import com.prinoza.android.tveapps.core.data.repository.iterable.IterableRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * UseCase to obtain the hashed email for Iterable
 */
class GetHashedEmailUseCase(
    private val iterableRepository: IterableRepository
) : UseCase<String, String>() {

    override suspend fun run(email: String): String {
        // The repository call runs on the IO dispatcher rather than the caller's, and the caller
        // suspends until the hash comes back.
        return withContext(Dispatchers.IO) {
            iterableRepository.getHash(email)
        }
    }
}
