/*
 * Reports whether the cached entitlements show a subscription bought on the platform named in the
 * constant.
 */
package com.prinoza.android.tveapps.core.domain.usecase.purchases

import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.EntitlementsStateHolder

class IsPlayStoreSubscriptionUseCase(
    private val entitlementsStateHolder: EntitlementsStateHolder
) : UseCase<Unit, Boolean>() {

    companion object {
        private const val PLATFORM_PLAY_STORE = "Google Play"

    }

    /**
     * A null anywhere along the chain becomes an empty string, which gives false. The match is
     * exact and case-sensitive.
     */
    override suspend fun run(params: Unit): Boolean = entitlementsStateHolder
        .getCachedEntitlements()
        ?.subscription
        ?.result
        ?.purchasePlatform
        .orEmpty() == PLATFORM_PLAY_STORE
}
