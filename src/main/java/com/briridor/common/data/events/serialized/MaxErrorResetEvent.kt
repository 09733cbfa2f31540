package com.briridor.common.data.events.serialized

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A data class that contains data for a max error reset.
 *
 * @property uuid the serialized event's UUID
 * @property name the serialized event's name
 * @property timestamp the serialized event's timestamp
 * @property userId the serialized event's user id
 * @property deviceType the serialized event's device type
 * @property appState the serialized event's app state
 * @property bearer the serialized event's bearer
 * @property deviceId the serialized event's device ID
 * @property externalDeviceId the serialized event's external device id
 * @property deviceCreated the serialized event's device creation time
 * @property userCreated the serialized event's user creation time
 * @property clientVersion the serialized event's client version string
 * @property event the serialized event type
 * @property assetUuid the serialized asset UUID
 *
 * This class contains data for a max error reset.
 */
@JsonClass(generateAdapter = true)
data class MaxErrorResetEvent (
    @Json(name = EVENT_DATA_KEY_ASSET_ID) val assetId: String,
    @Json(name = EVENT_DATA_KEY_ASSET_UUID) override val assetUuid: String?,
    @Json(name = EVENT_DATA_KEY_052_EVENT_TYPE) override val event: Int = 8,
    @Transient override val name: String = EVENT_NAME_MAX_ERROR_RESET,
    @Json(name = EVENT_DATA_KEY_UUID) override val uuid: String = get_uuid(),
    @Json(name = EVENT_DATA_KEY_TIMESTAMP) override val timestamp: Long = get_timestamp(),
    @Json(name = EVENT_DATA_KEY_USER_ID) override val userId: String = get_userId(),
    @Json(name = EVENT_DATA_KEY_APP_STATE) override val appState: Int = get_appState(),
    @Json(name = EVENT_DATA_KEY_DEVICE_TYPE) override val deviceType: String = get_deviceType(),
    @Json(name = EVENT_DATA_KEY_OS) override val os: String = get_os(),
    @Json(name = EVENT_DATA_KEY_BEARER) override val bearer: Int = get_bearer(),
    @Json(name = EVENT_DATA_KEY_DEVICE_ID) override val deviceId: String = get_deviceId(),
    @Json(name = EVENT_DATA_KEY_EXTERNAL_DEVICE_ID) override val externalDeviceId: String? = get_externalDeviceId(),
    @Json(name = EVENT_DATA_KEY_DEVICE_CREATED) override val deviceCreated: Long = get_deviceCreated(),
    @Json(name = EVENT_DATA_KEY_USER_CREATED) override val userCreated: Long = get_userCreated(),
    @Json(name = EVENT_DATA_KEY_CLIENT_VERSION) override val clientVersion: String = get_clientVersion(),
    @Json(name = EVENT_DATA_KEY_PLATFORM) override val platform: Int = get_platform()
) : LogEvent()
