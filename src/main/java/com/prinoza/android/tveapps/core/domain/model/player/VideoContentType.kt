package com.prinoza.android.tveapps.core.domain.model.player

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How a video is played: live, on demand, or from a download. [type] is the id the player is
 * opened with for live TV, which has no video id of its own.
 */
@Parcelize
enum class VideoContentType(val type: String) : Parcelable {
    LIVE("live"),
    VOD("vod"),
    DOWNLOADS("downloads")
}
