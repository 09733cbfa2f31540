package com.prinoza.android.tveapps.core.domain.model.entitlements

/** The billing period of an in-app subscription plan. */
enum class SubscriptionPeriodType {
    MONTH,
    YEAR
}
