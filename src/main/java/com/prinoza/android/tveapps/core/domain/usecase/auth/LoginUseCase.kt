package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** Signs in with what the sign-in needs (a provider, a code, or nothing for a web sign-in). */
class LoginUseCase(private val authRepository: AuthRepository<User>) : UseCase<AuthRepository.LoginParams?, AuthState>() {
    override suspend fun run(params: AuthRepository.LoginParams?): AuthState = authRepository.login(params)
}
