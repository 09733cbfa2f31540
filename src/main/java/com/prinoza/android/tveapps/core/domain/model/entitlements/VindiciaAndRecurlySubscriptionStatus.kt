/*
 * Holds parsed subscription status; Moshi generates its adapter, and JSON key "results" fills
 * property result.
 */
package com.prinoza.android.tveapps.core.domain.model.entitlements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VindiciaAndRecurlySubscriptionStatus(
    @Json(name = "code") val code: Int,
    @Json(name = "status") val status: String,
    @Json(name = "results") val result: SubscriptionStatusResult
)
