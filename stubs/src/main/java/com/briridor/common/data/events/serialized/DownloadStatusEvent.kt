// Stand-in for the download SDK's DownloadStatusEvent (com.briridor.common.data.events.serialized), an analytics
// event written from the fields that the tree's DownloadStatusEventJsonAdapter reads and writes.
// The event number has no default: no file gives it.
package com.briridor.common.data.events.serialized

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadStatusEvent(
    @Json(name = "asset_id") val assetId: String,
    @Json(name = "asset_uuid") override val assetUuid: String?,
    @Json(name = "blocked_disk") val blockedDisk: Int?,
    @Json(name = "blocked_network") val blockedNetwork: Int?,
    @Json(name = "blocked_account") val blockedAccount: Int?,
    @Json(name = "blocked_authentication") val blockedAuthentication: Int?,
    @Json(name = "blocked_device_limit") val blockedDeviceLimit: Int?,
    @Json(name = "blocked_low_memory") val blockedLowMemory: Int?,
    @Json(name = "blocked_cellular") val blockedCellular: Int?,
    @Json(name = "blocked_battery") val blockedBattery: Int?,
    @Json(name = "asset_permission_status") val assetPermissionStatus: Int,
    @Json(name = "asset_download_status") val assetDownloadStatus: Int,
    @Json(name = "fraction_complete") val fractionComplete: Double,
    @Json(name = "engine_status") val engineStatus: Int,
    @Json(name = "event") override val event: Int,
    @Transient override val name: String = LogEvent.EVENT_NAME_DOWNLOAD_STATUS,
    @Json(name = "uuid") override val uuid: String = LogEvent.get_uuid(),
    @Json(name = "timestamp") override val timestamp: Long = LogEvent.get_timestamp(),
    @Json(name = "user_id") override val userId: String = LogEvent.get_userId(),
    @Json(name = "application_state") override val appState: Int = LogEvent.get_appState(),
    @Json(name = "device_type") override val deviceType: String = LogEvent.get_deviceType(),
    @Json(name = "operating_system") override val os: String = LogEvent.get_os(),
    @Json(name = "bearer") override val bearer: Int = LogEvent.get_bearer(),
    @Json(name = "device_id") override val deviceId: String = LogEvent.get_deviceId(),
    @Json(name = "external_device_id") override val externalDeviceId: String? = LogEvent.get_externalDeviceId(),
    @Json(name = "device_created") override val deviceCreated: Long = LogEvent.get_deviceCreated(),
    @Json(name = "user_created") override val userCreated: Long = LogEvent.get_userCreated(),
    @Json(name = "client_version") override val clientVersion: String = LogEvent.get_clientVersion(),
    @Json(name = "platform") override val platform: Int = LogEvent.get_platform()
) : LogEvent()
