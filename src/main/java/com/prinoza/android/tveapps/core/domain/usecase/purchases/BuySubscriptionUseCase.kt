/*
 * Starts a subscription purchase by handing the caller's billing parameters straight to the
 * billing wrapper. Nothing about the purchase outcome is returned here.
 */
package com.prinoza.android.tveapps.core.domain.usecase.purchases

import com.prinoza.android.tveapps.core.data.repository.billing.BillingWrapper
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class BuySubscriptionUseCase(private val billingWrapper: BillingWrapper) :
    UseCase<BuySubscriptionUseCase.Params, Unit>() {

    override suspend fun run(params: Params) {
        billingWrapper.launchBilling(params.billingParams)
    }

    data class Params(val billingParams: BillingWrapper.BillingParams)
}
