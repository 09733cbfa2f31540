/*
 * Reports a change in push opt-in status as a single primary event routed only to the Iterable
 * executor. The flag picks the opt-in or opt-out event name, which also serves as the event's
 * value.
 */
package com.prinoza.mobile.domain.interactors.analytics

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsProcessor
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents

/**
 * The suppression covers the locals below, which are declared first and assigned inside the
 * branches.
 */
@Suppress("JoinDeclarationAndAssignment")
class PushNotificationTrackingUseCase(
        analyticsDataFactory: IAnalyticsDataFactory,
        globalAnalyticsRepository: IAnalyticsDataRepository,
        vararg executors: IAnalyticsProcessor
) : BaseAnalyticsUseCase(analyticsDataFactory, globalAnalyticsRepository, *executors) {

    fun trackPushStatusChange(isOptIn: Boolean) {
        val entities = mutableListOf<AnalyticsDataEntity>()
        val pushEvent: AnalyticsDataEntity
        var event: String
        var broadcasters: List<AnalyticsEvents.SUPPORTED_EXECUTORS>

        // The two branches differ only in the event name. The executor list and the one added
        // entity are built the same way.
        if (isOptIn) {
            event = PUSH_OPT_IN
            broadcasters = listOf(AnalyticsEvents.SUPPORTED_EXECUTORS.ITERABLE)
            pushEvent = createPrimary(event, event, AnalyticsEvents.EventType.PRIMARY, broadcasters)
            entities.add(pushEvent)
        } else {
            event = PUSH_OPT_OUT
            broadcasters = listOf(AnalyticsEvents.SUPPORTED_EXECUTORS.ITERABLE)
            pushEvent = createPrimary(event, event, AnalyticsEvents.EventType.PRIMARY, broadcasters)
            entities.add(pushEvent)
        }

        // The batch always holds exactly one entity, whichever branch ran.
        execute(entities, true)
    }

    companion object {
        const val PUSH_OPT_IN = "push_opt_in"
        const val PUSH_OPT_OUT = "push_opt_out"
    }

}
