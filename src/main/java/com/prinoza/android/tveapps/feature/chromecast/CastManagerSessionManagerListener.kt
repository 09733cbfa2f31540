/*
 * Reduces the Cast SDK's session callbacks to one optional lambda: started and resumed report
 * connected, and ended reports disconnected.
 */
package com.prinoza.android.tveapps.feature.chromecast

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener

/** Follows the cast session: tells [onSessionChanged] when one starts (true) and when it ends (false). */
class CastManagerSessionManagerListener : SessionManagerListener<CastSession> {
    /**
     * Null until the owner assigns it, so callbacks that arrive before then are dropped.
     */
    var onSessionChanged: ((session: CastSession?, isConnected: Boolean) -> Unit)? = null

    override fun onSessionStarted(session: CastSession, sessionId: String) {
        onSessionChanged?.invoke(session, true)
    }

    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        onSessionChanged?.invoke(session, true)
    }

    override fun onSessionEnded(session: CastSession, error: Int) {
        onSessionChanged?.invoke(session, false)
    }

    /**
     * Failures, suspensions and the in-progress callbacks report nothing, so a session that fails
     * to start never produces a disconnected call.
     */
    override fun onSessionStarting(session: CastSession) = Unit
    override fun onSessionStartFailed(session: CastSession, error: Int) = Unit
    override fun onSessionEnding(session: CastSession) = Unit
    override fun onSessionResuming(session: CastSession, sessionId: String) = Unit
    override fun onSessionResumeFailed(session: CastSession, error: Int) = Unit
    override fun onSessionSuspended(session: CastSession, reason: Int) = Unit
}
