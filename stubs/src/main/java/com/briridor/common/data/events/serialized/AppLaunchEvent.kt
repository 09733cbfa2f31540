// Stand-in for the download SDK's AppLaunchEvent (com.briridor.common.data.events.serialized), an analytics
// event written from the fields that the tree's AppLaunchEventJsonAdapter reads and writes.
// The event number has no default: no file gives it.
package com.briridor.common.data.events.serialized

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppLaunchEvent(
    @Json(name = "app_launch_app_id") val appLaunchAppId: String,
    @Json(name = "app_launch_app_version") val appLaunchAppVersion: String,
    @Json(name = "sdk_build") val sdkBuild: Int,
    @Json(name = "sdk_build_date") val sdkBuildDate: String,
    @Json(name = "sdk_build_info") val sdkBuildInfo: String,
    @Json(name = "sdk_build_version") val sdkBuildVersion: String,
    @Json(name = "app_launch_count") val appLaunchCount: Long,
    @Json(name = "device_memory_available") val deviceMemoryAvailable: Long,
    @Json(name = "device_memory_total") val deviceMemoryTotal: Long,
    @Json(name = "device_storage_available") val deviceStorageAvailable: Long,
    @Json(name = "device_storage_total") val deviceStorageTotal: Long,
    @Json(name = "event") override val event: Int,
    @Transient override val name: String = LogEvent.EVENT_NAME_APP_LAUNCH,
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
