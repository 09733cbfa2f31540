/*
 * Moshi-serialized payload with two Long values and a Double elapsed time; lData uses its own name
 * as the JSON key.
 */
package com.briridor.common.data.events.serialized

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadCompleteEventData(
        @Json(name = "lData")
        val lData: Long,
        @Json(name = "asset_duration")
        val assetDuration:Long,
        @Json(name = "download_elapse")
        val downloadElapse: Double
)
