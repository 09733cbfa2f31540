package com.prinoza.android.tveapps.core.domain.model.auth

/** The user the Iterable SDK is told about: by e-mail, or by a generated id. */
data class IterableUser(
    val email: String?,
    val uid: String?
)
