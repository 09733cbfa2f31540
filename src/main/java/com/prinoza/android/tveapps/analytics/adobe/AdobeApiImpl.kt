/*
 * Forwards states and actions to Adobe's static Analytics calls, adding the current marketing
 * cloud id to every hit.
 */
package com.prinoza.android.tveapps.analytics.adobe

import com.adobe.mobile.Analytics
import com.prinoza.android.tveapps.analytics.data.Event

/**
 * Hands states and actions to the Adobe analytics SDK; null values are left out.
 */
class AdobeApiImpl(private val adobeConfig: AdobeConfig) : AdobeApi {

    override fun trackState(variables: Map<String, String?>, event: Event, pageName: String?) {
        // The page name wins when given; the event's name is only the fallback.
        Analytics.trackState(pageName ?: event.eventName, variables.withMarketingCloudId())
    }

    override fun trackAction(variables: Map<String, String?>, event: Event) {
        Analytics.trackAction(event.eventName, variables.withMarketingCloudId())
    }

    /**
     * The id is read fresh for each hit and added last, so it replaces any caller value under
     * marketingCloudId.
     */
    private fun Map<String, String?>.withMarketingCloudId(): Map<String, Any> =
        (this + ("marketingCloudId" to adobeConfig.marketingCloudId))
            .filterValues { it != null }
            .mapValues { it.value as Any }
}
