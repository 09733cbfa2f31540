package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.domain.model.auth.User
import kotlinx.coroutines.flow.Flow

/** The profile account signed in on a TVE build, as it changes. */
class ObserveCurrentTveProfileUserUseCase(private val ssoRepository: SSORepository) : ObserveCurrentProfileUserUseCase {
    override fun invoke(params: Unit): Flow<State<User?>> = ssoRepository.observeCurrentUser()
}
