// Stand-in for the download SDK's FastplayInitiatedEvent (com.briridor.common.data.events.serialized), an analytics
// event written from the fields that the tree's FastplayInitiatedEventJsonAdapter reads and writes.
// The event number has no default: no file gives it.
package com.briridor.common.data.events.serialized

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FastplayInitiatedEvent(
    @Json(name = "asset_id") val assetId: String,
    @Json(name = "asset_uuid") override val assetUuid: String?,
    @Json(name = "downloaded_fastplay_bytes") val downloadedFastplayBytes: Long,
    @Json(name = "downloaded_fastplay_seg") val downloadedFastplaySeg: Long,
    @Json(name = "drm_status") val drmStatus: Int,
    @Json(name = "expected_fastplay_bytes") val expectedFastplayBytes: Long,
    @Json(name = "filled_fastplay_bytes") val filledFastplayBytes: Long,
    @Json(name = "filled_fastplay_seg") val filledFastplaySeg: Long,
    @Json(name = "play_manifest_hash") val playManifestHash: String,
    @Json(name = "play_manifest_url") val playManifestUrl: String,
    @Json(name = "total_fastplay_seg") val totalFastplaySeg: Long,
    @Json(name = "event") override val event: Int,
    @Transient override val name: String = LogEvent.EVENT_NAME_FASTPLAY_INITIATED,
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
