/*
 * Feeds analytics with the provider sign-in user from the auth repository, unwrapped from its
 * state.
 */
package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.domain.model.auth.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ObserveTveAnalyticsUserUseCase(private val authRepository: AuthRepository<User>) : ObserveAnalyticsUserUseCase {
    /**
     * Each state becomes its user or null; equal consecutive values are dropped.
     */
    override fun invoke(params: Unit): Flow<User?> =
        authRepository.observeCurrentUser().map { it.getSafeData() }.distinctUntilChanged()
}
