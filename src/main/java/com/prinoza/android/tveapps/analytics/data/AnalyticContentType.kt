/*
 * Content and UI element kinds for analytic events, plus NONE.
 */
package com.prinoza.android.tveapps.analytics.data

enum class AnalyticContentType {
    SERIES,
    EPISODE,
    MOVIE,
    SPECIAL,
    CLIP,
    TOPIC,
    HUB,
    RIBBON,
    BUTTON,
    URL,
    CHANNEL,
    CHANNEL_GUIDE,
    SEE_ALL,
    NONE
}
