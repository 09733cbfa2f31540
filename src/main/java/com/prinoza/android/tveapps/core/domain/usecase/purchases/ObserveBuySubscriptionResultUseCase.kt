/*
 * Streams acknowledged purchases from the billing wrapper, skipping nulls so that collectors
 * receive only actual purchase models.
 */
package com.prinoza.android.tveapps.core.domain.usecase.purchases

import com.prinoza.android.tveapps.core.data.repository.billing.BillingWrapper
import com.prinoza.android.tveapps.core.domain.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** Each purchase the app store acknowledges. */
class ObserveBuySubscriptionResultUseCase(
    private val billingWrapper: BillingWrapper,
) : FlowUseCase<Unit, BillingWrapper.PurchaseModel> {
    /**
     * SyncSubscriptionUseCase reads the current value of this same property.
     */
    override fun invoke(params: Unit): Flow<BillingWrapper.PurchaseModel> =
        billingWrapper.newAcknowledgedPurchase.filterNotNull()
}
