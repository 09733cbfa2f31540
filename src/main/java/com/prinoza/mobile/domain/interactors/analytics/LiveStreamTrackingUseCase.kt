/*
 * Records one primary analytics event when the live stream is selected and passes it to the base
 * class's execute. The event goes only to the Amplitude executor. It is sent as a batch holding a
 * single entity.
 */
package com.prinoza.mobile.domain.interactors.analytics

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsProcessor
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents

class LiveStreamTrackingUseCase(
        analyticsDataFactory: IAnalyticsDataFactory,
        globalAnalyticsRepository: IAnalyticsDataRepository,
        vararg executors: IAnalyticsProcessor) : BaseAnalyticsUseCase(analyticsDataFactory,
        globalAnalyticsRepository, * executors) {

    fun trackClickLiveStream() {
        val entities = mutableListOf<AnalyticsDataEntity>()
        // The constant is used as both the event name and its value.
        val event = createPrimary(CLICK_LIVE_STREAM, CLICK_LIVE_STREAM, AnalyticsEvents.EventType.PRIMARY,
                listOf(AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE))
        entities.add(event)
        // This passes true, while the network toggle tracking passes false. The meaning of the
        // flag is defined in the base class.
        execute(entities, true)
    }

    companion object {
        const val CLICK_LIVE_STREAM = "Live TV Select"
    }

}
