package com.prinoza.android.tveapps.core.domain.model.auth

/** The outcome of a sign-in. */
sealed class AuthState {
    data class SignedIn(val user: User?) : AuthState()
    data object SignedOut : AuthState()
    data class Error(val throwable: Throwable) : AuthState()
}
