/*
 * Holds the settings and the user and device context given to the analytics client built from
 * these params. Only writeKey, apiHost, platform, brand and allowedEvents are required; every
 * other field defaults to null.
 */
package com.prinoza.android.tveapps.analytics.data

class HightouchParams(
    val writeKey: String,
    val apiHost: String,
    val userId: String? = null,
    val email: String? = null,
    val platform: PlatformType,
    val brand: BrandType,
    val playerName: String? = null,
    val deviceType: String? = null,
    val deviceId: String? = null,
    val screenWidthPx: Int? = null,
    val screenHeightPx: Int? = null,
    allowedEvents: Set<EventNames>
) : AnalyticParams(allowedEvents)
