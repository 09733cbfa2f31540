/*
 * Keeps analytics user properties and the launch and consent events in line with the signed-in
 * user. After the base start runs, start subscribes to three flows. The analytics user flow
 * refreshes profile properties and then fires the one-off app start event. On non-SVOD builds, the
 * current user flow sets MVPD properties. The CCPA consent flow reports each change. The first and
 * last collectors run in reusableScope and the current user collector in appScope, and nothing
 * updates until start is called.
 */
package com.prinoza.android.tveapps.utils

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.AppLaunchSource
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.UserProperty
import com.prinoza.android.tveapps.base.analytic.BaseAnalyticUserPropertiesUpdater
import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.domain.model.auth.AdobeUser
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.usecase.auth.EntitlementsStateHolder
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveAnalyticsUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentProfileUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.IsCcpaConsentFlowUseCase
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.OnGppStringChangeFlowUseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AnalyticUserPropertiesUpdater(
    private val observerAnalyticsUserUseCase: ObserveAnalyticsUserUseCase,
    private val observerCurrentProfileUserUseCase: ObserveCurrentProfileUserUseCase,
    private val appScope: CoroutineScope,
    private val analyticsManager: AnalyticsManager,
    private val observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    private val isCcpaConsentFlowUseCase: IsCcpaConsentFlowUseCase,
    private val buildProvider: BuildProvider,
    private val onGppStringChangeFlowUseCase: OnGppStringChangeFlowUseCase,
    private val entitlementsStateHolder: EntitlementsStateHolder,
) : BaseAnalyticUserPropertiesUpdater(
    entitlementsStateHolder,
    buildProvider,
    analyticsManager,
    onGppStringChangeFlowUseCase,
) {
    /**
     * Held in the companion, so the flag is shared by every instance and the app start event goes
     * out at most once per process.
     */
    companion object {
        private var appLaunched = false
    }

    override fun start() {
        super.start()

        observerAnalyticsUserUseCase(Unit)
            .onEach { user ->
                updatePropertiesForProfileUser(user as? ProfileUser)

                // Placed after the property updates, so they are applied before AppStart is sent.
                sendAppLaunchEvent()
            }.launchIn(reusableScope)

        if (!buildProvider.isSVODBuild()) {
            observeCurrentUser()
        }

        // distinctUntilChanged drops repeated equal values, so only actual consent changes produce
        // a CcpaConsentChange event.
        isCcpaConsentFlowUseCase(Unit)
            .distinctUntilChanged()
            .onEach {
                analyticsManager.sendEvent(Event.CcpaConsentChange(it))
            }
            .launchIn(reusableScope)
    }

    private fun sendAppLaunchEvent() {
        if (!appLaunched) {
            appLaunched = true
            analyticsManager.sendEvent(Event.AppStart(AppLaunchSource.UNKNOWN))
        }
    }

    private fun observeCurrentUser() {
        observeCurrentUserUseCase(Unit).onEach { userState ->
            updatePropertiesForCurrentUser(userState)
        }.launchIn(appScope)
    }

    /**
     * A null user, including any user that is not a ProfileUser, sets every text property to an
     * empty string and SsoStatus to false.
     */
    private fun updatePropertiesForProfileUser(user: ProfileUser?) {
        analyticsManager.updateUserProperty(UserProperty.GigyaId(user?.uid ?: ""))
        analyticsManager.updateUserProperty(UserProperty.Email(user?.email ?: ""))
        analyticsManager.updateUserProperty(UserProperty.SsoStatus(user != null))

        analyticsManager.updateUserProperty(UserProperty.SubscriptionPlan(user?.membershipType ?: ""))
        analyticsManager.updateUserProperty(UserProperty.SubscriptionState(user?.subscriptionType ?: ""))
        analyticsManager.updateUserProperty(UserProperty.UserName(user?.firstName ?: ""))
    }

    /**
     * States whose data is not an AdobeUser report MvpdStatus false and a null provider name.
     */
    private fun updatePropertiesForCurrentUser(userState: State<out User?>) {
        val user = userState.getSafeData() as? AdobeUser

        analyticsManager.updateUserProperty(UserProperty.MvpdStatus(user != null))
        analyticsManager.updateUserProperty(UserProperty.MvpdProviderName(user?.providerName))
    }
}
