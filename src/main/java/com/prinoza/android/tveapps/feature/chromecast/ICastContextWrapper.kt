package com.prinoza.android.tveapps.feature.chromecast

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManagerListener

/** The Cast SDK's shared context as the app uses it: cast state, sessions and the receiver's ids. */
interface ICastContextWrapper {
    fun addCastStateListener(castStateListener: CastStateListener)
    fun removeCastStateListener(castStateListener: CastStateListener)

    /** One of CastState's values, null without a cast context. */
    fun getCurrentState(): Int?
    fun getCurrentCastSession(): CastSession?

    /** The closed-caption namespace from the config, with [message] to send on it when given. */
    suspend fun getCcNamespace(message: String?): CcNamespaceEvent
    fun removeSessionManagerListener(sessionSessionManagerListener: SessionManagerListener<CastSession>)
    fun addSessionManagerListener(sessionSessionManagerListener: SessionManagerListener<CastSession>)
    fun isSelector(): Boolean
    fun endCurrentCastSession()
    fun getAppId(): String?
}

/** What to do on the receiver's closed-caption channel: send a message, or listen on it. */
sealed class CcNamespaceEvent(open val namespace: String) {
    data class Message(override val namespace: String, val message: String) : CcNamespaceEvent(namespace)
    data class CustomChannelCallback(override val namespace: String) : CcNamespaceEvent(namespace)
}
