package graphql.core.model

// Whether a video is live or on demand. [type] is the video id the older player opens live TV
// with (the same as VideoContentType's).
enum class ContentType(val type: String) { LIVE("live"), VOD("vod") }
