/*
 * Response body of a subscription call, which Gson fills from the status and code JSON fields.
 */
package com.prinoza.dralavel.data.subscriptionapi.entities

import com.google.gson.annotations.SerializedName

data class Subscription(
  @SerializedName("status") val status: String = "",
  @SerializedName("code") val code: Int = 0
)
