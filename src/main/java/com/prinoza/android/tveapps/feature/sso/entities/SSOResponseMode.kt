package com.prinoza.android.tveapps.feature.sso.entities

import com.squareup.moshi.Json

/** Which SSO page sent the response, named as the page's `mode` gives it. */
enum class SSOResponseMode {
    @Json(name = "signin") SIGN_IN,
    @Json(name = "register") REGISTER,
    @Json(name = "logout") LOG_OUT,
    @Json(name = "update") UPDATE,
    @Json(name = "status") STATUS,
    @Json(name = "profile") PROFILE,
}
