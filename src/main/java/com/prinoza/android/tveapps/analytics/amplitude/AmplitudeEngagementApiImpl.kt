/*
 * Creates an Amplitude engagement client from the params' API key with library logging set to
 * NONE. AmplitudeApiImpl attaches its plugin to the main client. Screen names are forwarded to it
 * only when the params enable the engagement API; otherwise they are dropped.
 */
package com.prinoza.android.tveapps.analytics.amplitude

import android.content.Context

import com.prinoza.android.tveapps.analytics.data.AmplitudeParams
import com.amplitude.android.engagement.AmplitudeEngagement
import com.amplitude.android.engagement.AmplitudeInitOptions
import com.amplitude.android.engagement.AmplitudeLogLevel
import com.amplitude.core.platform.Plugin

internal class AmplitudeEngagementApiImpl(
    context: Context,
    private val params: AmplitudeParams
) : AmplitudeEngagementApi {
    private val client = AmplitudeEngagement(
        context,
        params.apiKey,
        AmplitudeInitOptions(logLevel = AmplitudeLogLevel.NONE)
    )

    override val plugin: Plugin
        get() = client.plugin

    override fun logScreen(screen: String) {
        if (params.useEngagementApi)
            client.screen(screen)
    }
}
