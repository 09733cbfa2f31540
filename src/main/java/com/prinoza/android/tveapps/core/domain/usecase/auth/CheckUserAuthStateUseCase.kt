package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.entitlements.EntitlementsUpdater
import com.prinoza.android.tveapps.core.utils.packWith
import com.prinoza.android.tveapps.provider.BuildProvider
import kotlinx.coroutines.flow.first

/**
 * Whether someone is signed in. SVOD builds ask the profile account and, for a signed-in profile,
 * reload the entitlements and pack them into the user ([Params.isCacheEnable] lets the last known
 * entitlements stand in when the reload fails). Other builds ask the TV-provider sign-in.
 */
class CheckUserAuthStateUseCase(
    private val authRepository: AuthRepository<User>,
    private val ssoRepository: SSORepository,
    private val entitlementsUpdater: EntitlementsUpdater,
    private val buildProvider: BuildProvider,
) : UseCase<CheckUserAuthStateUseCase.Params, AuthState>() {

    data class Params(val isCacheEnable: Boolean = false)

    override suspend fun run(params: Params): AuthState {
        if (buildProvider.isSVODBuild()) {
            val user = ssoRepository.currentUser() ?: return AuthState.SignedOut
            val entitlements = entitlementsUpdater.update(params.isCacheEnable)
            return AuthState.SignedIn(if (entitlements != null) user.packWith(entitlements) else user)
        }
        val user = authRepository.observeCurrentUser().first().getSafeData() ?: return AuthState.SignedOut
        return AuthState.SignedIn(user)
    }
}
