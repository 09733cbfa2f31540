package analytics

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsExecutor
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsProcessor
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity

/**
 * Hands an event to its executor with the entries meant for it (those limited to no executor, or
 * to this one). An event whose primary entry is meant for other executors is not sent.
 */
class AnalyticsProcessorImpl(private val executor: IAnalyticsExecutor) : IAnalyticsProcessor {
    private fun isFor(entity: AnalyticsDataEntity) = entity.executeOnlyOn?.contains(executor.type) ?: true

    override fun executeTracking(data: List<AnalyticsDataEntity>) {
        if (data.isEmpty() || !isFor(data[0])) return
        executor.execute(data.filter(::isFor))
    }
}
