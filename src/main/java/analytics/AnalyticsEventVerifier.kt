package analytics

import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity

/** Tells an executor whether it sends an event (its primary entry first). */
interface AnalyticsEventVerifier {
    fun verify(data: List<AnalyticsDataEntity>): Boolean
}
