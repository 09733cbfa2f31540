package com.prinoza.android.tveapps.analytics.data

/**
 * Attempts to cast a [String] to a [SignInMethodType]
 */
internal fun String.toSignInMethodType(): SignInMethodType? {
    // Exact, case-sensitive match against each SignInMethodType value. Any other string returns
    // null instead of throwing.
    return when {
        this == SignInMethodType.ON_SCREEN_SIGN_IN.value -> {
            SignInMethodType.ON_SCREEN_SIGN_IN
        }
        this == SignInMethodType.SECOND_SCREEN_SIGN_IN.value -> {
            SignInMethodType.SECOND_SCREEN_SIGN_IN
        }
        this == SignInMethodType.PASSIVE_SIGN_IN.value -> {
            SignInMethodType.PASSIVE_SIGN_IN
        }
        else -> null
    }
}
