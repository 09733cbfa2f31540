package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.data.repository.entitlements.EntitlementsRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/**
 * True when the signed-in profile's account no longer matches it: the entitlements service
 * refuses it, or names another account (e.g. its e-mail was changed elsewhere); fields it leaves out
 * count as unchanged. False when no
 * profile is signed in.
 */
class CheckUserCredentialsChangedUseCase(
    private val ssoRepository: SSORepository,
    private val entitlementsRepository: EntitlementsRepository,
) : UseCase<Unit, Boolean>() {
    override suspend fun run(params: Unit): Boolean {
        val user = ssoRepository.currentUser() ?: return false
        val profile = try {
            entitlementsRepository.queryProfile()?.results ?: return false
        } catch (e: EntitlementsRepository.InvalidLoginIDException) {
            return true
        }
        return (profile.uid != null && profile.uid != user.uid) ||
            (profile.email != null && !profile.email.equals(user.email, ignoreCase = true))
    }
}
