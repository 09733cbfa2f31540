/*
 * Wraps an Amplitude client built from AmplitudeParams and sends events and user-property changes
 * to it. Event tracking runs on a background IO scope. Setting userId opens a one-second window,
 * and each event launched inside that window waits before tracking. Events logged just after a
 * user switch are therefore tracked after the new id is on the client. The engagement plugin is
 * attached during construction only when the params enable it.
 */
package com.prinoza.android.tveapps.analytics.amplitude

import android.content.Context

import com.prinoza.android.tveapps.analytics.data.AmplitudeParams
import com.amplitude.android.Amplitude
import com.amplitude.android.TrackingOptions
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.events.EventOptions
import com.amplitude.core.events.Identify

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class AmplitudeApiImpl(
    context: Context,
    amplitudeEngagementApi: AmplitudeEngagementApi,
    private val params: AmplitudeParams
) : AmplitudeApi {
    /**
     * Platform tracking is turned off here; logEvent sets the platform on each event through
     * EventOptions instead.
     */
    private val client: Amplitude = Amplitude(params.apiKey, context) {
        deviceId = params.deviceId
        useAdvertisingIdForDeviceId = true
        trackingOptions = TrackingOptions().disablePlatform()
    }

    /**
     * SupervisorJob keeps one failed event coroutine from cancelling the others launched on this
     * scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var userIdTask: Job? = null
    /**
     * Read by logEvent; it is true from each userId write until that write's timer coroutine
     * finishes.
     */
    private val isUserIdChangedRecently = AtomicBoolean(false)

    init {
        client.userId = params.userId
        if (params.useEngagementApi) {
            client.add(amplitudeEngagementApi.plugin)
        }
    }

    /**
     * Returns at once while the event is built and tracked on the IO scope. Example: an event
     * logged 200 ms after a userId change waits the full 1000 ms, not the remaining 800 ms.
     */
    override fun logEvent(eventType: String, eventProperties: MutableMap<String, Any?>?) {
        coroutineScope.launch {
            // Give a recent user id change time to apply before tracking
            if (isUserIdChangedRecently.get()) {
                delay(USER_ID_DELAY)
            }
            client.track(
                BaseEvent().apply {
                    this.eventType = eventType
                    this.eventProperties = eventProperties
                },
                EventOptions().apply {
                    platform = params.platform
                }
            )
        }
    }

    /**
     * Entries with null values are skipped, so passing null for a key leaves that property
     * unchanged; only removeUserProperty clears a property.
     */
    override fun setUserProperties(userProperties: Map<String, Any?>) {
        client.identify(
            Identify().apply {
                userProperties.forEach { (key, value) ->
                    if (value != null)
                        this.set(key, value)
                }
            }
        )
    }

    override fun removeUserProperty(propertyName: String) {
        client.identify(
            Identify().apply {
                this.unset(propertyName)
            }
        )
    }

    override var userId: String?
        get() = client.userId
        set(value) {
            // Cancelling the previous timer means a second quick change gets a full window,
            // because the first timer can no longer clear the flag early.
            userIdTask?.cancel()
            // Set before launching, so a logEvent that runs right after this setter already sees
            // the flag before the coroutine starts.
            isUserIdChangedRecently.set(true)
            userIdTask = coroutineScope.launch {
                isUserIdChangedRecently.set(true)
                delay(USER_ID_DELAY)
                isUserIdChangedRecently.set(false)
            }
            client.userId = value
        }

    companion object {
        /**
         * Milliseconds: both the length of the window after a user id change and the wait each
         * event takes inside it.
         */
        private const val USER_ID_DELAY = 1000L
    }
}
