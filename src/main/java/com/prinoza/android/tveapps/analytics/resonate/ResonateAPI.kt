/*
 * Builds a Segment client for a source ID, registers it as the singleton, and later sends
 * string-map events through that singleton as Properties.
 */
package com.prinoza.android.tveapps.analytics.resonate

import android.content.Context
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

class ResonateAPI(private val appContext: Context) {

    private var isInitialized: Boolean = false

    fun initialize(sourceID: String) {
        // Repeat calls on the same object return here without building a second client.
        if (isInitialized) return

        val instance = Analytics.Builder(appContext, sourceID)
            .trackApplicationLifecycleEvents()
            .logLevel(Analytics.LogLevel.NONE)
            .build()
        Analytics.setSingletonInstance(instance)
        isInitialized = true
    }

    fun track(eventName: String, eventProperties: Map<String, String>) {
        val properties = Properties()
        eventProperties.forEach { (key, value) -> properties.putValue(key, value) }
        Analytics.with(appContext).track(eventName, properties)
    }
}
