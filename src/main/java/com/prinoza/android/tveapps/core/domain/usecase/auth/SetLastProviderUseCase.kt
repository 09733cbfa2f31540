/*
 * Stores the id of a TV provider signed in with, which GetLastProviderUseCase reads back through
 * the same repository's lastProvider.
 */
package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.data.repository.auth.adobe.LastProviderUsedRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class SetLastProviderUseCase(private val repository: LastProviderUsedRepository) : UseCase<String, Unit>() {
    override suspend fun run(params: String) = repository.setLastProvider(params)
}
