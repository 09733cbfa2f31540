package com.prinoza.android.tveapps.core.domain.usecase.purchases

import com.prinoza.android.tveapps.core.data.repository.billing.BillingWrapper
import com.prinoza.android.tveapps.core.data.repository.entitlements.EntitlementsRepository
import com.prinoza.android.tveapps.core.domain.model.entitlements.SubscriptionType
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.entitlements.EntitlementsUpdater

/**
 * Hands the purchase the app store acknowledged last to the entitlements service, then reloads
 * the entitlements. Without such a purchase nothing is sent or reloaded.
 */
class SyncSubscriptionUseCase(
    private val billingWrapper: BillingWrapper,
    private val entitlementsRepository: EntitlementsRepository,
    private val entitlementsUpdater: EntitlementsUpdater,
) : UseCase<Unit, Unit>() {
    override suspend fun run(params: Unit) {
        val purchase = billingWrapper.newAcknowledgedPurchase.value ?: return
        entitlementsRepository.queryAddSubscriptionForProduct(SubscriptionType.GOOGLE_PLAY, purchase.token)
        entitlementsUpdater.update()
    }
}
