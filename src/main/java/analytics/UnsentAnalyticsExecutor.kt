package analytics

import com.prinoza.mobile.domain.boundaries.ILogger
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsExecutor
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents

/**
 * The executor of an analytics vendor whose older integration is not in this build (Iterable,
 * Facebook, Krux, Tune, comScore, Amplitude, MetaRouter): each event meant for it is logged with
 * its attributes and sent nowhere.
 */
class UnsentAnalyticsExecutor(
        private val type: AnalyticsEvents.SUPPORTED_EXECUTORS,
        private val logger: ILogger
) : IAnalyticsExecutor {
    private val transformer = AnalyticsDataMapStringTransformer<String>()

    override fun getType() = type

    override fun execute(data: List<AnalyticsDataEntity>) {
        logger.d("$type (not sent): ${data[0].eventName} ${transformer.transform(data)}", false)
    }
}
