package com.prinoza.android.tveapps.core.domain.model.auth

/** The subscription's plan (e.g. monthly) and status as shown to the user; null when unknown. */
data class SubscriptionState(
    val membershipType: String?,
    val currentStatus: String?
)
