package com.prinoza.android.tveapps.analytics.data

import com.prinoza.android.tveapps.utils.model.Minute
import com.prinoza.android.tveapps.utils.model.Second

/**
 * The video facts the SVOD trackers report with each video event.
 */
data class SvodAnalyticsMetadata(
    val id: String? = null,
    val videoType: AnalyticVideoContentType? = null,
    val seasonNumber: String? = null,
    val episodeNumber: String? = null,
    val isLongForm: Boolean = false,
    val seriesTitle: String? = null,
    val genre: String? = null,
    val viewedFrom: String? = null,
    val viewType: String? = null,
    val runtime: Minute? = null,
    val startingPercentage: Int? = null,
    val finished: Boolean = false,
    val percentComplete: Int? = null,
    val duration: Second? = null,
    val videoTitle: String? = null
)
