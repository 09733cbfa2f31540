/*
 * Tells whether a user is signed in through the auth repository's provider sign-in.
 */
package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import kotlinx.coroutines.flow.first

class IsUserSignInWithProviderUseCase(private val authRepository: AuthRepository<User>) : UseCase<Unit, Boolean>() {
    /**
     * Only the first emitted state is read; a non-null getSafeData result counts as signed in.
     */
    override suspend fun run(params: Unit): Boolean = authRepository.observeCurrentUser().first().getSafeData() != null
}
