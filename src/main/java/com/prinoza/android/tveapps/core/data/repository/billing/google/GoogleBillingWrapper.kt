/*
 * Stand-in for the Play Store billing service, which this build does not have: no purchase is
 * ever made or acknowledged here, every purchase flow ends as cancelled (unpaid).
 */
package com.prinoza.android.tveapps.core.data.repository.billing.google

import android.content.Context
import com.prinoza.android.tveapps.core.data.repository.billing.BillingWrapper
import com.prinoza.android.tveapps.core.data.repository.subscribe.SubscribeRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class GoogleBillingWrapper(
    private val context: Context,
    private val subscribeRepository: SubscribeRepository,
) : BillingWrapper {
    private val canceled = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val acknowledged = MutableStateFlow<BillingWrapper.PurchaseModel?>(null)

    override val canceledByUser: SharedFlow<Unit> = canceled.asSharedFlow()
    override val newAcknowledgedPurchase: StateFlow<BillingWrapper.PurchaseModel?> = acknowledged.asStateFlow()

    override suspend fun start() = Unit

    override fun stop() = Unit

    override suspend fun launchBilling(params: BillingWrapper.BillingParams) {
        canceled.emit(Unit)
    }
}
