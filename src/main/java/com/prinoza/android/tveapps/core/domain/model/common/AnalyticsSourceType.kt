/*
 * Lists the kinds of screen component an analytic source can be, each with a readable label in
 * value.
 */
package com.prinoza.android.tveapps.core.domain.model.common

enum class AnalyticsSourceType(val value: String) {
    LIST("List"),
    GRID("Grid"),
    SEARCH("Search Results"),
    RIBBON("Ribbon"),
    HUB("Hub"),
    FEATURE_CAROUSEL("Feature Carousel"),
    PRIORITY_FEATURE("Priority Feature"),
    EVENT_BANNER("Event Banner"),
    STREAMING_BANNER("Streaming Banner"),
    FAST_STREAMING_BANNER("Fast Streaming Banner"),
}
