/*
 * Wraps one MediaHeartbeat that takes this object as its delegate: callers push the playhead in
 * milliseconds through updateProgress, and the SDK pulls it back in seconds through
 * getCurrentPlaybackTime.
 */
package com.prinoza.android.tveapps.analytics.heartbeat

import android.content.Context
import com.adobe.primetime.va.simple.MediaHeartbeat
import com.adobe.primetime.va.simple.MediaHeartbeatConfig
import com.adobe.primetime.va.simple.MediaObject

/**
 * Forwards to the heartbeat SDK, which reads the playhead back from this client as its delegate.
 */
class HeartbeatClientImpl(
    @Suppress("unused") private val context: Context
) : HeartbeatClient, MediaHeartbeat.MediaHeartbeatDelegate {
    private val heartbeat = MediaHeartbeat(this, MediaHeartbeatConfig())

    /**
     * Volatile, so the SDK's reads see the latest write from any thread.
     */
    @Volatile
    private var progressMs = 0L

    /**
     * Milliseconds to seconds, e.g. 90500 ms gives 90.5.
     */
    override fun getCurrentPlaybackTime(): Double = progressMs / 1000.0

    override fun trackSessionStart(mediaObject: MediaObject, contextData: Map<String, String>) {
        // Reset first, so a new session never starts from the previous video's playhead.
        progressMs = 0L
        heartbeat.trackSessionStart(mediaObject, contextData)
    }

    override fun trackPlay() = heartbeat.trackPlay()

    override fun trackPause() = heartbeat.trackPause()

    override fun trackComplete() = heartbeat.trackComplete()

    override fun trackSessionEnd() = heartbeat.trackSessionEnd()

    override fun trackError(error: String) = heartbeat.trackError(error)

    override fun trackEvent(event: MediaHeartbeat.Event, mediaObject: MediaObject?, contextData: Map<String, String>?) =
        heartbeat.trackEvent(event, mediaObject, contextData)

    override fun updateProgress(progressMs: Long) {
        this.progressMs = progressMs
    }
}
