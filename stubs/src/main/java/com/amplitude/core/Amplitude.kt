// Stand-in for the Amplitude analytics SDK core (com.amplitude:analytics-core, not served). Plugins
// are set up and see each tracked event, as in the SDK's pipeline; nothing is uploaded.
package com.amplitude.core

import com.amplitude.core.events.BaseEvent
import com.amplitude.core.events.EventOptions
import com.amplitude.core.events.Identify
import com.amplitude.core.platform.Plugin

open class Amplitude {
    open var userId: String? = null
    open var deviceId: String? = null
    private val plugins = mutableListOf<Plugin>()

    fun add(plugin: Plugin) {
        plugin.setup(this)
        plugins += plugin
    }

    fun track(event: BaseEvent, options: EventOptions? = null) {
        if (event.userId == null) event.userId = userId
        if (event.deviceId == null) event.deviceId = deviceId
        options?.platform?.let { event.platform = it }
        var current: BaseEvent? = event
        for (type in Plugin.Type.entries) {
            plugins.filter { it.type == type }.forEach { plugin -> current = current?.let { plugin.execute(it) } }
        }
    }

    fun identify(identify: Identify) {
        track(BaseEvent().apply {
            eventType = "\$identify"
            userProperties = identify.properties
        })
    }
}
