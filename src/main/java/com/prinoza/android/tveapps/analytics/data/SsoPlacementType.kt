/*
 * Sso placement values; SIGN_IN, labelled Sign In, is the only one.
 */
package com.prinoza.android.tveapps.analytics.data

enum class SsoPlacementType(val value: String) {
    SIGN_IN("Sign In")
}
