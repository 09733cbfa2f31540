/*
 * Tells whether a profile account is signed in by checking the SSO repository for a current user.
 */
package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class IsUserSignInIntoProfileUseCase(private val ssoRepository: SSORepository) : UseCase<Unit, Boolean>() {
    override suspend fun run(params: Unit): Boolean = ssoRepository.currentUser() != null
}
