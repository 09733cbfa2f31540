/*
 * Provides the base for analytics back ends built on their own params: subclasses must send events
 * and apply user properties. Event filtering and the progress hooks have defaults, and the
 * progress hooks do nothing unless overridden.
 */
package com.prinoza.android.tveapps.analytics

import com.prinoza.android.tveapps.analytics.data.AnalyticParams
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.UserProperty
import com.prinoza.android.tveapps.utils.model.Second
import org.json.JSONException

abstract class Analytic<T : AnalyticParams>(private val params: T) {
    @Throws(JSONException::class)
    abstract fun sendEvent(event: Event)

    /**
     * An event passes only if its name appears in params.allowedEvents.
     */
    open fun canHandleEvent(event: Event): Boolean {
        return params.allowedEvents.contains(event.name)
    }

    open fun updateAdProgress(event: Event.AdProgress) {
    }

    open fun updateProgress(progress: Second) {}

    abstract fun <T> updateProperty(property: UserProperty<T>)
}
