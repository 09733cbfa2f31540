/*
 * Stream kinds for analytics: on-demand, live, FAST, or a downloaded video.
 */
package com.prinoza.android.tveapps.analytics.data

enum class AnalyticStreamType {
    VOD,
    LIVE,
    FAST,
    DOWNLOADS
}
