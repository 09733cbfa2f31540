package com.prinoza.android.tveapps.analytics.hightouch

/**
 * Manages session lifecycle for Hightouch analytics.
 *
 * Responsibilities:
 * - Track session ID and last activity time
 * - Support conditional session expiration (enabled/disabled)
 * - Auto-start sessions on first access
 * - Invalidate sessions
 */
internal class HightouchSessionManager(
    private val sessionTimeoutMs: Long,
    private val timeProvider: () -> Long = { System.currentTimeMillis() },
) {
    // 0 means no session. Otherwise the ID is the start time in milliseconds, so two sessions
    // started in the same millisecond share an ID.
    private var sessionId: Long = 0L
    private var lastActivityTime: Long = 0L
    private var isSessionExpirationEnabled = false

    /**
     * Returns whether there is currently an active session.
     * Checks if session exists and hasn't expired (if expiration is enabled).
     */
    fun isSessionActive(): Boolean {
        if (sessionId == 0L) return false
        // Unlike getSessionId, this never starts a session.
        if (isSessionExpirationEnabled && isSessionExpired(timeProvider())) return false
        return true
    }

    /**
     * Returns the current session ID.
     * If no session exists or the session has expired (when enabled), starts a new session.
     */
    fun getSessionId(): Long {
        val now = timeProvider()
        // Reading the ID does not count as activity; only prolongSession moves the clock.
        if (sessionId == 0L || (isSessionExpirationEnabled && isSessionExpired(now))) {
            startNewSession(now)
        }
        return sessionId
    }

    /**
     * Prolongs the current session by updating the last activity timestamp.
     */
    fun prolongSession() {
        lastActivityTime = timeProvider()
    }

    /**
     * Enables session expiration.
     * Updates lastActivityTime to prevent immediate expiry from prior inactivity.
     */
    fun enableSessionExpiration() {
        isSessionExpirationEnabled = true
        // Restarts the clock so inactivity from before enabling does not count.
        lastActivityTime = timeProvider()
    }

    /**
     * Disables session expiration.
     * If the session has already expired when disabling, creates a new session.
     */
    fun disableSessionExpiration() {
        val now = timeProvider()
        // Checked before the flag is cleared, because once it is cleared an expired session could
        // no longer be detected.
        if (isSessionExpirationEnabled && isSessionExpired(now)) {
            startNewSession(now)
        }
        isSessionExpirationEnabled = false
    }

    /**
     * Starts a new session if none exists, or does NOT renew an existing session.
     * When expiration was enabled and the current session has expired, a new session is created.
     * Disables expiration checking.
     */
    fun startSessionIfNeeded() {
        val now = timeProvider()
        if (sessionId == 0L || (isSessionExpirationEnabled && isSessionExpired(now))) {
            startNewSession(now)
        }
        // Cleared even when the existing session is kept.
        isSessionExpirationEnabled = false
    }

    /**
     * Invalidates the current session.
     * Clears sessionId and lastActivityTime, disables expiration tracking.
     * Next getSessionId() call will create a new session.
     */
    fun invalidateSession() {
        sessionId = 0L
        lastActivityTime = 0L
        isSessionExpirationEnabled = false
    }

    private fun isSessionExpired(currentTime: Long): Boolean {
        // Zero means no activity was ever recorded, so the session never expires.
        if (lastActivityTime == 0L) return false
        // The boundary is inclusive. With a 30000 ms timeout and last activity at 1000, the
        // session expires at 31000.
        return currentTime - lastActivityTime >= sessionTimeoutMs
    }

    private fun startNewSession(currentTime: Long) {
        sessionId = currentTime
        lastActivityTime = currentTime
    }
}
