package com.prinoza.android.tveapps.core.domain.model.downloads

/** The kind of a downloaded video, stored with its metadata (same names as the API's types). */
enum class DownloadVideoType {
    EPISODE,
    MOVIE,
    SPECIAL,
    CLIP,
    PREVIEW,
    SCENE_LIFT,
    UNDEFINED
}
