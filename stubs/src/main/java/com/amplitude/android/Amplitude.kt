// Stand-in for the Amplitude analytics SDK for Android (com.amplitude:analytics-android, not
// served): the client and the settings the app gives it. Nothing is uploaded.
package com.amplitude.android

import android.content.Context

class TrackingOptions {
    var platform = true
        private set

    fun disablePlatform(): TrackingOptions = apply { platform = false }
}

class Configuration(val apiKey: String, val context: Context) {
    var deviceId: String? = null
    var useAdvertisingIdForDeviceId = false
    var trackingOptions = TrackingOptions()
}

class Amplitude(val configuration: Configuration) : com.amplitude.core.Amplitude() {
    constructor(apiKey: String, context: Context, configs: Configuration.() -> Unit) :
        this(Configuration(apiKey, context).apply(configs))

    init {
        deviceId = configuration.deviceId
    }
}
