/*
 * Maps player events to analytics calls, reading position, session id and current video from the
 * given PlayerState. VideoLoaded also updates series attributes before tracking the load. Resume
 * records two calls, and each other handled event forwards to a single tracking call.
 */
package com.prinoza.android.tveapps.interactor.videoplayer

import analytics.AnalyticsAttributeManager
import com.prinoza.mobile.domain.interactors.analytics.GlobalAnalyticsDataUseCase
import player.PlayerEvent
import player.PlayerEvent.AdBreakEnded
import player.PlayerEvent.ProgressTick
import player.PlayerEvent.Resume
import player.PlayerEvent.ScheduleUpdated
import player.PlayerEvent.VideoLoaded
import player.PlayerEvent.VideoResumed
import player.PlayerState
import com.prinoza.mobile.domain.interactors.analytics.VideoTrackingUseCase
import javax.inject.Inject

class LiveStreamTrackingHandler @Inject constructor(private val videoTrackingUseCase: VideoTrackingUseCase, private val analyticsDataUseCase: GlobalAnalyticsDataUseCase, private val analyticsAttributeManager: AnalyticsAttributeManager) {

    fun track(state: PlayerState, message: PlayerEvent) {
        // Events without a branch produce no tracking.
        when (message) {
            is VideoLoaded -> {
                // seriesViewer is read only after updateSeries has been given this video's
                // seriesId and id.
                message.video.apply {
                    analyticsAttributeManager.updateSeries(seriesId, id)
                    analyticsDataUseCase.setSeriesViewer(analyticsAttributeManager.seriesViewer)
                }
                videoTrackingUseCase.trackVideoLoaded(message.video, state.position, state.session.id)
            }
            is Resume -> {
                // Resume passes state.video as it is, while the branches below skip tracking when
                // the state has no video.
                videoTrackingUseCase.trackVideoResume(state.video)
                videoTrackingUseCase.trackVideoSession(state.session.id, state.video)
            }
            is VideoResumed -> state.video?.run { videoTrackingUseCase.trackAdComplete(this) }
            is ScheduleUpdated -> videoTrackingUseCase.trackLiveSchedule(message.video, state.position, state.session.id)
            is ProgressTick -> state.video?.run { videoTrackingUseCase.trackProgress(this, state.position, state.session.id) }
            is AdBreakEnded -> state.video?.run { videoTrackingUseCase.trackAdBreakComplete(this) }
        }
    }
}
