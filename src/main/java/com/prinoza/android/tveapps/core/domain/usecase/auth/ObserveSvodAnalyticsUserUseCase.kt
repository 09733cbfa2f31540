/*
 * Feeds analytics with the SSO profile user merged with the shared entitlements; the combined
 * stream recomputes whenever either source changes and skips values equal to the last.
 */
package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.utils.packWith
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/** The profile user with its entitlements packed in, once both have been read. */
class ObserveSvodAnalyticsUserUseCase(
    private val ssoRepository: SSORepository,
    private val entitlementsStateHolder: EntitlementsStateHolder,
) : ObserveAnalyticsUserUseCase {
    override fun invoke(params: Unit): Flow<User?> =
        ssoRepository.observeCurrentUser().combine(entitlementsStateHolder.observe()) { userState, entitlements ->
            val user = userState.getSafeData()
            // Entitlements are packed only when both are present; a signed-in user without
            // entitlements is passed on bare, and no user yields null.
            if (user != null && entitlements != null) user.packWith(entitlements) else user
        }.distinctUntilChanged()
}
