/*
 * AltaVex tracker setup: customer, domain and player names, debug flag, allowed events.
 */
package com.prinoza.android.tveapps.analytics.data

class AltaVexParams(
    val customerId: String,
    val domainName: String,
    val playerName: String,
    val isDebug: Boolean,
    allowedEvents: Set<EventNames>
) : AnalyticParams(allowedEvents)
