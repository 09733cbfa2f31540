package analytics

import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity

/**
 * The attributes of one event (the entries after its primary one) as a map of name to value, as
 * the executors hand them to their SDKs; [T] is the map's value type (String: a missing value
 * reads "none"). A later entry of the same name wins.
 */
class AnalyticsDataMapStringTransformer<T> {
    fun transform(data: List<AnalyticsDataEntity>): Map<String, String> =
            data.drop(1).associate { it.eventName to (it.eventValue ?: "none") }
}
