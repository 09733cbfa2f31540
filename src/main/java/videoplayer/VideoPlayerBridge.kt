package videoplayer

/**
 * Interface for communicating with a video player unit.
 */

interface VideoPlayerBridge {
    /**
     * Changes the current playing video stream to the specified timecode.
     */
    fun changeStreamTimeTo(time: Long, force: Boolean=false)

    /**
     * Indicates if the video is currently playing.
     */
    fun isPlaying(): Boolean

    /**
     * Start/resume playback.
     */
    fun resume()

    /**
     * Pause playback.
     */
    fun pause()

    /**
     * The video length.
     */
    fun getDuration(): Long?

    /**
     * Get the video current stream position.
     */
    fun getCurrentPosition(): Long

    /**
     * Change the video current stream position.
     */
    fun seekTo(streamTime: Long)
}
