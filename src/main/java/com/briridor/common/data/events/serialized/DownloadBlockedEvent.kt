/*
 * Defines the Moshi-serialized log event for a blocked download, with asset identifiers and a
 * DownloadBlockedEventData payload under event_data.
 */
package com.briridor.common.data.events.serialized

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadBlockedEvent(
        @Json(name = "asset_id")
        val assetId : String,
        @Json(name = "asset_uuid")
        override val assetUuid : String?,
        @Json(name = "event_data")
        val extraData : DownloadBlockedEventData,
        @Json(name = "event_name")
        override val event:String = "download_blocked",
        @Json(name = "event_custom")
        override val custom:Boolean = true,
        @Json(name = "uuid")
        override val uuid:String = LogEvent.get_uuid(),
        @Json(name = "timestamp")
        override val timestamp:Long = LogEvent.get_timestamp(),
        @Json(name = "user_id")
        override val userId:String = LogEvent.get_userId(),
        @Json(name = "application_state")
        override val appState:String = LogEvent.get_appState(),
        @Json(name = "device_type")
        override val deviceType:String = LogEvent.get_deviceType(),
        @Json(name = "operating_system")
        override val os:String = LogEvent.get_os(),
        @Json(name = "bearer")
        val bearer:String = LogEvent.get_bearer()
) : LogEvent() {

    /**
     * Returns the constant 199 on every read and has no backing field.
     */
    override val type: Int
        get() = 199
}
