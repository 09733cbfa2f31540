package com.prinoza.android.tveapps.analytics.heartbeat

import com.adobe.primetime.va.simple.MediaHeartbeat
import com.adobe.primetime.va.simple.MediaObject

/**
 * One Adobe media heartbeat session at a time; progress is in milliseconds.
 */
interface HeartbeatClient {
    fun trackSessionStart(mediaObject: MediaObject, contextData: Map<String, String>)
    fun trackPlay()
    fun trackPause()
    fun trackComplete()
    fun trackSessionEnd()
    fun trackError(error: String)
    fun trackEvent(event: MediaHeartbeat.Event, mediaObject: MediaObject? = null, contextData: Map<String, String>? = null)
    fun updateProgress(progressMs: Long)
}
