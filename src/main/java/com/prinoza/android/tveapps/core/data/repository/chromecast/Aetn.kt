/*
 * Holds six values under hyphenated x- keys, each named identically for Gson and Moshi so both
 * libraries map the same JSON; CustomData carries it as its aetn field.
 */
package com.prinoza.android.tveapps.core.data.repository.chromecast

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Only xMediaToken is nullable; the other five strings must be present.
 */
data class Aetn(
    @SerializedName("x-signature")
    @Json(name = "x-signature")
    val xSignature: String,

    @SerializedName("x-rdid")
    @Json(name = "x-rdid")
    val xRdid: String,

    @SerializedName("x-media-token")
    @Json(name = "x-media-token")
    val xMediaToken: String?,

    @SerializedName("x-resource-id")
    @Json(name = "x-resource-id")
    val xResourceId: String,

    @SerializedName("x-requestor-id")
    @Json(name = "x-requestor-id")
    val xRequestorId: String,

    @SerializedName("x-mvpd-id")
    @Json(name = "x-mvpd-id")
    val xMvpdId: String,
)
