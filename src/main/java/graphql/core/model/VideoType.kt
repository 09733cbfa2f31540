package graphql.core.model

// type is the videoType string of a video.
enum class VideoType(val type: String) {
    EPISODE("episode"),
    MOVIE("movie"),
    SPECIAL("special"),
    CLIP("clip"),
    PREVIEW("preview"),
    SCENE_LIFT("scene_lift"),
    UNDEFINED("");

    companion object {
        fun getByType(type: String?): VideoType = entries.firstOrNull { it.type == type } ?: UNDEFINED
    }
}
