/*
 * Plan types, monthly or annual, each with its label in value.
 */
package com.prinoza.android.tveapps.analytics.data

enum class PlanType(val value: String) {
    MONTHLY("Monthly"),
    ANNUAL("Annual")
}
