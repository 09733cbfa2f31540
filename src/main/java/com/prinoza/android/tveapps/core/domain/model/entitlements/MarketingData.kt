package com.prinoza.android.tveapps.core.domain.model.entitlements

import com.squareup.moshi.Json

/** Where a registration came from, sent with the new account. */
data class MarketingData(
    @Json(name = "source") val source: String
)
