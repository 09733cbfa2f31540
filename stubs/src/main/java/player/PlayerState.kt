// Stand-in for the older player library's state (package `player`; the decompiler also names it
// `c0`): what the player's presenter knows after each event, drawn by the activity's VideoPlayerUI
// and read by the app's tracking handlers.
package player

import graphql.core.model.Chapter
import graphql.core.model.Video
import java.util.UUID

/** Where the viewer opened the video from (the analytics view source). */
data class VideoSource(val source: String)

/** What the player is doing. */
sealed class PlayerStatus {
    object Idle : PlayerStatus()
    object Loading : PlayerStatus()
    object Playing : PlayerStatus()
    object Paused : PlayerStatus()
    object Completed : PlayerStatus()
    object Closed : PlayerStatus()
    object Failed : PlayerStatus()
}

/** The ad playing now and its break (times in milliseconds). */
data class AdInfo(
    val adBreakName: String,
    val adBreakPosition: Int,
    val adBreakStartTime: Long,
    val adName: String,
    val adId: String,
    val adType: String,
    val adPosition: Int,
    val length: Long,
    val advertiserName: String,
    val creativeId: Int,
    val creativeName: String
)

/** A chapter the player has entered, with its start in milliseconds. */
data class ChapterEntry(val chapter: Chapter, val startTime: Long)

/** The video's chapters, and the ones already entered during this play. */
data class ChapterLookup(val chapters: List<Chapter> = emptyList(), val chapterEntries: List<ChapterEntry> = emptyList()) {
    /** The last chapter starting at or before [timeMs]; without one, a chapter with no position. */
    fun chapterAt(timeMs: Long): Chapter =
        chapters.lastOrNull { it.getStartTime(java.util.concurrent.TimeUnit.MILLISECONDS) <= timeMs } ?: NO_CHAPTER

    fun entered(chapter: Chapter): ChapterLookup =
        copy(chapterEntries = chapterEntries + ChapterEntry(chapter, chapter.getStartTime(java.util.concurrent.TimeUnit.MILLISECONDS)))

    companion object {
        val NO_CHAPTER = Chapter(0f, null, null, null, null, null)
    }
}

/** One viewing session of the player (its id tags the live stream's tracking). */
data class Session(val id: String = UUID.randomUUID().toString())

data class PlayerState(
    val videoSource: VideoSource,
    val videoId: String? = null,
    val video: Video? = null,
    val playlistName: String = "",
    val nextVideo: Video? = null,
    /** The playhead, in seconds. */
    val position: Long = 0,
    val playerStatus: PlayerStatus = PlayerStatus.Idle,
    val capability: CapabilityState? = null,
    val error: ErrorState? = null,
    val adInfo: AdInfo? = null,
    val chapterLookup: ChapterLookup = ChapterLookup(),
    val session: Session = Session(),
    val casting: Boolean = false
)
