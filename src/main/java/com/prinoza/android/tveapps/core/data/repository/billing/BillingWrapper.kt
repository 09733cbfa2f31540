package com.prinoza.android.tveapps.core.data.repository.billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The app store's in-app purchases: a purchase flow and the purchases it acknowledges. */
interface BillingWrapper {
    /** Emits when the user leaves a purchase flow without buying. */
    val canceledByUser: Flow<Unit>

    /** The last purchase the store acknowledged, null until one is. */
    val newAcknowledgedPurchase: StateFlow<PurchaseModel?>

    suspend fun start()

    fun stop()

    suspend fun launchBilling(params: BillingParams)

    /** What a purchase flow is started with. */
    interface BillingParams

    /** An acknowledged purchase; [token] proves it to the entitlements service. */
    interface PurchaseModel {
        val token: String
    }
}
