/*
 * Holds the eight integer fields of a blocked download's event_data payload. Moshi serializes each
 * field under a key from the companion constants, so the Kotlin names and JSON keys can differ.
 */
package com.briridor.common.data.events.serialized

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is a non-null Int with no default, so the generated adapter fails when the JSON
 * lacks any of these keys.
 */
@JsonClass(generateAdapter = true)
data class DownloadBlockedEventData(
        @Json(name = EVENT_DATA_KEY_ACCOUNT_LIMITS)
        val accountLimits: Int,
        @Json(name = EVENT_DATA_KEY_AUTHENTICATION)
        val authentication: Int,
        @Json(name = EVENT_DATA_KEY_BATTERY_LIMITS)
        val batteryLimits: Int,
        @Json(name = EVENT_DATA_KEY_CELLULAR_LIMITS)
        val cellularLimits: Int,
        @Json(name = EVENT_DATA_KEY_DEVICE_LIMITS)
        val deviceLimits: Int,
        @Json(name = EVENT_DATA_KEY_DISK_LIMITS)
        val diskLimits: Int,
        @Json(name = EVENT_DATA_KEY_ENGINE_STATUS)
        val engineStatus: Int,
        @Json(name = EVENT_DATA_KEY_NETWORK_LIMITS)
        val networkLimits: Int
) {
    companion object {
        const val EVENT_DATA_KEY_ACCOUNT_LIMITS = "account_limits"
        const val EVENT_DATA_KEY_AUTHENTICATION = "authentication"
        const val EVENT_DATA_KEY_BATTERY_LIMITS = "battery_limits"
        const val EVENT_DATA_KEY_CELLULAR_LIMITS = "cellular_limits"
        const val EVENT_DATA_KEY_DEVICE_LIMITS = "device_limits"
        const val EVENT_DATA_KEY_DISK_LIMITS = "disk_limits"
        const val EVENT_DATA_KEY_ENGINE_STATUS = "engine_status"
        const val EVENT_DATA_KEY_NETWORK_LIMITS = "network_limits"
    }
}
