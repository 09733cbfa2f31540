package com.prinoza.mobile.domain.boundaries.sso

import com.google.gson.annotations.SerializedName

/**
 * SSO response modes with their serialized names
 */
enum class SSOResponseMode {
  /**
   * Keep each annotation string as it is, because the constant names differ from these values.
   */
  @SerializedName("silent") MODE_SILENT,
  @SerializedName("register") MODE_REGISTER,
  @SerializedName("login") MODE_LOGIN,
  @SerializedName("update") MODE_UPDATE,
  @SerializedName("logout") MODE_LOGOUT
}
