/*
 * Mirrors app state into analytics once start is called: on SVOD builds it streams entitlement
 * changes as a subscription-status user property, and on every build it sends each privacy (GPP)
 * string change as an event. Both collectors run in one long-lived main-thread scope. Because
 * start cancels that scope's earlier children first, calling it again restarts collection instead
 * of stacking duplicate collectors.
 */
package com.prinoza.android.tveapps.base.analytic

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.AnalyticSubscriptionStatus
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.UserProperty
import com.prinoza.android.tveapps.core.domain.model.auth.EntitlementsState
import com.prinoza.android.tveapps.core.domain.usecase.auth.EntitlementsStateHolder
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.OnGppStringChangeFlowUseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class BaseAnalyticUserPropertiesUpdater(
    private val entitlementsStateHolder: EntitlementsStateHolder,
    private val buildProvider: BuildProvider,
    private val analyticsManager: AnalyticsManager,
    private val onGppStringChangeFlowUseCase: OnGppStringChangeFlowUseCase,
) {

    /**
     * SupervisorJob keeps one failing collector from cancelling the other, and Main.immediate runs
     * collection on the main thread without re-dispatching when the caller is already on it.
     */
    protected val reusableScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    open fun start() {
        reusableScope.coroutineContext.cancelChildren()
        if (buildProvider.isSVODBuild()) {
            entitlementsStateHolder.observe().onEach {
                analyticsManager.updateUserProperty(
                    UserProperty.SubscriptionStatus(getAnalyticsSubscriptionStatus(it))
                )
            }.launchIn(reusableScope)
        }

        onGppStringChangeFlowUseCase(Unit).onEach {
            analyticsManager.sendEvent(Event.PrivacyStringChange(it))
        }.launchIn(reusableScope)
    }

    /**
     * Checks run in order, so trial wins over paid: active true with trial true gives
     * FREE_TRIAL_SUBSCRIBER, active true alone gives PAID_SUBSCRIBER, active false gives
     * FORMER_SUBSCRIBER, a null active gives NON_SUBSCRIBER, and no entitlements state at all
     * gives NONE.
     */
    private fun getAnalyticsSubscriptionStatus(entitlementsState: EntitlementsState?) = when {
        entitlementsState == null -> {
            AnalyticSubscriptionStatus.NONE
        }
        entitlementsState.subscription.result.active == true && entitlementsState.subscription.result.isTrialPeriod == true -> {
            AnalyticSubscriptionStatus.FREE_TRIAL_SUBSCRIBER
        }
        entitlementsState.subscription.result.active == true -> {
            AnalyticSubscriptionStatus.PAID_SUBSCRIBER
        }
        entitlementsState.subscription.result.active == false -> {
            AnalyticSubscriptionStatus.FORMER_SUBSCRIBER
        }
        else -> {
            AnalyticSubscriptionStatus.NON_SUBSCRIBER
        }
    }
}
