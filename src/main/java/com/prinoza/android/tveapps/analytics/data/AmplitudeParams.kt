package com.prinoza.android.tveapps.analytics.data

/**
 * Initialization parameters for [AmplitudeClient].
 *
 * @property apiKey Active project API key.
 * @property platform Custom platform string for event tracking.
 * @property userId Active user_id.
 * @property deviceId Active device_id.
 * @property deploymentKey The deployment key associated with the Amplitude Experiment to fetch variants for.
 * @property useEngagementApi An indicator of whether or not to use the [OrchestratorApiClient] to post orchestrator events to Amplitude's Engagement API.
 * @param allowedEvents The list of events that are allowed to be handled by this client.
 */
open class AmplitudeParams(
    open val apiKey: String,
    open val platform: String,
    open val userId: String? = null,
    open val deviceId: String? = null,
    open val deploymentKey: String? = null,
    open val useEngagementApi: Boolean,
    allowedEvents: Set<EventNames>
) : AnalyticParams(allowedEvents)
