// Stand-in for the Hightouch events SDK for Android (not served): the payload maps a source
// middleware sees.
package com.hightouch.analytics.integrations

import com.hightouch.analytics.Traits
import com.hightouch.analytics.ValueMap

open class BasePayload : ValueMap() {
    @Suppress("UNCHECKED_CAST")
    fun context(): Map<String, Any?>? = get("context") as? Map<String, Any?>
    fun userId(): String? = get("userId") as? String
    fun anonymousId(): String? = get("anonymousId") as? String
}

class IdentifyPayload : BasePayload() {
    fun traits(): Traits = get("traits") as? Traits ?: Traits()

    class Builder {
        private val payload = IdentifyPayload()

        fun traits(traits: Traits) = apply { payload["traits"] = traits }
        fun userId(userId: String) = apply { payload["userId"] = userId }
        fun anonymousId(anonymousId: String) = apply { payload["anonymousId"] = anonymousId }
        fun context(context: Map<String, Any?>) = apply { payload["context"] = context }
        fun build() = payload
    }
}
