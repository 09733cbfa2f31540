/*
 * Backs the SSO repository contract with the shared [SsoWebViewManager]. The current user and the
 * user flow come straight from the manager's store. login loads the sign-in page and suspends
 * until that store emits a signed-in user or the timeout passes. logout clears the store through
 * the manager.
 */
package com.prinoza.android.tveapps.feature.sso

import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** The profile account of TVE builds, signed in on the SSO pages that [SsoWebViewManager] shows. */
class WebViewProfileSSORepository(private val manager: SsoWebViewManager) : SSORepository {
    override fun currentUser(): ProfileUser? = manager.user

    override fun observeCurrentUser(): Flow<State<ProfileUser?>> = manager.observeUser()

    /** Opens the sign-in page and waits for the page that ends the sign-in. */
    override suspend fun login(params: AuthRepository.LoginParams?): AuthState {
        manager.openSignIn()
        val user = withTimeoutOrNull(SIGN_IN_TIMEOUT_MILLIS) {
            // Waits for the first emission that is a Result holding a user. Loading states and
            // signed-out emissions are skipped.
            manager.observeUser().first { (it as? State.Result)?.data != null }
        }
        // On timeout, withTimeoutOrNull gives null, so the result is SignedOut.
        return (user as? State.Result)?.data?.let { AuthState.SignedIn(it) } ?: AuthState.SignedOut
    }

    override suspend fun logout(): AuthState {
        manager.signOut()
        // Returns SignedOut at once, without waiting for the logout page to finish loading.
        return AuthState.SignedOut
    }

    override suspend fun getMediaToken(resourceId: String): String = ""

    private companion object {
        /**
         * 10 × 60 × 1000 = 600000 ms, which is ten minutes.
         */
        const val SIGN_IN_TIMEOUT_MILLIS = 10 * 60 * 1000L
    }
}
