/*
 * Holds login input; the Json annotations fix the serialized keys as email, password and platform.
 */
package com.prinoza.android.tveapps.core.domain.model.entitlements

import com.squareup.moshi.Json

data class LoginCredentials(
        @Json(name = "email")
        val email: String,

        @Json(name = "password")
        val password: String,

        @Json(name = "platform")
        val platform: String
)
