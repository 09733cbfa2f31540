/*
 * Variant of AmplitudeParams in which deviceId has no default and so must be passed. All values
 * are forwarded unchanged in the parent's parameter order.
 */
package com.prinoza.android.tveapps.analytics.data

class SvodAmplitudeParams(
    apiKey: String,
    platform: String,
    deviceId: String?,
    userId: String? = null,
    deploymentKey: String? = null,
    useEngagementApi: Boolean,
    allowedEvents: Set<EventNames>
) : AmplitudeParams(apiKey, platform, userId, deviceId, deploymentKey, useEngagementApi, allowedEvents)
