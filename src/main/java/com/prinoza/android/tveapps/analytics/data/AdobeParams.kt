/*
 * Adobe tracker setup: brand, platform, app version, optional advertising id, allowed events.
 */
package com.prinoza.android.tveapps.analytics.data

class AdobeParams(
    val brand: BrandType,
    val platform: PlatformType,
    val appVersion: String,
    val advertisingId: String?,
    allowedEvents: Set<EventNames>
) : AnalyticParams(allowedEvents)
