/*
 * Merges the auth repository's user states with the shared entitlements from
 * EntitlementsStateHolder into one stream of SVOD users. Each change on either side recomputes the
 * merged state, and distinctUntilChanged drops results equal to the last one.
 */
package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.common.safeData
import com.prinoza.android.tveapps.core.common.toStateResult
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.utils.packWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/** The signed-in SVOD user with the entitlements packed in, once both sources have emitted. */
class ObserveCurrentSvodUserUseCase(
    private val authRepository: AuthRepository<User>,
    private val entitlementsStateHolder: EntitlementsStateHolder,
) : ObserveCurrentUserUseCase, ObserveCurrentProfileUserUseCase {
    /**
     * An Error state is returned untouched, whatever the entitlements are.
     */
    override fun invoke(params: Unit): Flow<State<User?>> =
        authRepository.observeCurrentUser().combine(entitlementsStateHolder.observe()) { userState, entitlements ->
            if (userState is State.Error) return@combine userState
            // Only a ProfileUser with non-null entitlements is packed; any other user, or a null
            // one, is re-wrapped as a Result unchanged.
            val user = userState.safeData
            (if (user is ProfileUser && entitlements != null) user.packWith(entitlements) else user).toStateResult()
        }.distinctUntilChanged()
}
