/*
 * Moshi models of the entitlements service's subscription answer. Each @Json name ties a JSON key
 * to a property, so the key "results" fills result.
 */
package com.prinoza.android.tveapps.core.domain.model.entitlements

import com.squareup.moshi.Json

/** The entitlements service's answer on the account's product subscription. */
data class Subscription(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "results") val result: SubscriptionResult
)

/**
 * Every field is nullable with a null default, so a key missing from the response leaves that
 * property null.
 */
data class SubscriptionResult(
    @Json(name = "active") val active: Boolean? = null,
    @Json(name = "isTrialPeriod") val isTrialPeriod: Boolean? = null,
    @Json(name = "expiresDate") val expiresDate: String? = null,
    @Json(name = "originalPurchaseDate") val originalPurchaseDate: String? = null,
    @Json(name = "purchasePlatform") val purchasePlatform: String? = null,
    @Json(name = "userId") val userId: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "productId") val productId: String? = null,
    @Json(name = "transactionId") val transactionId: String? = null
)
