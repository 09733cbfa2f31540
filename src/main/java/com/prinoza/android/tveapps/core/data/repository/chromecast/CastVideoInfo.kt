/*
 * Describes one video to be cast as a payload that Moshi maps to JSON. It pairs the video's id,
 * start time and continuous playlist with subscriber, platform and display details, each under a
 * fixed JSON key.
 */
package com.prinoza.android.tveapps.core.data.repository.chromecast

import com.prinoza.android.tveapps.core.domain.model.ContinuousPlaylistItem
import com.squareup.moshi.Json

/**
 * Several keys differ from the Kotlin names, for example videoId is written as "video_id" and
 * imageUrl as "imageURL". Only properties with defaults may be omitted when constructing.
 */
data class CastVideoInfo(
    @Json(name = "video_id")
    val videoId: String,
    @Json(name = "x-signature")
    val xSignature: String = "",
    @Json(name = "x-rdid")
    val xRdid: String,
    @Json(name = "product")
    val product: String,
    @Json(name = "start_time")
    val startTime: Long,
    @Json(name = "playlist")
    val playlist: List<ContinuousPlaylistItem>,
    @Json(name = "featurePosition")
    val featurePosition: String,
    @Json(name = "subscriberState")
    val subscriberState: String,
    @Json(name = "originatingPlatform")
    val originatingPlatform: String = "Android",
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "imageURL")
    val imageUrl: String? = null,
    @Json(name = "duration")
    val duration: Int = 0
)
