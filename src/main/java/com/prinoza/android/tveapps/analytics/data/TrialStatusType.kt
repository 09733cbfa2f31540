/*
 * Trial status values; TRIAL, labelled Trial, is the only one.
 */
package com.prinoza.android.tveapps.analytics.data

enum class TrialStatusType(val value: String) {
    TRIAL("Trial")
}
