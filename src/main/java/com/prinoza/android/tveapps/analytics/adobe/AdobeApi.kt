package com.prinoza.android.tveapps.analytics.adobe

import com.prinoza.android.tveapps.analytics.data.Event

/**
 * Page views (states) and actions sent to Adobe analytics. A state without a page name is sent
 * under the event's name.
 */
interface AdobeApi {
    fun trackState(variables: Map<String, String?>, event: Event, pageName: String? = null)

    fun trackAction(variables: Map<String, String?>, event: Event)
}
