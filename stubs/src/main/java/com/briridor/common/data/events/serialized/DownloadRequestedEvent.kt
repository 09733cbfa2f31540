// Stand-in for the download SDK's DownloadRequestedEvent (com.briridor.common.data.events.serialized), an analytics
// event written from the fields that the tree's DownloadRequestedEventJsonAdapter reads and writes.
// The event number has no default: no file gives it.
package com.briridor.common.data.events.serialized

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadRequestedEvent(
    @Json(name = "asset_id") val assetId: String,
    @Json(name = "asset_uuid") override val assetUuid: String?,
    @Json(name = "ads_required") val adsRequired: Int,
    @Json(name = "ads_provider") val adsProvider: Int,
    @Json(name = "asset_audio_languages") val assetAudioLanguages: String,
    @Json(name = "asset_audio_codecs") val assetAudioCodecs: String,
    @Json(name = "asset_cc_languages") val assetCCLanguages: String,
    @Json(name = "asset_create_reason") val assetCreateReason: Int,
    @Json(name = "asset_expiry_date") val assetExpiryDate: Long?,
    @Json(name = "asset_expiry_after_download") val assetExpiryAfterDownload: Long?,
    @Json(name = "asset_expiry_after_play") val assetExpiryAfterPlay: Long?,
    @Json(name = "asset_manifest_file_url") val assetManifestFileUrl: String,
    @Json(name = "asset_protection_type") val assetProtectionType: Int,
    @Json(name = "asset_request_audio_bitrate") val assetRequestAudioBitrate: Long?,
    @Json(name = "asset_request_video_bitrate") val assetRequestVideoBitrate: Long,
    @Json(name = "asset_selected_audio_bitrate") val assetSelectedAudioBitrate: Long?,
    @Json(name = "asset_selected_video_bitrate") val assetSelectedVideoBitrate: Long?,
    @Json(name = "asset_selected_video_bitrate_selection_type") val assetSelectedVideoBitrateSelectionType: Int?,
    @Json(name = "asset_type") val assetType: Int,
    @Json(name = "asset_resolutions") val assetResolutions: String?,
    @Json(name = "asset_selected_resolution") val assetSelectedResolution: String,
    @Json(name = "asset_fastplay") val assetFastplay: Int,
    @Json(name = "event") override val event: Int,
    @Transient override val name: String = LogEvent.EVENT_NAME_DOWNLOAD_REQUESTED,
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
