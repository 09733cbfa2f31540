/*
 * Holds state that several screens share through one ViewModel: a back-press signal, a
 * forced-new-session flag, a pending deeplink and the analytics setup status. It also sends the
 * app launch analytics event once. Screens push values in through the setter and emit methods and
 * observe them through the read-only flows.
 */
package com.prinoza.android.tveapps.feature.common.viewmodel

import android.content.Intent

import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.AppLaunchSource
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.core.common.SingleEvent
import com.prinoza.android.tveapps.core.domain.usecase.analytics.GetAnalyticsSetupStatusUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class SharedViewModel(
    getAnalyticsSetupStatusUseCase: GetAnalyticsSetupStatusUseCase,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {
    /**
     * This flag lives only in this instance and is never reset, so it blocks repeat launch events
     * for the life of this ViewModel only.
     */
    private var isAppLaunchEventSent = false

    /**
     * With no replay or buffer, an emission reaches only collectors that are already subscribed,
     * and emit suspends until each of them has received it.
     */
    private val _onBackPressed: MutableSharedFlow<Unit> = MutableSharedFlow()
    val onBackPressed: SharedFlow<Unit> = _onBackPressed.asSharedFlow()

    private val _branchForceNewSession: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val branchForceNewSession = _branchForceNewSession.asStateFlow()

    private val _deeplink = MutableStateFlow<SingleEvent<Intent?>?>(null)
    val deeplink: StateFlow<SingleEvent<Intent?>?>
        get() = _deeplink

    suspend fun executeOnBackPressed() = _onBackPressed.emit(Unit)

    /**
     * A null intent is ignored, so any deeplink already stored stays in place.
     */
    fun addDeeplink(intent: Intent?) {
        intent?.let {
            // Each accepted intent is wrapped in a new SingleEvent that replaces any earlier
            // value.
            _deeplink.value = SingleEvent(it)
        }
    }

    /**
     * The use case is called once, when the ViewModel is built, with Unit as its input.
     */
    val isAnalyticsSetup: StateFlow<Boolean> = getAnalyticsSetupStatusUseCase.invoke(Unit)

    fun setBranchForceNewSession(force: Boolean) {
        _branchForceNewSession.value = force
    }

    fun sendAppLaunchEvent() {
        if (!isAppLaunchEventSent) {
            // The launch source is always reported as UNKNOWN.
            analyticsManager.sendEvent(Event.AppLaunch(AppLaunchSource.UNKNOWN))
            isAppLaunchEventSent = true
        }
    }
}
