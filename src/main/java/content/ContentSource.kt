package content

/** Where a video was opened from, as analytics names it (the video view source). */
enum class ContentSource(val value: String) {
    OTHER("Other"),
    CONTINUOUS_PLAY("Continuous Play"),
    LIVE_TV("Live TV")
}
