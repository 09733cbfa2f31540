/*
 * Sign-in methods, each with its label in value, e.g. Second Screen.
 */
package com.prinoza.android.tveapps.analytics.data

enum class SignInMethodType(val value: String) {
    ON_SCREEN_SIGN_IN("On Screen"),
    SECOND_SCREEN_SIGN_IN("Second Screen"),
    PASSIVE_SIGN_IN("Passive")
}
