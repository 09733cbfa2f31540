/*
 * Emits the current profile user with the latest entitlements packed in. It re-emits whenever the
 * repository's user state or the entitlements holder emits, once both have emitted at least once.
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
import kotlinx.coroutines.flow.filterNotNull

class ObserveCurrentSvodProfileUserUseCase(
    private val authRepository: AuthRepository<ProfileUser>,
    private val entitlementsStateHolder: EntitlementsStateHolder
) : ObserveCurrentProfileUserUseCase {

    override fun invoke(params: Unit): Flow<State<User?>> {
        return authRepository.observeCurrentUser().combine(
            entitlementsStateHolder.observe()
        ) { currentUserState, entitlementsState ->
            val user = currentUserState.safeData
            // When safeData yields no user, a result of null is emitted. Otherwise entitlements,
            // when present, are packed into the user before wrapping.
            if (user == null) {
                State.Result(null)
            } else {
                (if (entitlementsState != null) user.packWith(entitlementsState) else user).toStateResult()
            }
        }
            .filterNotNull()
            .distinctUntilChanged()
    }
}
