package com.prinoza.android.tveapps.core.domain.model.streamingribbon

/** The kind of screen a streaming ribbon opens. */
enum class StreamingRibbonTargetType {
    MOVIE,
    SERIES,
    SPECIAL,
    EPISODE,
    HUB,
    UNKNOWN
}
