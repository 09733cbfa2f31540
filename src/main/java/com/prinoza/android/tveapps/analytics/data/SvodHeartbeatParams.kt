/*
 * SVOD heartbeat setup: brand, platform, app version, required advertising id, allowed events.
 */
package com.prinoza.android.tveapps.analytics.data

class SvodHeartbeatParams(
    val brand: BrandType,
    val platform: PlatformType,
    val appVersionName: String,
    val advertisingId: String,
    allowedEvents: Set<EventNames>
) : AnalyticParams(allowedEvents)
