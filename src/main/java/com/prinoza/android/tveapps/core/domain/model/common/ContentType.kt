/*
 * Enumerates the content kinds a domain item can carry; the constants hold no data.
 */
package com.prinoza.android.tveapps.core.domain.model.common

enum class ContentType {
    EPISODE,
    MOVIE,
    PREVIEW,
    SPECIAL,
    SHOW,
    PLAYLIST,
    VIDEO,
    EXTRA,
    CLIP,
    SCENE_LIFT,
    TOPIC,
    SERIES,
    HUB,
    BANNER,
    URL,
    CHANNEL,
    CHANNEL_GUIDE,
}
