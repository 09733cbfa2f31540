/*
 * Adapts AdobeManager to the sign-in contract for TV providers. login saves the chosen user
 * through setAuthenticated and reports SignedIn, and logout saves null. The current user and media
 * tokens are read straight from AdobeManager, so the user it stores is the only state here.
 */
package com.prinoza.android.tveapps.core.data.repository.auth.adobe

import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.domain.model.auth.AdobeUser
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** TV-provider sign-in, on the session that [AdobeManager] keeps. */
class AdobeAuthRepository : AuthRepository<AdobeUser>, KoinComponent {
    private val adobeManager: AdobeManager by inject()

    /** The provider the user chose and signed in with on its pages. */
    data class ProviderLoginParams(val user: AdobeUser) : AuthRepository.LoginParams

    override fun observeCurrentUser(): Flow<State<AdobeUser?>> = adobeManager.observeUser()

    override suspend fun login(params: AuthRepository.LoginParams?): AuthState {
        // A null or different params type falls back to the user already stored. With neither, an
        // Error is returned and nothing is saved.
        val user = (params as? ProviderLoginParams)?.user ?: adobeManager.user
            ?: return AuthState.Error(IllegalStateException("No TV provider was chosen"))
        adobeManager.setAuthenticated(user)
        return AuthState.SignedIn(user)
    }

    override suspend fun logout(): AuthState {
        adobeManager.setAuthenticated(null)
        return AuthState.SignedOut
    }

    /**
     * Throws IllegalStateException when no provider user is stored.
     */
    override suspend fun getMediaToken(resourceId: String): String = adobeManager.getMediaToken(resourceId)
}
