package com.briridor.common.data.events.serialized

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * This is sent when an asset expires
 *
 * @property assetId The id of the asset
 * @property assetUuid The uuid of the asset, if available.
 *
 */
@JsonClass(generateAdapter = true)
data class AssetExpireEvent(@Json(name = "asset_id") val assetId: String,
                                 @Json(name = "asset_uuid") override val assetUuid: String?,
                                 @Json(name = "event") override val event: Int = 10,
                                 @Transient override val name: String = "asset_expire",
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
                                 @Json(name = "platform") override val platform: Int = LogEvent.get_platform()) : LogEvent()
