/*
 * Signed-in state of a user profile, carrying the string that gets reported.
 */
package com.prinoza.android.tveapps.analytics.data

enum class ProfileStatus(val value: String) {
    SIGNED_IN("Signed In"),
    SIGNED_OUT("Signed Out")
}
