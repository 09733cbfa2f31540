/*
 * Wraps a CastVideoInfo with autoplay and next-item timing for a cast request.
 */
package com.prinoza.android.tveapps.core.data.repository.chromecast

import com.squareup.moshi.Json

/**
 * The nullable video info is stored under the "aetn" key.
 */
data class CastVideoRequest(
    @Json(name = "aetn")
    val videoInfo: CastVideoInfo?,
    @Json(name = "autoplay")
    val autoplay: Boolean,
    @Json(name = "nextItemStartTime")
    val nextItemStartTime: String? = null
)
