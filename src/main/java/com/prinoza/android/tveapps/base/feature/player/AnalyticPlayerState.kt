/*
 * Player state that the chapter analytics reads when it builds events. The var members, such as
 * the series-viewer flag, sponsorship and viewing mode, can be changed by whoever holds the state.
 */
package com.prinoza.android.tveapps.base.feature.player

import com.prinoza.android.tveapps.analytics.data.ContinuousPlaySource
import com.prinoza.android.tveapps.analytics.data.VideoViewingMode
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails

interface AnalyticPlayerState {
    val details: VideoDetails?
    val isVideoResume: Boolean
    val viewedFrom: String
    val continuousPlaySource: ContinuousPlaySource?
    val currentVolume: Float?
    val currentBitrate: Int?
    val startFromBeginning: Boolean
    val chapterInfo: ChapterInfo?
    val streamId: String?
    var isSeriesViewer: Boolean?
    var sponsorName: String?
    var isSponsored: Boolean
    var videoViewingMode: VideoViewingMode
}
