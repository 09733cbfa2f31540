package com.amplitude.android.engagement.plugin

import com.amplitude.android.engagement.AmplitudeBootOptions
import com.amplitude.android.engagement.AmplitudeEngagementImpl
import com.amplitude.android.engagement.AmplitudeLogger
import com.amplitude.android.engagement.DefaultLogger
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Plugin used to hook up [AmplitudeEngagementImpl] into Analytics
 */
@Suppress("UNCHECKED_CAST")
class AmplitudeEngagementPlugin(
    private val amplitudeEngagement: AmplitudeEngagementImpl,
) : Plugin {
    override val type = Plugin.Type.Enrichment

    /**
     * This is assigned in setup and later read by the sendEvents callback that calls track.
     */
    override lateinit var amplitude: Amplitude
    var logger: AmplitudeLogger = DefaultLogger(name = "AmplitudeEngagementPlugin")

    private var hasBooted = false
    private var userId: String? = null
    private var deviceId: String? = null
    private var sessionId: Long? = null
    private var lastBootOptions: AmplitudeBootOptions? = null

    @Synchronized
    private fun maybeBootOrReboot(
        newUserId: String?,
        newDeviceId: String?,
    ) {
        logger.debug {
            "maybeBootOrReboot: userId=$newUserId, deviceId=$newDeviceId"
        }

        // Check if something has changed on the userId or deviceId
        val oldUserId = userId
        val oldDeviceId = deviceId
        // Update the userId and deviceId to the new ones
        userId = newUserId
        // The ids are recorded before any early return, so a call with blank ids still updates the
        // stored pair, and a later call with the same pair changes nothing.
        deviceId = newDeviceId

        // If we already booted we need to check if the userId or deviceId has changed
        if (hasBooted) {
            if (newUserId == oldUserId && newDeviceId == oldDeviceId) {
                // We already booted with this userId/deviceId so we don't need to do anything
                return
            }

            // Something has changed, shutdown first and then continue to boot
            amplitudeEngagement.shutdown()
        }

        // Before we boot we check if we have a userId or deviceId set, otherwise we cancel the boot
        if (newUserId.isNullOrBlank() && newDeviceId.isNullOrBlank()) {
            // If both ids are blank, nothing is booted. If a boot had already happened, shutdown
            // has already run above.
            return
        }

        // This is set before boot() runs, so the next call with different ids shuts down before
        // booting again.
        hasBooted = true

        val bootOptions =
            AmplitudeBootOptions(
                userId = if (newUserId.isNullOrBlank()) null else newUserId,
                deviceId = if (newDeviceId.isNullOrBlank()) null else newDeviceId,
                sendEvents =
                    arrayOf(
                        { event: BaseEvent ->
                            // Tag the event with the library name and version on a copy of its properties
                            val eventProperties = event.eventProperties?.toMutableMap() ?: mutableMapOf()
                            // Events sent by engagement are tagged before tracking, for example
                            // "amplitude-engagement-android/3.1.1".
                            eventProperties["[Guides-Surveys] Library"] = "$SDK_LIBRARY/3.1.1"
                            event.eventProperties = eventProperties
                            amplitude.track(event)
                        },
                    ),
            )
        amplitudeEngagement.boot(bootOptions)
        // Store the boot options to reboot the session
        lastBootOptions = bootOptions
    }

    override fun setup(amplitude: Amplitude) {
        this.amplitude = amplitude

        // A blank userId counts as absent here. The deviceId is passed as it is, and blank values
        // are filtered in maybeBootOrReboot.
        val currentUserId: String? = amplitude.userId.takeUnless { it.isNullOrBlank() }
        val currentDeviceId: String? = amplitude.deviceId

        logger.enable(options = amplitudeEngagement.options.logLevel)
        logger.debug { "setup: userId=$currentUserId, deviceId=$currentDeviceId" }

        // Try to boot as soon as we have a deviceId or userId
        maybeBootOrReboot(currentUserId, currentDeviceId)
    }

    override fun execute(event: BaseEvent): BaseEvent {
        // Everytime an event is tracked also check if we have booted and if the change of userId/deviceId in the event
        maybeBootOrReboot(event.userId, event.deviceId)

        val newSessionId = event.sessionId
        // Check if the sessionId has changed
        if (newSessionId != null) {
            val oldSessionId = sessionId
            // Store the current sessionId
            sessionId = newSessionId
            // Check if the sessionId has changed
            if (oldSessionId != null && oldSessionId != newSessionId) {
                // The sessionId has changed, shutdown first and then reboot
                CoroutineScope(Dispatchers.Main).launch {
                    synchronized(this@AmplitudeEngagementPlugin) {
                        amplitudeEngagement.shutdown()
                        // Reboot the session with the last boot options
                        val currentBootOptions = lastBootOptions
                        // lastBootOptions stays null until a boot with a usable userId or deviceId has
                        // happened.
                        if (currentBootOptions != null) {
                            amplitudeEngagement.boot(currentBootOptions)
                        } else {
                            // No previous boot options, fall back to a regular boot
                            maybeBootOrReboot(event.userId, event.deviceId)
                        }
                    }
                }
            }
        }

        // Screen name support
        if (event.eventType == ("[Amplitude] Screen Viewed")) {
            if (amplitudeEngagement.options.ignoreAnalyticsAutomaticScreenTracking) {
                logger.debug {
                    "ignoring [Amplitude] Screen Viewed event because ignoreAnalyticsAutomaticScreenTracking is enabled"
                }
                // When screen tracking is ignored, the event is returned here and is not forwarded
                // to engagement.
                return event
            }
            val eventProperties = event.eventProperties
            if (eventProperties != null) {
                val screenName = eventProperties["[Amplitude] Screen Name"]
                // Screen names that are not String values are ignored.
                if (screenName is String) {
                    CoroutineScope(Dispatchers.Main).launch {
                        amplitudeEngagement.screen(screenName = screenName)
                    }
                }
            }
        }

        // Forward the event to the engagement
        CoroutineScope(Dispatchers.Main).launch {
            amplitudeEngagement.forwardEvent(event)
        }
        logger.debug { "execute: ${event.eventType}" }
        // The event passes through unchanged. Engagement only receives it asynchronously.
        return event
    }

    companion object {
        private const val SDK_LIBRARY = "amplitude-engagement-android"
    }
}
