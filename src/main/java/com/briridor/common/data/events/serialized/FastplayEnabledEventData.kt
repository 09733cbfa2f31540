/*
 * Moshi-serialized payload of a Long cache size and a Long enable time, keyed by the companion
 * constants.
 */
package com.briridor.common.data.events.serialized

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FastplayEnabledEventData(
        @Json(name = EVENT_DATA_KEY_CACHE_SIZE)
        val cacheSize: Long,
        @Json(name = EVENT_DATA_KEY_ENABLE_TIME)
        val enableTime:Long
) {
    companion object {
        const val EVENT_DATA_KEY_CACHE_SIZE = "cache_size"
        const val EVENT_DATA_KEY_ENABLE_TIME = "enable_time"
    }
}
