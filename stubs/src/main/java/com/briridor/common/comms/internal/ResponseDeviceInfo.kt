// Stand-in for the download SDK's device record in server replies
// (com.briridor.common.comms.internal.ResponseDeviceInfo), read and written by ResponseDeviceInfoJsonAdapter.
package com.briridor.common.comms.internal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDeviceInfo(
    val deviceId: String,
    val nickName: String,
    val protocolVersion: String,
    val clientVersion: String,
    val sdkType: String,
    val deviceModel: String,
    val deviceVersion: String,
    val downloadEnabled: Boolean,
    val remoteWipe: Boolean,
    val lastSyncDate: Long,
    val lastModified: Long,
    val created: Long,
    val pushToken: String?,
    val currentAssetCheckDate: String?,
    val externalDeviceId: String?,
    val userCreated: Long?,
)
