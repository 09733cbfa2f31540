/*
 * Contract for logging named events, setting or removing user properties, and holding the tracked
 * user id.
 */
package com.prinoza.android.tveapps.analytics.amplitude

interface AmplitudeApi {
    fun logEvent(eventType: String, eventProperties: MutableMap<String, Any?>? = null)
    fun setUserProperties(userProperties: Map<String, Any?>)
    fun removeUserProperty(propertyName: String)
    var userId: String?
}
