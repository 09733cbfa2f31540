/*
 * Turns player callbacks into analytics events for two nested sessions: a playback session, keyed
 * by a random UUID that survives switching between videos, and a video session, which exists while
 * videoMetadata is non-null. startSession builds metadata from the player state, ignores a repeat
 * of the current video, closes any open video session and opens a new one. updateVideoState
 * refreshes the bitrate, volume and chapter fields and sends one engagement event after two
 * minutes. endSession closes both sessions. Every event carries a copy of the metadata stamped
 * with the current playback session id.
 */
package com.prinoza.android.tveapps.base.feature.player

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.AnalyticsMetadata
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.base.utils.extentions.toAnalyticsMetadata
import com.prinoza.android.tveapps.utils.extentions.toSecond
import com.prinoza.android.tveapps.utils.model.Second
import com.prinoza.android.tveapps.utils.model.millis
import com.prinoza.android.tveapps.utils.model.second
import java.util.UUID

class VideoSessionAnalyticImpl(
    private val analyticsManager: AnalyticsManager
) : VideoSessionAnalytic {
    /**
     * Non-null exactly while a video session is open; the session checks read this field.
     */
    private var videoMetadata: AnalyticsMetadata? = null

    private var playbackSessionId: String? = null
    /**
     * Set once per playback session, so a new video in the same playback session sends no second
     * PlaybackSessionStart.
     */
    private var isPlaybackSessionStartedEventSent: Boolean = false
    private var isVideoEngagementEventSent: Boolean = false
    /**
     * Set on the first progress update of a video session, not when the session starts.
     */
    private var startTime: Second? = null

    override fun startSession(
        url: String,
        state: AnalyticPlayerState,
        cmpId: String?
    ) {
        // streamId is kept unless details marks the content as a fast channel; with no details, or
        // a null isFastChannel, it is kept.
        val videoMetadata = state.details
            .toAnalyticsMetadata()
            .copy(
                bitrate = state.currentBitrate,
                volume = state.currentVolume,
                chapterName = state.chapterInfo?.chapterName,
                chapterPosition = state.chapterInfo?.chapterPosition,
                chapterStartTime = state.chapterInfo?.chapterStartTime,
                videoUrl = url,
                streamId = state.streamId.takeIf { state.details?.isFastChannel?.not() ?: true },
                isSponsored = state.isSponsored,
                sponsorName = state.sponsorName.orEmpty(),
                viewedFrom = state.viewedFrom,
                isVideoResume = state.isVideoResume,
                continuousPlaySource = state.continuousPlaySource,
                isWatchAgain = state.startFromBeginning,
                isSeriesViewer = state.isSeriesViewer,
                videoViewingMode = state.videoViewingMode
            )
        // The same videoId and videoPplId as the open session means the same video is still
        // playing, so nothing is sent or reset.
        if (isVideoSessionContinue(videoMetadata)) {
            return
        }

        // Only the video session is closed here; the playback session id and its start flag are
        // kept for the next video.
        if (isVideoSessionStarted()) {
            sendEndVideoSessionEvent()
            resetVideoSessionData()
        }

        // Metadata must be stored before the start events, which read it through getVideoMetaData.
        initData(cmpId, videoMetadata)
        sendStartPlaybackSessionEvent()
        sendStartVideoSessionEvent()
    }

    override fun endSession(
        state: AnalyticPlayerState
    ) {
        // Refreshing first makes the end events carry the latest bitrate, volume and chapter, and
        // resets come last because the events read the fields being cleared.
        updateVideoMetadata(state)
        sendEndVideoSessionEvent()
        sendEndPlaybackSessionEvent()
        resetVideoSessionData()
        resetPlaybackSessionData()
    }

    @Suppress("UNUSED_PARAMETER")
    override fun updateVideoState(
        progress: Second,
        state: AnalyticPlayerState
    ) {
        // Updates before startSession, or after endSession, are ignored.
        if (!isVideoSessionStarted()) {
            return
        }

        updateVideoMetadata(state)
        trackVideoEngagementIfNeeded()
    }

    private fun isVideoSessionContinue(videoMetadata: AnalyticsMetadata): Boolean {
        return this.videoMetadata?.videoId == videoMetadata.videoId
                && this.videoMetadata?.videoPplId == videoMetadata.videoPplId
    }

    private fun initData(
        cmpId: String?,
        videoMetadata: AnalyticsMetadata?
    ) {
        this.videoMetadata = videoMetadata
        // campaign is set on the stored metadata, so the start events and later events carry it.
        cmpId?.let { videoMetadata?.campaign = it }
        // Kept across video changes and cleared only by endSession.
        if (playbackSessionId == null) {
            playbackSessionId = UUID.randomUUID().toString()
        }
    }

    private fun sendStartPlaybackSessionEvent() {
        if (!isPlaybackSessionStartedEventSent) {
            getVideoMetaData()?.let {
                analyticsManager.sendEvent(
                    event = Event.PlaybackSessionStart(
                        params = it
                    )
                )
            }
            // The flag is set even when no metadata was there to send.
            isPlaybackSessionStartedEventSent = true
        }
    }

    private fun sendEndPlaybackSessionEvent() {
        getVideoMetaData()?.let {
            analyticsManager.sendEvent(
                event = Event.PlaybackSessionEnd(
                    params = it
                )
            )
        }
    }

    private fun sendEndVideoSessionEvent() {
        getVideoMetaData()?.let {
            analyticsManager.sendEvent(
                event = Event.VideoSessionEnd(
                    params = it
                )
            )
        }
    }

    private fun sendStartVideoSessionEvent() {
        getVideoMetaData()?.let {
            analyticsManager.sendEvent(
                event = Event.VideoSessionStart(
                    params = it
                )
            )
        }
    }

    /**
     * Copying leaves the stored metadata without the id, so each event takes the id current at
     * send time.
     */
    private fun getVideoMetaData(): AnalyticsMetadata? = videoMetadata
        ?.copy(
            playbackSessionId = playbackSessionId
        )

    private fun resetVideoSessionData() {
        videoMetadata = null
        isVideoEngagementEventSent = false
        startTime = null
    }

    private fun resetPlaybackSessionData() {
        playbackSessionId = null
        isPlaybackSessionStartedEventSent = false
    }

    /**
     * Example: the first update at second 1000 sets startTime; an update at 1119 gives 119 and
     * sends nothing; one at 1120 gives 120 and sends the event.
     */
    private fun trackVideoEngagementIfNeeded() {
        if (!isVideoEngagementEventSent) {
            startTime = startTime ?: System.currentTimeMillis()
                .millis
                .toSecond()

            val difference = Second(
                System.currentTimeMillis()
                    .millis
                    .toSecond()
                    .value - startTime!!.value
            )

            if (difference >= USER_ENGAGEMENT) {
                sendVideoEngagementEvent()
            }
        }
    }

    private fun updateVideoMetadata(state: AnalyticPlayerState) {
        videoMetadata = videoMetadata?.copy(
            bitrate = state.currentBitrate,
            volume = state.currentVolume,
            chapterName = state.chapterInfo?.chapterName,
            chapterPosition = state.chapterInfo?.chapterPosition,
            chapterStartTime = state.chapterInfo?.chapterStartTime
        )
    }

    private fun sendVideoEngagementEvent() {
        // Set before sending, so the event is never retried, even when no metadata is available.
        isVideoEngagementEventSent = true
        getVideoMetaData()?.let {
            analyticsManager.sendEvent(
                event = Event.VideoEngagement(
                    params = it
                )
            )
        }
    }

    private fun isVideoSessionStarted(): Boolean = videoMetadata != null

    private fun isPlaybackSessionStarted(): Boolean = playbackSessionId != null

    companion object {
        /**
         * Elapsed time since the first progress update that triggers the engagement event.
         */
        private val USER_ENGAGEMENT = 120.second
    }
}
