/*
 * Maps the SSO repository's current profile user to an auth state.
 */
package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** Whether a profile account is signed in. */
class CheckProfileAuthStateUseCase(private val ssoRepository: SSORepository) : UseCase<Unit, AuthState>() {
    /**
     * A non-null current user becomes SignedIn carrying that user; a null falls through the elvis
     * to SignedOut.
     */
    override suspend fun run(params: Unit): AuthState =
        ssoRepository.currentUser()?.let { AuthState.SignedIn(it) } ?: AuthState.SignedOut
}
