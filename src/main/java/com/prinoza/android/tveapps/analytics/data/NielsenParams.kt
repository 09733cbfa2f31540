package com.prinoza.android.tveapps.analytics.data

/**
 * The app info the measurement SDK is started with; debugLevel is its nol_devDebug value.
 */
class NielsenParams(
    val appId: String,
    val appName: String,
    val sfcode: String,
    val debugLevel: String,
    allowedEvents: Set<EventNames>
) : AnalyticParams(allowedEvents)
