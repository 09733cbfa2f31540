package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import kotlinx.coroutines.flow.first

/** Whether a user is signed in with the app's sign-in (a TV provider on TVE builds). */
class CheckProviderAuthStateUseCase(private val authRepository: AuthRepository<User>) : UseCase<Unit, AuthState>() {
    override suspend fun run(params: Unit): AuthState =
        authRepository.observeCurrentUser().first().getSafeData()?.let { AuthState.SignedIn(it) } ?: AuthState.SignedOut
}
