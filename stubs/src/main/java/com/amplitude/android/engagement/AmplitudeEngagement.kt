// Stand-in for the Amplitude Guides & Surveys ("engagement") SDK for Android (not served): the
// client, its options and logger, and the engine the tree's AmplitudeEngagementPlugin drives.
// Booting is recorded; no guides or surveys are available, so nothing is ever shown.
package com.amplitude.android.engagement

import android.content.Context
import android.util.Log
import com.amplitude.android.engagement.plugin.AmplitudeEngagementPlugin
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin

enum class AmplitudeLogLevel { NONE, ERROR, WARN, INFO, DEBUG }

data class AmplitudeInitOptions(
    val logLevel: AmplitudeLogLevel = AmplitudeLogLevel.WARN,
    val ignoreAnalyticsAutomaticScreenTracking: Boolean = false,
)

class AmplitudeBootOptions(
    val userId: String? = null,
    val deviceId: String? = null,
    val sendEvents: Array<(BaseEvent) -> Unit> = emptyArray(),
)

interface AmplitudeLogger {
    fun enable(options: AmplitudeLogLevel)
    fun debug(message: () -> String)
}

class DefaultLogger(private val name: String) : AmplitudeLogger {
    private var level = AmplitudeLogLevel.NONE

    override fun enable(options: AmplitudeLogLevel) {
        level = options
    }

    override fun debug(message: () -> String) {
        if (level >= AmplitudeLogLevel.DEBUG) Log.d(name, message())
    }
}

class AmplitudeEngagementImpl(val options: AmplitudeInitOptions) {
    var bootOptions: AmplitudeBootOptions? = null
        private set

    fun boot(options: AmplitudeBootOptions) {
        bootOptions = options
    }

    fun shutdown() {
        bootOptions = null
    }

    fun screen(screenName: String) {}

    fun forwardEvent(event: BaseEvent) {}
}

class AmplitudeEngagement(context: Context, apiKey: String, options: AmplitudeInitOptions = AmplitudeInitOptions()) {
    private val engagement = AmplitudeEngagementImpl(options)

    val plugin: Plugin = AmplitudeEngagementPlugin(engagement)

    fun screen(screenName: String) = engagement.screen(screenName)
}
