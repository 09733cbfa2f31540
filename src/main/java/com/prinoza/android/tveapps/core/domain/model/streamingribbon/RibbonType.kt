package com.prinoza.android.tveapps.core.domain.model.streamingribbon

/** What a ribbon is: a link, a streaming ribbon or a streaming-app ribbon. */
enum class RibbonType {
    LINK,
    STREAMING_RIBBON,
    STREAMING_APP,
    UNKNOWN
}
