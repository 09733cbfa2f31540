package com.prinoza.android.tveapps.core.data.repository.chromecast

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json

/**
 * Moshi names are given; deviceID, the one key that differs from its property name, also carries
 * its Gson name, so both write it as deviceId. aetn keeps its property name as key. Six fields,
 * such as auth and gpp, may be null.
 */
data class CustomData(
    val aetn: Aetn,
    @Json(name = "forceMPX")
    val forceMPX: Boolean,
    @Json(name = "fwSiteSectionId")
    val fwSiteSectionId: String,
    @Json(name = "fwNetworkId")
    val fwNetworkId: String,
    @Json(name = "auth")
    val auth: String?,
    @Json(name = "mvpdHash")
    val mvpdHash: String?,
    @Json(name = "platformID")
    val platformID: String,
    @Json(name = "receiverID")
    val receiverID: String,
    @Json(name = "imageURL")
    val imageURL: String,
    @Json(name = "playlistName")
    val playlistName: String,
    @Json(name = "usPrivacy")
    val usPrivacy: String,
    @Json(name = "isLive")
    val isLive: Boolean,
    @SerializedName("deviceId")
    @Json(name = "deviceId")
    val deviceID: String?,
    @Json(name = "appBundle")
    val appBundle: String?,
    @Json(name = "gpp")
    val gpp: String?,
    @Json(name = "gppSID")
    val gppSID: String?
)
