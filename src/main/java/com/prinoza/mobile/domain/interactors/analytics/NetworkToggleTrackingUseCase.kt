/*
 * Builds one primary network-filter event plus three standard property entities that describe the
 * chosen network and where the toggle sat. All four are handed to execute together in one batch.
 */
package com.prinoza.mobile.domain.interactors.analytics

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsProcessor
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents

class NetworkToggleTrackingUseCase(
        analyticsDataFactory: IAnalyticsDataFactory,
        globalAnalyticsRepository: IAnalyticsDataRepository,
        vararg executors: IAnalyticsProcessor) : BaseAnalyticsUseCase(analyticsDataFactory,
        globalAnalyticsRepository, * executors) {

  fun trackNetworkToggle(network: String) {
    val entities = mutableListOf<AnalyticsDataEntity>()

    // The primary entity carries the network name as its value and is routed only to the Amplitude
    // executor.
    val event = createPrimary(NETWORK_FILTER, network, AnalyticsEvents.EventType.PRIMARY,
            listOf(AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE))
    entities.add(event)

    val eprop2 = create("Chosen Network", network, AnalyticsEvents.EventType.STANDARD)
    entities.add(eprop2)

    // The source screen is derived from the network, so a network of "X" gives "X Movies Screen".
    val eprop3 = create("Source Screen", "$network Movies Screen", AnalyticsEvents.EventType.STANDARD)
    entities.add(eprop3)

    val eprop4 = create("Source Screen Location", "Movies Toggle", AnalyticsEvents.EventType.STANDARD)
    entities.add(eprop4)

    // Unlike the live stream and push tracking here, this call passes false to execute.
    execute(entities, false)
  }

  companion object {
    const val NETWORK_FILTER = "networkFilterSelect"
  }

}
