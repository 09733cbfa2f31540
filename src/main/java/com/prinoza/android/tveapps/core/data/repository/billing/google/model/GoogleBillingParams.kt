package com.prinoza.android.tveapps.core.data.repository.billing.google.model

import android.app.Activity
import com.prinoza.android.tveapps.core.data.repository.billing.BillingWrapper

/** A Play purchase of [productId] for the account [cognitoUserId], shown over [activity]. */
data class GoogleBillingParams(
    val productId: String,
    val activity: Activity,
    val cognitoUserId: String,
) : BillingWrapper.BillingParams

/** An acknowledged Play purchase. */
data class GooglePurchase(
    override val token: String,
    val purchase: Details,
) : BillingWrapper.PurchaseModel {
    data class Details(val products: List<String>)
}
