// Stand-in for the Amplitude analytics SDK core's event types (com.amplitude.core.events, not served).
package com.amplitude.core.events

open class EventOptions {
    var userId: String? = null
    var deviceId: String? = null
    var sessionId: Long? = null
    var platform: String? = null
}

open class BaseEvent : EventOptions() {
    open lateinit var eventType: String
    var eventProperties: MutableMap<String, Any?>? = null
    var userProperties: MutableMap<String, Any?>? = null
}

/** User property operations: "\$set" and "\$unset" maps, as sent with an identify event. */
class Identify {
    val properties = mutableMapOf<String, Any?>()

    @Suppress("UNCHECKED_CAST")
    private fun op(name: String) = properties.getOrPut(name) { mutableMapOf<String, Any?>() } as MutableMap<String, Any?>

    fun set(property: String, value: Any): Identify = apply { op("\$set")[property] = value }

    fun unset(property: String): Identify = apply { op("\$unset")[property] = "-" }
}
