/*
 * Lists the SSO response modes and gives each one the same lowercase wire name under both Gson and
 * Moshi, so either library reads and writes identical JSON values for a mode.
 */
package com.prinoza.mobile.domain.boundaries.sso

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * SSO response modes with their serialized names
 */
enum class SSOResponseMode {
  @SerializedName("silent") @Json(name = "silent") MODE_SILENT,
  @SerializedName("register") @Json(name = "register") MODE_REGISTER,
  @SerializedName("login") @Json(name = "login") MODE_LOGIN,
  @SerializedName("update") @Json(name = "update") MODE_UPDATE,
  @SerializedName("logout") @Json(name = "logout") MODE_LOGOUT
}
