package com.prinoza.android.tveapps.core.data.repository.auth.sso

import android.content.Context
import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.data.repository.auth.UserStore
import com.prinoza.android.tveapps.core.data.repository.entitlements.EntitlementsRepository
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.provider.PlatformProvider
import kotlinx.coroutines.flow.Flow

/**
 * The profile account of SVOD builds: e-mail and password checked by the entitlements service.
 * The account gives no media token; what may be played is the subscription's business.
 */
class ProfileAuthRepository(
    context: Context,
    private val entitlementsRepository: EntitlementsRepository,
    private val platformProvider: PlatformProvider,
) : SSORepository {
    private val store = UserStore(context, "profile", ProfileUser::class.java)

    data class EmailAndPasswordLoginParams(val email: String, val password: String) : AuthRepository.LoginParams

    override fun currentUser(): ProfileUser? = store.user

    override fun observeCurrentUser(): Flow<State<ProfileUser?>> = store.observe()

    /**
     * A refused sign-in throws the entitlements service's exception (wrong e-mail or password,
     * account blocked), which the login screen tells apart.
     */
    override suspend fun login(params: AuthRepository.LoginParams?): AuthState {
        val credentials = params as? EmailAndPasswordLoginParams
            ?: return AuthState.Error(IllegalArgumentException("e-mail and password are needed"))
        val profile = entitlementsRepository.queryLogin(credentials.email, credentials.password, platformProvider.platform.name.lowercase())
        val user = ProfileUser(uid = profile.results.uid, email = profile.results.email ?: credentials.email, firstName = profile.results.firstName)
        store.save(user)
        return AuthState.SignedIn(user)
    }

    override suspend fun logout(): AuthState {
        store.save(null)
        return AuthState.SignedOut
    }

    override suspend fun getMediaToken(resourceId: String): String = ""
}
