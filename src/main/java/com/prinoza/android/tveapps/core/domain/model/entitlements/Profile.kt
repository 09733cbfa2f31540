package com.prinoza.android.tveapps.core.domain.model.entitlements

import com.squareup.moshi.Json

/** The entitlements service's profile answer: the account behind the signed-in profile. */
data class Profile(
    @Json(name = "code") val code: Int? = null,
    @Json(name = "status") val status: String? = null,
    @Json(name = "results") val results: ProfileResult
)

data class ProfileResult(
    @Json(name = "uid") val uid: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "firstName") val firstName: String? = null
)
