package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.common.toStateResult
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.data.repository.mvpd.MVPDRepository
import com.prinoza.android.tveapps.core.domain.model.auth.AdobeUser
import com.prinoza.android.tveapps.core.domain.model.auth.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The TV-provider user as it changes. A provider user without a tier gets its provider's tier from
 * the provider list; when the list can't be had the user is passed on as it is.
 */
class ObserveCurrentTveUserUseCase(
    private val authRepository: AuthRepository<User>,
    private val mvpdRepository: MVPDRepository,
) : ObserveCurrentUserUseCase {
    override fun invoke(params: Unit): Flow<State<User?>> = authRepository.observeCurrentUser().map { state ->
        val user = (state as? State.Result)?.data as? AdobeUser
        if (user == null || user.providerTier != null) return@map state
        val tier = runCatching { mvpdRepository.getMVPDList().firstOrNull { it.id == user.providerId }?.tier }.getOrNull()
        user.copy(providerTier = tier).toStateResult()
    }.distinctUntilChanged()
}
