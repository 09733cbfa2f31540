package graphql.core.model

// Whether a video is live or on demand.
enum class ContentType { LIVE, VOD }
