/*
 * Logs a user in with email and password, refusing early when the entitlements lookup says the
 * email is free to register. After a successful SSO login, it refreshes entitlements and packs
 * them into the signed-in profile user.
 */
package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.data.repository.auth.sso.ProfileAuthRepository
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.data.repository.entitlements.EntitlementsRepository
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.entitlements.EntitlementsUpdater
import com.prinoza.android.tveapps.core.utils.packWith

class LoginAndCheckSubscriptionUseCase(
    private val authRepository: SSORepository,
    private val entitlementsRepository: EntitlementsRepository,
    private val entitlementsUpdater: EntitlementsUpdater
) : UseCase<ProfileAuthRepository.EmailAndPasswordLoginParams, AuthState>() {

    override suspend fun run(params: ProfileAuthRepository.EmailAndPasswordLoginParams): AuthState {
        val entitlementsState = entitlementsRepository.querryCheckExistingUser(params.email)

        // Only an explicit true stops the login. A null state, null results or false all fall
        // through to the SSO login.
        if (entitlementsState?.results?.availableForRegister == true) {
            throw EmailNotInSystemException()
        }

        return when (val authState = authRepository.login(params)) {
            is AuthState.SignedIn -> {
                // A signed-in user that is null or not a ProfileUser is reported as signed in with
                // no user, and entitlements are not updated.
                val userState = authState.user as? ProfileUser ?: return AuthState.SignedIn(null)
                val loginAndCheck = entitlementsUpdater.update()
                // If the entitlements update returns null, the result is SignedIn with a null
                // user, even though login succeeded.
                val loginUser = loginAndCheck?.let(userState::packWith)
                AuthState.SignedIn(loginUser)
            }
            else -> authState
        }
    }

    class EmailNotInSystemException : RuntimeException()
}
