/*
 * Blocks the live-TV events from an executor by looking only at an event's first entry, its
 * primary event name.
 */
package analytics

import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents
import javax.inject.Inject

/** Keeps the live-TV events (start, close, program change) from an executor. */
class LiveStreamIgnoreEventVerifier @Inject constructor() : AnalyticsEventVerifier {
    private val liveStreamEvents = setOf(
            AnalyticsEvents.EVENT_LIVE_STREAM_START,
            AnalyticsEvents.EVENT_LIVE_STREAM_CLOSE,
            AnalyticsEvents.EVENT_LIVE_STREAM_PROGRAM_CHANGE
    )

    /**
     * An empty list yields a null name, which is not in the set, so it passes.
     */
    override fun verify(data: List<AnalyticsDataEntity>): Boolean = data.firstOrNull()?.eventName !in liveStreamEvents
}
