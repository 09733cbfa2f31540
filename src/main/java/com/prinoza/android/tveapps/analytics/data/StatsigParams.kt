/*
 * Carries the SDK key and optional user context for the client built from these params. Only
 * sdkKey and allowedEvents are required; the rest default to null.
 */
package com.prinoza.android.tveapps.analytics.data

class StatsigParams(
    val sdkKey: String,
    val userId: String? = null,
    val appVersion: String? = null,
    val advertisingId: String? = null,
    val ipAddress: String? = null,
    val email: String? = null,
    val platform: PlatformType? = null,
    val locale: String? = null,
    val userAgent: String? = null,
    allowedEvents: Set<EventNames>
) : AnalyticParams(allowedEvents)
