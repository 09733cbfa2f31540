package com.prinoza.android.tveapps.core.domain.model.auth

import com.prinoza.android.tveapps.core.domain.model.entitlements.Profile
import com.prinoza.android.tveapps.core.domain.model.entitlements.Subscription

/** What the entitlements service says about the signed-in profile and its subscription. */
data class EntitlementsState(
    val profileUser: Profile,
    val subscription: Subscription,
    val subscriptionState: SubscriptionState
)
