package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.data.repository.auth.adobe.LastProviderUsedRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import kotlinx.coroutines.flow.first

/** The id of the TV provider signed in with last; null when none. */
class GetLastProviderUseCase(private val repository: LastProviderUsedRepository) : UseCase<Unit, String?>() {
    override suspend fun run(params: Unit): String? = repository.lastProvider.first()
}
