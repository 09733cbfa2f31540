package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.domain.model.auth.EntitlementsState
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.entitlements.EntitlementsUpdater
import com.prinoza.android.tveapps.provider.BuildProvider

/**
 * Reloads the signed-in profile's entitlements (after a purchase, say). Only SVOD builds have
 * them, and only a signed-in profile; otherwise nothing is loaded and the result is null.
 */
class RefreshEntitlementsUseCase(
    private val ssoRepository: SSORepository,
    private val entitlementsUpdater: EntitlementsUpdater,
    private val buildProvider: BuildProvider,
) : UseCase<Unit, EntitlementsState?>() {
    override suspend fun run(params: Unit): EntitlementsState? =
        if (buildProvider.isSVODBuild() && ssoRepository.currentUser() != null) entitlementsUpdater.update() else null
}
