package com.prinoza.android.tveapps.feature.sso.entities

import com.prinoza.mobile.domain.boundaries.sso.SSOResponseMode
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response sent by the web page / SSOI to the android app
 */
@JsonClass(generateAdapter = true)
data class SsoJavascriptResponse(
        @Json(name = "loggedIn")
        val signedIn: Boolean = false,
        val mode: SSOResponseMode? = null,
        val userName: String? = null,
        val uid: String? = null,
        val signatureTimestamp: Long = 0,
        val signature: String? = null,
        val provider: String? = null,
        val email: String? = null)
