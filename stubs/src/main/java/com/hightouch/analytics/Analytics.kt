// Stand-in for the Hightouch events SDK for Android (com.hightouch.analytics, not served): the
// client, its builder and the value maps the app fills. Events are accepted and sent nowhere.
package com.hightouch.analytics

import android.content.Context
import com.hightouch.analytics.integrations.BasePayload

open class ValueMap : LinkedHashMap<String, Any?>()

class Properties : ValueMap()

class Traits : ValueMap() {
    fun putEmail(email: String): Traits = apply { put("email", email) }
}

class Options

fun interface Middleware {
    interface Chain {
        fun payload(): BasePayload
        fun proceed(payload: BasePayload?)
    }

    fun intercept(chain: Chain?)
}

class Analytics private constructor() {
    fun track(event: String, properties: Properties?, options: Options?) {}
    fun screen(category: String?, name: String?, properties: Properties?) {}
    fun identify(userId: String?, traits: Traits?, options: Options?) {}
    fun reset() {}

    class Builder(context: Context, writeKey: String) {
        private val middlewares = mutableListOf<Middleware>()
        private var apiHost: String? = null

        fun defaultApiHost(apiHost: String?) = apply { this.apiHost = apiHost }
        fun useSourceMiddleware(middleware: Middleware) = apply { middlewares += middleware }
        fun build() = Analytics()
    }

    companion object {
        private var singleton: Analytics? = null

        @JvmStatic
        fun setSingletonInstance(analytics: Analytics) {
            singleton = analytics
        }

        @JvmStatic
        fun with(context: Context): Analytics = singleton ?: Analytics().also { singleton = it }
    }
}
