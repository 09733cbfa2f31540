/*
 * Turns playback progress ticks into chapter analytics events for non-live videos that have
 * chapters. checkChapterChange sends ChapterStarted once per chapter position. It sends
 * ChapterCompleted when playback moves into a later chapter or passes the last chapter's end. What
 * was sent is kept in two fields that resetChapters clears.
 */
package com.prinoza.android.tveapps.base.feature.player

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.base.utils.extentions.toAnalyticsMetadata
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.model.player.isLiveTv
import com.prinoza.android.tveapps.utils.model.Second
import com.prinoza.android.tveapps.utils.model.until

class ChapterAnalyticDelegate(
    private val analyticsManager: AnalyticsManager
) : ChapterAnalytic {

    /**
     * Positions of chapters whose start event was sent. Its size also shows whether the current
     * start is the first since the last reset.
     */
    private val chapterSentEvents = mutableSetOf<Int>()
    /**
     * Stops the final ChapterCompleted from being sent more than once per reset.
     */
    private var lastChapterCompleteSent = false

    override fun checkChapterChange(
        progress: Second,
        state: AnalyticPlayerState
    ) {
        val video = state.details ?: return
        if (video.isLiveTv()) {
            return
        }

        val chapters = video.chapters
        if (chapters.isNullOrEmpty()) {
            return
        }

        // If the last chapter is completed
        if (progress >= chapters.last().endTime && !lastChapterCompleteSent) {
            lastChapterCompleteSent = true
            analyticsManager.sendEvent(
                Event.ChapterCompleted(video.toAnalyticsMetadata())
            )
        }

        // Progress that falls in no chapter's range returns here without a start event.
        val currentChapter = chapters.firstOrNull {
            progress in (it.startTime until it.endTime)
        } ?: return

        if (chapterSentEvents.contains(currentChapter.position)) {
            // Chapter is already sent
            return
        }

        // If different chapter
        if (currentChapter.position > 1 && chapterSentEvents.isNotEmpty()) {
            analyticsManager.sendEvent(
                Event.ChapterCompleted(video.toAnalyticsMetadata())
            )
        }

        // Added before the event is built, so the size is 1 for the first chapter started after a
        // reset.
        chapterSentEvents.add(currentChapter.position)

        // Repeats the chapter lookup. For fast channels it returns null, and the fields below then
        // get empty defaults.
        val chapterInfo = getCurrentChapterInfo(progress, state)

        analyticsManager.sendEvent(
            Event.ChapterStarted(
                video.toAnalyticsMetadata().apply {
                    if (chapterSentEvents.size == 1) {
                        // We should send Video Resume info only for the first chapter
                        isVideoResume = state.isVideoResume
                    }
                    viewedFrom = state.viewedFrom
                    chapterName = chapterInfo?.chapterName ?: ""
                    chapterPosition = chapterInfo?.chapterPosition ?: 0
                    chapterStartTime = chapterInfo?.chapterStartTime ?: Second(0)
                    continuousPlaySource = state.continuousPlaySource
                    isWatchAgain = state.startFromBeginning
                    streamId = state.streamId
                    isSeriesViewer = state.isSeriesViewer
                }
            )
        )
    }

    override fun resetChapters() {
        chapterSentEvents.clear()
        lastChapterCompleteSent = false
    }

    override fun getCurrentChapterInfo(
        progress: Second,
        state: AnalyticPlayerState
    ): ChapterInfo? {
        val videoDetails = state.details
        if (videoDetails == null || videoDetails.isLiveTv() || videoDetails.isFastChannel) {
            return null
        }

        val chapters = videoDetails.chapters

        if (chapters.isNullOrEmpty()) return null
        val currentChapter = chapters.firstOrNull {
            progress in (it.startTime until it.endTime)
        } ?: return null

        return ChapterInfo(
            chapterName = getChapterPosition(videoDetails, currentChapter.position),
            chapterPosition = currentChapter.position,
            chapterStartTime = currentChapter.startTime
        )
    }

    private fun getChapterPosition(videoDetails: VideoDetails, chapterPosition: Int): String {
        // Long-form chapters are named by their zero-padded position, so position 3 gives "03".
        // Other videos always get the fixed short-form name.
        return if (videoDetails.isLongForm) {
            String.format("%02d", chapterPosition)
        } else {
            CHAPTER_SHORTFORM
        }
    }

    companion object {
        private const val CHAPTER_SHORTFORM = "Shortform"
    }
}
