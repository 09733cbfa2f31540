/*
 * Video kinds for analytics; value holds each kind's display label, NONE's being lowercase none.
 */
package com.prinoza.android.tveapps.analytics.data

enum class AnalyticVideoContentType(val value: String) {
    EPISODE("Episode"),
    MOVIE("Movie"),
    SPECIAL("Special"),
    CLIP("Clip"),
    PREVIEW("Preview"),
    LIVE("Live"),
    SCENE_LIFT("Scene Lift"),
    NONE("none")
}
