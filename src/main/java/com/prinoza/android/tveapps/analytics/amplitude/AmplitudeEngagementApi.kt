/*
 * Exposes an Amplitude plugin to attach to a client, plus a screen-logging call.
 */
package com.prinoza.android.tveapps.analytics.amplitude

import com.amplitude.core.platform.Plugin

internal interface AmplitudeEngagementApi {
    val plugin: Plugin
    fun logScreen(screen: String)
}
