/*
 * Turns player events into analytics calls. track receives each PlayerEvent with the current
 * PlayerState and forwards it to the matching VideoTrackingUseCase method, deriving chapter
 * numbers from the position and the view source from the continuous-play mode. The only state kept
 * across calls is currentContinuousPlayMode, which a completed video sets so that later session
 * starts and events report continuous play. On VideoLoaded it also refreshes series attributes and
 * attaches a new StreamingAnalytics to StreamSense before the session starts.
 */
package com.prinoza.android.tveapps.interactor.videoplayer

import player.PlayerEvent
import player.PlayerState
import player.PlayerStatus

import com.prinoza.mobile.domain.interactors.analytics.GlobalAnalyticsDataUseCase
import com.comscore.streaming.StreamingAnalytics

import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

import analytics.AnalyticsAttributeManager

import com.prinoza.mobile.domain.interactors.analytics.VideoTrackingUseCase

import content.ContentSource

import tracking.StreamSense

class VideoTrackingHandler @Inject constructor(
    private val videoTrackingUseCase: VideoTrackingUseCase,
    private val analyticsDataUseCase: GlobalAnalyticsDataUseCase,
    private val analyticsAttributeManager: AnalyticsAttributeManager,
    private val streamSense: StreamSense
) {

    /**
     * Starts as None, is changed only in trackVideoComplete, and its name is sent as the play mode
     * on each session start.
     */
    private var currentContinuousPlayMode: ContinuousPlayMode = ContinuousPlayMode.None

    /**
     * state.position is in seconds and is converted to milliseconds for the lookup, e.g. 90 s
     * looks up 90000 ms; a chapter without a position gives 0.
     */
    private fun getChapterPosition(state: PlayerState) =
        state.chapterLookup.chapterAt(TimeUnit.MILLISECONDS.convert(state.position, TimeUnit.SECONDS)).position ?: 0

    /**
     * While the mode is None the player's own source is reported; once a completion has set a
     * mode, the continuous-play source is reported instead.
     */
    private fun getVideoViewSource(state: PlayerState): String =

        if (currentContinuousPlayMode == ContinuousPlayMode.None)
            state.videoSource.source
        else ContentSource.CONTINUOUS_PLAY.value

    /**
     * Returns null without reporting when no video is loaded; unlike getChapterPosition, a null
     * chapter position is passed through as is.
     */
    private fun trackSessionEnd(state: PlayerState) =
        state.video?.let {
            val chapter = state.chapterLookup
                    .chapterAt(TimeUnit.MILLISECONDS.convert(state.position, TimeUnit.SECONDS))
                    .position
            videoTrackingUseCase.trackSessionEnd(chapter, it)
        }

    private fun trackVideoComplete(state: PlayerState, event: PlayerEvent) {
        videoTrackingUseCase.trackVideoComplete(
            getChapterPosition(state),
            state.position,
            getVideoViewSource(state),
            state.video
        )
        // The completion itself is always reported, but only a Completed status records how the
        // next video starts and ends the session: AutoPlayEnded gives AutoPlay, Complete gives
        // UserClick.
        if (state.playerStatus is PlayerStatus.Completed) {
            currentContinuousPlayMode = if (event == PlayerEvent.AutoPlayEnded)
                ContinuousPlayMode.AutoPlay
            else ContinuousPlayMode.UserClick
            trackSessionEnd(state)
        }
    }

    fun track(state: PlayerState, message: PlayerEvent) {
        // Branches are checked top to bottom and only the first match runs; unmatched events fall
        // to the empty else.
        when {
            message == PlayerEvent.Play ->
                videoTrackingUseCase.trackUserPlay()

            message == PlayerEvent.Pause -> {
                videoTrackingUseCase.trackUserPause()
                videoTrackingUseCase.onPauseDetails(
                    getChapterPosition(state),
                    state.position,
                    getVideoViewSource(state),
                    state.video
                )
            }
            message == PlayerEvent.Stop ->
                videoTrackingUseCase.trackVideoStop()

            message == PlayerEvent.Resume -> {
                videoTrackingUseCase.trackVideoResume(
                    getChapterPosition(state),
                    state.position,
                    getVideoViewSource(state),
                    state.video
                )

            }
            message is PlayerEvent.VideoLoaded -> {
                val video = message.video

                analyticsAttributeManager.updateSeries(video.seriesId, video.id)
                analyticsDataUseCase.setSeriesViewer(analyticsAttributeManager.seriesViewer)

                // Takes the last chapter in list order whose start, in seconds, is strictly before
                // the saved progress, e.g. starts 0, 300, 600 with progress 450 give the chapter
                // at 300; no chapters, no match or a null position gives 1.
                val chapterNumber = video.chapters?.let {
                    it.findLast {
                        it.getStartTime(TimeUnit.SECONDS) < video.getProgress(TimeUnit.SECONDS)
                    }?.position
                } ?: 1
                // A new StreamingAnalytics is attached for every loaded video, before the
                // session-start call.
                streamSense.attach(StreamingAnalytics())
                videoTrackingUseCase.trackSessionStart(
                    chapterNumber,
                    video,
                    message.sourceName,
                    currentContinuousPlayMode.name,
                    state.position,
                    getVideoViewSource(state)
                )
            }

            // A resumed video is reported as an ad completion, the same as an ended ad.
            message == PlayerEvent.AdEnded || message == PlayerEvent.VideoResumed -> {
                state.video?.let {
                    videoTrackingUseCase.trackAdComplete(it)
                }
            }

            message == PlayerEvent.VideoStopped -> {
                state.video?.let {
                    // The same ad call as AdStarted and AdBreakEnded below, but with the flag set
                    // to true.
                    videoTrackingUseCase.trackAd(it, state.adInfo, true)
                }
            }
            message == PlayerEvent.AdStarted || message == PlayerEvent.AdBreakEnded -> {
                state.video?.let {
                    videoTrackingUseCase.trackAd(it, state.adInfo, false)
                }
            }
            // Both events share one path; the event type only decides the continuous-play mode.
            message == PlayerEvent.AutoPlayEnded || message == PlayerEvent.Complete -> {
                trackVideoComplete(state, message)
            }
            message is PlayerEvent.ErrorDetected ->
                videoTrackingUseCase.trackVideoError(message.throwable.message)

            message is PlayerEvent.Seek -> state.video?.let {
                val timeMS = TimeUnit.MILLISECONDS
                val chapterNumber = state.chapterLookup
                    .chapterAt(timeMS.convert(state.position, TimeUnit.SECONDS))
                    .position
                // The event's progress is passed with a millisecond unit, while the chapter comes
                // from the state's position.
                videoTrackingUseCase.trackSeekStart(message.progress, timeMS, chapterNumber, it)
            }
            message is PlayerEvent.Buffering ->
                videoTrackingUseCase.onBuffering()

            message == PlayerEvent.VideoClosed -> {
                // The session end is sent before the close event, and both read the same state.
                trackSessionEnd(state)
                videoTrackingUseCase.trackVideoClose(
                    getChapterPosition(state),
                    state.position,
                    getVideoViewSource(state),
                    state.video
                )
            }

            message is PlayerEvent.ErrorEvent -> {
                videoTrackingUseCase.onErrorEvent(
                    message.category,
                    message.label,
                    message.duration.toLong(),
                    TimeUnit.SECONDS
                )
            }
            message is PlayerEvent.TrackingEvent -> {
                state.video?.let {
                    videoTrackingUseCase.onTrackingEvent(
                        message.category,
                        message.label.toString(),
                        message.type.name.lowercase(Locale.getDefault()),
                        message.source,
                        message.count.toLong(),
                        message.flag,
                        it,
                        state.adInfo,
                        message.extraA,
                        message.extraB,
                        message.extraC
                    )
                }
            }
            message == PlayerEvent.VideoEnded ->
                state.video?.let {
                    videoTrackingUseCase.onVideoEnded(it)
                }

            message is PlayerEvent.ProgressTick ->
                state.video?.let { videoTrackingUseCase.onProgressTick(it) }

            message == PlayerEvent.ProgressRestored -> {
                val video = state.video ?: return
                // These returns leave track without reporting when there is no video or it has no
                // saved progress.
                if (!video.isInProgress) return
                val ms = TimeUnit.MILLISECONDS
                // Unlike the other branches, the chapter is found from the video's saved progress
                // in milliseconds, not from the player's position.
                val chapterAtPosition = state.chapterLookup
                    .chapterAt(video.getProgress(ms))

                // Chapters already listed by the lookup are not reported again
                val entries = state.chapterLookup
                    .chapterEntries
                    .map { it.chapter }

                if (entries.contains(chapterAtPosition)) return

                // The chapter start is sent in seconds, and a chapter without a position is sent
                // as 0.
                videoTrackingUseCase.trackChapterStart(
                    chapterAtPosition.position ?: 0,
                    chapterAtPosition.getStartTime(TimeUnit.SECONDS),
                    TimeUnit.SECONDS,
                    video,
                    null,
                    state.position,
                    getVideoViewSource(state)
                )
            }
            // Reports the chapter carried by the event instead of looking one up; nothing is sent
            // without a video.
            message is PlayerEvent.ChapterChange -> {
                val video = state.video ?: return
                val chapter = message.chapter
                videoTrackingUseCase.trackChapterStart(
                    chapter.position ?: 0,
                    chapter.getStartTime(TimeUnit.SECONDS),
                    TimeUnit.SECONDS,
                    video,
                    null,
                    state.position,
                    getVideoViewSource(state)
                )
            }

            message is PlayerEvent.ChapterSkip -> {
                state.video?.let {
                    // Here the skipped chapter's position is passed without a default, so it may
                    // be null.
                    videoTrackingUseCase.onChapterSkip(
                        message.chapter.position,
                        state.position,
                        state.adInfo,
                        it,
                        getVideoViewSource(state)
                    )
                }
            }
            else -> {
            }
        }
    }
}
