/*
 * Lists the subscription states a user can be reported with.
 */
package com.prinoza.android.tveapps.analytics.data

enum class AnalyticSubscriptionStatus {
    PAID_SUBSCRIBER,
    NON_SUBSCRIBER,
    FREE_TRIAL_SUBSCRIBER,
    FORMER_SUBSCRIBER,
    NONE
}
