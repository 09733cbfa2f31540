/*
 * Adds the Segment source ID that ResonateAnalytic passes to initialize on construction.
 */
package com.prinoza.android.tveapps.analytics.resonate

import com.prinoza.android.tveapps.analytics.data.AnalyticParams
import com.prinoza.android.tveapps.analytics.data.EventNames

class ResonateAnalyticParams(
    allowedEvents: Set<EventNames>,
    val sourceID: String
) : AnalyticParams(allowedEvents)
