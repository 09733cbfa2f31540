/*
 * Stops the billing wrapper's connection; whatever stop returns or throws passes straight through
 * this use case.
 */
package com.prinoza.android.tveapps.core.domain.usecase.purchases

import com.prinoza.android.tveapps.core.data.repository.billing.BillingWrapper
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class EndBillingConnectionUseCase(private val billingWrapper: BillingWrapper) : UseCase<Unit, Unit>() {
    override suspend fun run(params: Unit) = billingWrapper.stop()
}
