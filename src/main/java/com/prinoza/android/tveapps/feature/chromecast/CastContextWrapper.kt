/*
 * Puts the Cast framework behind ICastContextWrapper, so callers can add or remove cast-state and
 * session listeners, read the current state, session, selector and receiver app id, and end a
 * session. Every call goes through the lazily resolved castContext. The session manager is re-read
 * from that context on each access rather than cached. getCcNamespace is the only suspending call:
 * it reads the closed-caption namespace from the config and keeps it in namespace for later calls.
 */
package com.prinoza.android.tveapps.feature.chromecast

import android.content.Context

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.provider.BuildProvider
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener

import timber.log.Timber

class CastContextWrapper(
    private val applicationContext: Context?,
    private val configRepository: ConfigRepository?,
    private val buildProvider: BuildProvider
) : ICastContextWrapper {

    /**
     * Resolved on first access only. On non-Android builds, with a null context, or where the
     * Cast module does not load (no Google Play services), this stays null, and every method
     * becomes a no-op or returns null or false.
     */
    private val castContext: CastContext? by lazy {
        if (buildProvider.isAndroidBuild) {
            applicationContext?.let {
                runCatching { CastContext.getSharedInstance(it) }.onFailure { Timber.e(it) }.getOrNull()
            }
        } else {
            null
        }
    }

    private var namespace: String? = null

    /**
     * This is a getter rather than a stored value, so it always follows castContext and is null
     * whenever that is.
     */
    private val sessionManager: SessionManager? get() = castContext?.sessionManager

    override fun addCastStateListener(castStateListener: CastStateListener) {
        castContext?.addCastStateListener(castStateListener)
    }

    override fun removeCastStateListener(castStateListener: CastStateListener) {
        castContext?.removeCastStateListener(castStateListener)
    }

    override fun getCurrentState(): Int? = castContext?.castState

    override fun getCurrentCastSession(): CastSession? = sessionManager?.currentCastSession

    override suspend fun getCcNamespace(message: String?): CcNamespaceEvent {
        // The config is fetched only while namespace is unset. If the config has no such value,
        // namespace stays null and the fetch is retried on the next call.
        if (namespace == null) {
            configRepository?.getConfig()?.run {
                vendor?.run {
                    // Retrieving namespace
                    namespace = googleCast?.closedCaptionNamespace
                }
            }
        }

        // A non-null message yields a Message event that carries it, and a null message yields a
        // CustomChannelCallback. Both fall back to the default namespace when none was found.
        return message?.let {
            CcNamespaceEvent.Message(namespace ?: "", it)
        } ?: CcNamespaceEvent.CustomChannelCallback(namespace ?: "")
    }

    override fun removeSessionManagerListener(
        sessionSessionManagerListener: SessionManagerListener<CastSession>
    ) {
        sessionManager?.removeSessionManagerListener(
            sessionSessionManagerListener,
            CastSession::class.java
        )
    }

    override fun addSessionManagerListener(
        sessionSessionManagerListener: SessionManagerListener<CastSession>
    ) {
        sessionManager?.addSessionManagerListener(
            sessionSessionManagerListener,
            CastSession::class.java
        )
    }

    /**
     * Returns true only when a context exists and it has a merged route selector.
     */
    override fun isSelector(): Boolean = (castContext?.mergedSelector != null)

    override fun endCurrentCastSession() {
        try {
            // Passing true also asks the receiver to stop casting. An IllegalStateException here
            // is logged rather than propagated to the caller.
            sessionManager?.endCurrentSession(true)
        } catch (e: IllegalStateException) {
            // Due to exception exit with log
            Timber.e(e)
        }
    }

    override fun getAppId(): String? = castContext?.castOptions?.receiverApplicationId
}
