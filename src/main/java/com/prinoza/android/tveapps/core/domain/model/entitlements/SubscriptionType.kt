package com.prinoza.android.tveapps.core.domain.model.entitlements

/** Where a subscription was bought; [value] is how the entitlements service names it. */
enum class SubscriptionType(val value: String) {
    GOOGLE_PLAY("google_play"),
    VINDICIA("vindicia"),
    RECURLY("recurly")
}
