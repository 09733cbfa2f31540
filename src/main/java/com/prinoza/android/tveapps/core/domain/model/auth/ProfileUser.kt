package com.prinoza.android.tveapps.core.domain.model.auth

/**
 * A profile (SVOD) user: the account's id and request signature, and the subscription details
 * packed in from the entitlements.
 */
data class ProfileUser(
    val uid: String? = null,
    val signature: String? = null,
    val signatureTimestamp: String? = null,
    val email: String? = null,
    val firstName: String? = null,
    val subscriptionType: String? = null,
    val originalPurchaseDate: String? = null,
    val isActive: Boolean = false,
    val isTrialPeriod: Boolean = false,
    val daysLeft: Int = 0,
    val expiryDate: String? = null,
    val purchasePlatform: String? = null,
    val membershipType: String? = null,
    val userId: String? = null
) : User()
