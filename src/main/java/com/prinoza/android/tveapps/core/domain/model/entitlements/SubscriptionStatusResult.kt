package com.prinoza.android.tveapps.core.domain.model.entitlements

import com.squareup.moshi.Json

/** A web (Vindicia/Recurly) subscription's plan and current status. */
data class SubscriptionStatusResult(
    @Json(name = "membershipType") val membershipType: String? = null,
    @Json(name = "currentStatus") val currentStatus: String? = null
)
